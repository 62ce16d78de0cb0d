/*
 * One Provider class serves many bindings. Each instance fixes an index at construction, and get
 * switches on it to fetch or build the matching dependency from AppComponent. Most cases call
 * component getters; some read providers held on the component, and a few build new wrappers
 * around the analytics logger. Several indices give the same dependency: 0 and 22, 1 and 23, 2 and
 * 24, 4 and 28. Any index outside 0 to 28 falls to the default.
 */
package app.core;

public final class ServiceProvider4 implements javax.inject.Provider {
   /**
    * The selector must match the index chosen where this provider is created, since renumbering
    * changes what every caller receives.
    */
   public final int selector;
   public final AppComponent module;

   public ServiceProvider4(AppComponent module, int selector) {
      this.selector = selector;
      this.module = module;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      AppComponent module = this.module;
      switch (selector) {
         case 0:
            return module.getUserInteractor();
         case 1:
            return module.getBalanceInteractor();
         case 2:
            return module.getProfileInteractor();
         case 3: {
            PreferencesStore preferencesStore = module.getPreferencesStore();
            // Results from these getters pass through NullChecks before they are returned; the
            // unchecked cases return whatever the getter gives.
            NullChecks.checkNonNullParameter(preferencesStore);
            return preferencesStore;
         }
         case 4: {
            SettingsRepository settingsRepository = module.getSettingsRepository();
            NullChecks.checkNonNullParameter(settingsRepository);
            return settingsRepository;
         }
         case 5: {
            AuthUseCase profileRepository = module.getProfileRepository();
            NullChecks.checkNonNullParameter(profileRepository);
            return profileRepository;
         }
         case 6:
            return module.getScreenBalanceInteractor();
         case 7: {
            SessionManager sessionManager = module.getSessionManager();
            NullChecks.checkNonNullParameter(sessionManager);
            return sessionManager;
         }
         case 8:
            return module.getUserSessionStore();
         case 9:
            return module.getNavigator();
         case 10:
            return module.getErrorHandler();
         case 11: {
            ResourceProvider resourceManager = module.getResourceManager();
            NullChecks.checkNonNullParameter(resourceManager);
            return resourceManager;
         }
         case 12: {
            DeviceInfoProvider deviceInfoProvider = module.getDeviceInfoProvider();
            NullChecks.checkNonNullParameter(deviceInfoProvider);
            return deviceInfoProvider;
         }
         case 13:
            return module.getDispatchers();
         case 14:
            return module.getLogger();
         case 15: {
            GamesManager gamesManager = module.getGamesManager();
            NullChecks.checkNonNullParameter(gamesManager);
            return gamesManager;
         }
         case 16: {
            GamesFeature gamesFeature = module.getGamesFeature();
            NullChecks.checkNonNullParameter(gamesFeature);
            return gamesFeature;
         }
         case 17: {
            // Reads through the component's provider field rather than a getter, so any caching
            // follows that provider.
            AppSettings appSettings = (AppSettings) module.appSettingsProvider.get();
            NullChecks.checkNonNullParameter(appSettings);
            return appSettings;
         }
         case 18: {
            AnalyticsLogger2 logger = (AnalyticsLogger2) module.analyticsLogger.get();
            NullChecks.checkNonNullParameter(logger);
            return logger;
         }
         case 19:
            return module.getCurrencyInteractor();
         case 20:
            return module.getGeoInteractor();
         case 21:
            // Builds a new GamesPromoAnalytics on every call; nothing is cached here.
            return new GamesPromoAnalytics((AnalyticsLogger2) module.analyticsLogger.get());
         case 22:
            return module.getUserInteractor();
         case 23:
            return module.getBalanceInteractor();
         case 24:
            return module.getProfileInteractor();
         case 25: {
            PreferencesStore preferencesStore = (PreferencesStore) module.prefsProvider.get();
            NullChecks.checkNonNullParameter(preferencesStore);
            return preferencesStore;
         }
         case 26: {
            ServiceHolder serviceHolder = (ServiceHolder) module.serviceHolderProvider.get();
            // Returns the unwrapped service without passing it through NullChecks.
            return serviceHolder.unwrap();
         }
         case 27: {
            AnalyticsLogger2 logger = (AnalyticsLogger2) module.analyticsLogger.get();
            // Wraps the logger in a new AnalyticsAdapter on each call.
            return new AnalyticsAdapter(logger);
         }
         case 28: {
            SettingsRepository settingsRepository = module.getSettingsRepository();
            NullChecks.checkNonNullParameter(settingsRepository);
            return settingsRepository;
         }
         // The default covers 29 and every other value, negatives included, and yields the user
         // manager.
         default: {
            UserManager userManager = module.getUserManager();
            NullChecks.checkNonNullParameter(userManager);
            return userManager;
         }
      }
   }
}
