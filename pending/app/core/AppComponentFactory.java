/*
 * Assembles an AppComponent on demand from a large set of injected providers. The constructor only
 * stores each provider in a public final field, and no instance is requested until get() runs.
 * Each get() call asks every provider for its value in field order and casts it to the type
 * AppComponent expects. It adds two objects it creates itself plus the dispatcher read from
 * DispatchersHolder, and passes everything by position to the AppComponent constructor. Field
 * names often differ from the types they produce, so the casts in get() are the reliable guide to
 * what each provider must supply.
 */
package app.core;

import android.content.Context;

/**
 * Acts as a javax.inject.Provider itself, so code that calls get() on it receives a newly
 * constructed AppComponent each time.
 */
public final class AppComponentFactory implements javax.inject.Provider {

    /**
     * Must yield a DispatcherProvider; get() passes it as the first AppComponent argument, ahead
     * of the second DispatcherProvider from appScopeProvider.
     */
    public final javax.inject.Provider userSessionProvider;

    /**
     * Also yields a DispatcherProvider, so the compiler cannot tell this field from
     * userSessionProvider; only their positions in the AppComponent call set them apart.
     */
    public final javax.inject.Provider appScopeProvider;

    public final javax.inject.Provider tokenCacheProvider;

    /**
     * Yields a ComponentLifecycle, the same type as secondaryLifecycleProvider, so swapping the
     * two compiles and only changes which argument slot each fills.
     */
    public final javax.inject.Provider lifecycleProvider;

    /**
     * Cast in get() to ConnectionObserver, whatever factory type was supplied for it at
     * construction.
     */
    public final javax.inject.Provider connectionObserverProvider;

    public final javax.inject.Provider appSettingsProvider;

    public final javax.inject.Provider snackbarLauncherProvider;

    public final javax.inject.Provider balanceInteractorProvider;

    public final javax.inject.Provider profileInteractorProvider;

    public final javax.inject.Provider currencyRepositoryProvider;

    public final javax.inject.Provider gameRepositoryProvider;

    public final javax.inject.Provider coefficientFormatterProvider;

    public final javax.inject.Provider favoritesRepositoryProvider;

    public final javax.inject.Provider componentEnvProvider;

    public final javax.inject.Provider clockProvider;

    public final javax.inject.Provider gameDataSourceProvider;

    public final javax.inject.Provider screenRouterProvider;

    public final javax.inject.Provider resourcesProvider;

    public final javax.inject.Provider gameAnalyticsProvider;

    public final javax.inject.Provider featureTogglesProvider;

    public final javax.inject.Provider gameNavigatorProvider;

    /**
     * Second source of a ComponentLifecycle; its value is passed after gameNavigator rather than
     * next to the first lifecycle.
     */
    public final javax.inject.Provider secondaryLifecycleProvider;

    public final javax.inject.Provider limitsRepositoryProvider;

    public final javax.inject.Provider pushNotifierProvider;

    public final javax.inject.Provider bonusRepositoryProvider;

    public final javax.inject.Provider promoRepositoryProvider;

    public final javax.inject.Provider themeManagerProvider;

    public final javax.inject.Provider errorHandlerProvider;

    public final javax.inject.Provider networkStateProvider;

    public final javax.inject.Provider gameConfigProvider;

    public final javax.inject.Provider authenticatorProvider;

    public final javax.inject.Provider gameSessionProvider;

    public final javax.inject.Provider analyticsTrackerProvider;

    /**
     * Built from a dagger InstanceFactory, which returns the one instance it was created with, so
     * every AppComponent built here receives the same Context.
     */
    public final javax.inject.Provider contextProvider;

    public final javax.inject.Provider featureFlagsProvider;

    public final javax.inject.Provider countryRepositoryProvider;

    public final javax.inject.Provider balanceRepositoryProvider;

    public final javax.inject.Provider userInteractorProvider;

    public final javax.inject.Provider deviceInfoProvider;

    public final javax.inject.Provider eventLoggerProvider;

    public final javax.inject.Provider authRepositoryProvider;

    public final javax.inject.Provider betSettingsProvider;

    public final javax.inject.Provider screenBalanceProvider;

    public final javax.inject.Provider gameTypeProvider;

    public final javax.inject.Provider languageProvider;

    public final javax.inject.Provider imageUrlProvider;

    public final javax.inject.Provider rulesProvider;

    public final javax.inject.Provider domainProvider;

    public final javax.inject.Provider activationProvider;

    public final javax.inject.Provider lotteryProvider;

    /**
     * The only field declared with a concrete factory type instead of javax.inject.Provider; get()
     * still calls get() on it and casts the result to GameLimitsRepository.
     */
    public final CoreModuleProvider gameLimitsProvider;

    public final javax.inject.Provider screenTrackerProvider;

    /**
     * Despite its name, it must yield a kotlinx.serialization Json instance, which get() passes on
     * to AppComponent.
     */
    public final javax.inject.Provider componentRegistryProvider;

    public final javax.inject.Provider gameCountersProvider;

    /**
     * Must yield a TextFormatter, although the constructor parameter feeding it is typed
     * TimeProviderFactory, so the factory's type name says nothing about the produced type.
     */
    public final javax.inject.Provider textFormatterProvider;

    public final javax.inject.Provider loginStateProvider;

    public final javax.inject.Provider appVersionProvider;

    /**
     * Parameter order must match the call sites exactly; many share the javax.inject.Provider type, so swapped
     * arguments still compile.
     */
    public AppComponentFactory(javax.inject.Provider userSessionProvider, ScopeProviderFactory appScopeProvider, javax.inject.Provider tokenCacheProvider,
            javax.inject.Provider lifecycleProvider, AccountProviderFactory connectionObserverProvider, AppModuleProvider appSettingsProvider,
            AppModuleProvider snackbarLauncherProvider, SettingsProviderFactory balanceInteractorProvider, javax.inject.Provider profileInteractorProvider,
            RemoteModuleProvider currencyRepositoryProvider, FeatureModuleProvider gameRepositoryProvider,
            LocalStorageProvider coefficientFormatterProvider, CoreModuleProvider favoritesRepositoryProvider,
            javax.inject.Provider componentEnvProvider, javax.inject.Provider clockProvider, RemoteConfigProvider gameDataSourceProvider,
            javax.inject.Provider screenRouterProvider, ThemeProviderFactory resourcesProvider, ImageLoaderProvider gameAnalyticsProvider,
            javax.inject.Provider featureTogglesProvider, CoreModuleProvider gameNavigatorProvider, javax.inject.Provider secondaryLifecycleProvider,
            GameDataProvider limitsRepositoryProvider, javax.inject.Provider pushNotifierProvider, javax.inject.Provider bonusRepositoryProvider,
            LoggingModuleProvider promoRepositoryProvider, javax.inject.Provider themeManagerProvider, SessionModuleProvider errorHandlerProvider,
            NetworkModuleProvider networkStateProvider, FeatureModuleProvider gameConfigProvider,
            FeatureModuleProvider authenticatorProvider, GameStateProvider gameSessionProvider,
            AnalyticsProviderFactory analyticsTrackerProvider, dagger.internal.InstanceFactory contextProvider, javax.inject.Provider featureFlagsProvider,
            javax.inject.Provider countryRepositoryProvider, javax.inject.Provider balanceRepositoryProvider, CacheProviderFactory userInteractorProvider,
            AppModuleProvider deviceInfoProvider, FeatureModuleProvider eventLoggerProvider, FeatureModuleProvider authRepositoryProvider,
            RemoteModuleProvider betSettingsProvider, NetworkModuleProvider screenBalanceProvider, AuthProviderFactory gameTypeProvider,
            javax.inject.Provider languageProvider, ConfigProviderFactory imageUrlProvider, javax.inject.Provider rulesProvider,
            SessionModuleProvider domainProvider, ProfileProviderFactory activationProvider, LocaleProviderFactory lotteryProvider,
            CoreModuleProvider gameLimitsProvider, javax.inject.Provider screenTrackerProvider, javax.inject.Provider componentRegistryProvider,
            javax.inject.Provider gameCountersProvider, TimeProviderFactory textFormatterProvider, BannerProviderFactory loginStateProvider,
            javax.inject.Provider appVersionProvider) {
        // Assignments are straight copies with no null checks; a null provider is only noticed
        // when get() calls it and throws NullPointerException.
        this.userSessionProvider = userSessionProvider;
        this.appScopeProvider = appScopeProvider;
        this.tokenCacheProvider = tokenCacheProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.connectionObserverProvider = connectionObserverProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.snackbarLauncherProvider = snackbarLauncherProvider;
        this.balanceInteractorProvider = balanceInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.coefficientFormatterProvider = coefficientFormatterProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.componentEnvProvider = componentEnvProvider;
        this.clockProvider = clockProvider;
        this.gameDataSourceProvider = gameDataSourceProvider;
        this.screenRouterProvider = screenRouterProvider;
        this.resourcesProvider = resourcesProvider;
        this.gameAnalyticsProvider = gameAnalyticsProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.gameNavigatorProvider = gameNavigatorProvider;
        this.secondaryLifecycleProvider = secondaryLifecycleProvider;
        this.limitsRepositoryProvider = limitsRepositoryProvider;
        this.pushNotifierProvider = pushNotifierProvider;
        this.bonusRepositoryProvider = bonusRepositoryProvider;
        this.promoRepositoryProvider = promoRepositoryProvider;
        this.themeManagerProvider = themeManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.networkStateProvider = networkStateProvider;
        this.gameConfigProvider = gameConfigProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.gameSessionProvider = gameSessionProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.contextProvider = contextProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.balanceRepositoryProvider = balanceRepositoryProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.betSettingsProvider = betSettingsProvider;
        this.screenBalanceProvider = screenBalanceProvider;
        this.gameTypeProvider = gameTypeProvider;
        this.languageProvider = languageProvider;
        this.imageUrlProvider = imageUrlProvider;
        this.rulesProvider = rulesProvider;
        this.domainProvider = domainProvider;
        this.activationProvider = activationProvider;
        this.lotteryProvider = lotteryProvider;
        this.gameLimitsProvider = gameLimitsProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.componentRegistryProvider = componentRegistryProvider;
        this.gameCountersProvider = gameCountersProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.loginStateProvider = loginStateProvider;
        this.appVersionProvider = appVersionProvider;
    }

    /**
     * Every call builds a new AppComponent and two new helper objects; whether the other values
     * are shared between calls depends on how each provider scopes its instances.
     */
    @Override
    public final Object get() {
        // Each cast is unchecked at compile time because the fields are raw Providers; a provider
        // returning the wrong type throws ClassCastException here, before any later provider is
        // asked.
        DispatcherProvider dispatchers = (DispatcherProvider) this.userSessionProvider.get();
        // Created per call rather than injected, so every AppComponent gets its own
        // RequestCounter, constructed with 0, that no other component shares.
        RequestCounter requestCounter = new RequestCounter(0);
        DispatcherProvider appScope = (DispatcherProvider) this.appScopeProvider.get();
        // Likewise a fresh ScreenStateHolder per component, so screen state is never carried over
        // from an earlier get() call.
        ScreenStateHolder screenState = new ScreenStateHolder();
        TokenCache tokenCache = (TokenCache) this.tokenCacheProvider.get();
        ComponentLifecycle lifecycle = (ComponentLifecycle) this.lifecycleProvider.get();
        ConnectionObserver connectionObserver = (ConnectionObserver) this.connectionObserverProvider.get();
        // appSettingsProvider, snackbarLauncherProvider and deviceInfoProvider all arrive as
        // AppModuleProvider, yet get() casts them to AppSettings, SnackbarLauncher and
        // DeviceInfoProvider respectively.
        AppSettings appSettings = (AppSettings) this.appSettingsProvider.get();
        SnackbarLauncher snackbarLauncher = (SnackbarLauncher) this.snackbarLauncherProvider.get();
        BalanceInteractor balanceInteractor = (BalanceInteractor) this.balanceInteractorProvider.get();
        ProfileInteractor profileInteractor = (ProfileInteractor) this.profileInteractorProvider.get();
        CurrencyRepository currencyRepository = (CurrencyRepository) this.currencyRepositoryProvider.get();
        // gameRepositoryProvider, gameConfigProvider, authenticatorProvider, eventLoggerProvider
        // and authRepositoryProvider were all passed as FeatureModuleProvider, yet each cast
        // expects a different type, so each instance must produce the type its cast names.
        GameRepository gameRepository = (GameRepository) this.gameRepositoryProvider.get();
        CoefficientFormatter coefficientFormatter = (CoefficientFormatter) this.coefficientFormatterProvider.get();
        // favoritesRepositoryProvider, gameNavigatorProvider and gameLimitsProvider were all
        // passed as CoreModuleProvider; only the casts distinguish what each must return.
        FavoritesRepository favoritesRepository = (FavoritesRepository) this.favoritesRepositoryProvider.get();
        ComponentEnv componentEnv = (ComponentEnv) this.componentEnvProvider.get();
        Clock2 clock = (Clock2) this.clockProvider.get();
        GameDataSource gameDataSource = (GameDataSource) this.gameDataSourceProvider.get();
        ScreenRouter screenRouter = (ScreenRouter) this.screenRouterProvider.get();
        ResourceProvider resources = (ResourceProvider) this.resourcesProvider.get();
        GameAnalytics gameAnalytics = (GameAnalytics) this.gameAnalyticsProvider.get();
        FeatureToggles featureToggles = (FeatureToggles) this.featureTogglesProvider.get();
        GameNavigator gameNavigator = (GameNavigator) this.gameNavigatorProvider.get();
        // Taken from secondaryLifecycleProvider; it must stay in the argument slot after
        // gameNavigator, separate from the lifecycle obtained above.
        ComponentLifecycle secondaryLifecycle = (ComponentLifecycle) this.secondaryLifecycleProvider.get();
        LimitsRepository limitsRepository = (LimitsRepository) this.limitsRepositoryProvider.get();
        PushNotifier pushNotifier = (PushNotifier) this.pushNotifierProvider.get();
        BonusRepository bonusRepository = (BonusRepository) this.bonusRepositoryProvider.get();
        PromoRepository promoRepository = (PromoRepository) this.promoRepositoryProvider.get();
        ThemeManager themeManager = (ThemeManager) this.themeManagerProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) this.errorHandlerProvider.get();
        // networkStateProvider must supply a NetworkStateTracker; its constructor argument was a
        // NetworkModuleProvider, the same factory type given for screenBalanceProvider, which must
        // instead supply a ScreenBalanceInteractor.
        NetworkStateTracker networkState = (NetworkStateTracker) this.networkStateProvider.get();
        GameConfigRepository gameConfig = (GameConfigRepository) this.gameConfigProvider.get();
        AuthenticatorRepository authenticator = (AuthenticatorRepository) this.authenticatorProvider.get();
        GameSessionRepository gameSession = (GameSessionRepository) this.gameSessionProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsTrackerProvider.get();
        // Cast to an Android Context; because this field came from an InstanceFactory, the value
        // is fixed at construction time.
        Context context = (Context) this.contextProvider.get();
        FeatureFlagsProvider featureFlags = (FeatureFlagsProvider) this.featureFlagsProvider.get();
        CountryRepository countryRepository = (CountryRepository) this.countryRepositoryProvider.get();
        BalanceRepository balanceRepository = (BalanceRepository) this.balanceRepositoryProvider.get();
        UserInteractor userInteractor = (UserInteractor) this.userInteractorProvider.get();
        DeviceInfoProvider deviceInfo = (DeviceInfoProvider) this.deviceInfoProvider.get();
        EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();
        AuthRepository authRepository = (AuthRepository) this.authRepositoryProvider.get();
        BetSettingsRepository betSettings = (BetSettingsRepository) this.betSettingsProvider.get();
        ScreenBalanceInteractor screenBalance = (ScreenBalanceInteractor) this.screenBalanceProvider.get();
        GameTypeRepository gameTypes = (GameTypeRepository) this.gameTypeProvider.get();
        LanguageRepository languages = (LanguageRepository) this.languageProvider.get();
        ImageUrlBuilder imageUrls = (ImageUrlBuilder) this.imageUrlProvider.get();
        RulesRepository rules = (RulesRepository) this.rulesProvider.get();
        DomainRepository domains = (DomainRepository) this.domainProvider.get();
        ActivationRepository activation = (ActivationRepository) this.activationProvider.get();
        LotteryRepository lottery = (LotteryRepository) this.lotteryProvider.get();
        GameLimitsRepository gameLimits = (GameLimitsRepository) this.gameLimitsProvider.get();
        // Read from the static DispatchersHolder at call time, not through a provider, so a
        // component built later picks up whatever dispatcher is current at that moment.
        AppDispatcher dispatcher = DispatchersHolder.current();
        ScreenTracker screenTracker = (ScreenTracker) this.screenTrackerProvider.get();
        // The Json instance goes into the AppComponent slot right after screenTracker.
        kotlinx.serialization.json.Json componentRegistry = (kotlinx.serialization.json.Json) this.componentRegistryProvider.get();
        GameCountersRepository gameCounters = (GameCountersRepository) this.gameCountersProvider.get();
        TextFormatter textFormatter = (TextFormatter) this.textFormatterProvider.get();
        LoginStateProvider loginState = (LoginStateProvider) this.loginStateProvider.get();
        AppVersionProvider appVersion = (AppVersionProvider) this.appVersionProvider.get();
        // Arguments follow the AppComponent constructor order exactly; several types repeat (two
        // DispatcherProviders, two ComponentLifecycles), so a swap among those still compiles but
        // hands each value to the wrong consumer.
        return new AppComponent(dispatchers, requestCounter, appScope, screenState, tokenCache, lifecycle, connectionObserver,
                appSettings, snackbarLauncher, balanceInteractor, profileInteractor, currencyRepository, gameRepository,
                coefficientFormatter, favoritesRepository, componentEnv, clock, gameDataSource, screenRouter, resources,
                gameAnalytics, featureToggles, gameNavigator, secondaryLifecycle, limitsRepository, pushNotifier,
                bonusRepository, promoRepository, themeManager, errorHandler, networkState, gameConfig, authenticator,
                gameSession, analyticsTracker, context, featureFlags, countryRepository, balanceRepository, userInteractor,
                deviceInfo, eventLogger, authRepository, betSettings, screenBalance, gameTypes, languages, imageUrls, rules,
                domains, activation, lottery, gameLimits, dispatcher, screenTracker, componentRegistry, gameCounters,
                textFormatter, loginState, appVersion);
    }
}
