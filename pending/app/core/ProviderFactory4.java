/*
 * Builds one of thirty kinds of object on demand, chosen by $id. get() resolves the two injected
 * providers, casts each result to the type the chosen case expects, and passes them into a new
 * instance, so every call returns a fresh object and nothing is cached here. In every case
 * dependencyOne is resolved before dependencyTwo, and a few cases also call AppServices first or
 * in between. Both constructors set the same three fields. A provider of the wrong type shows up
 * only as a ClassCastException when get() runs.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory4 implements javax.inject.Provider {
    /**
     * Fixed at construction, so a given instance always builds the same kind of object.
     */
    public final int $id;
    /**
     * The role and type of both providers change with $id: ServerSettings and ResourceProvider for
     * 1, but Context and PreferenceStore for 5.
     */
    public final javax.inject.Provider dependencyOne;
    public final javax.inject.Provider dependencyTwo;

    public ProviderFactory4(AppComponent component, javax.inject.Provider dependencyOne, javax.inject.Provider dependencyTwo, int $id) {
        this.$id = $id;
        this.dependencyOne = dependencyOne;
        this.dependencyTwo = dependencyTwo;
    }

    public ProviderFactory4(javax.inject.Provider dependencyOne, javax.inject.Provider dependencyTwo, int $id) {
        this.$id = $id;
        this.dependencyOne = dependencyOne;
        this.dependencyTwo = dependencyTwo;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            // Cases 0 and 9 share one shape: a coroutine scope from the io and main dispatchers, a
            // state factory with a constant argument, and a RepositoryAction whose first argument
            // equals the case number, all wrapped in a controller.
            case 0: {
                AppRepository repository = (AppRepository) this.dependencyOne.get();
                DispatcherProvider dispatchers = (DispatcherProvider) this.dependencyTwo.get();
                // Scopes.create is called on each get(), so each controller receives its own scope
                // rather than a shared one.
                kotlinx.coroutines.CoroutineScope scope = Scopes.create(dispatchers.io(), dispatchers.main());
                InitialStateFactory stateFactory = new InitialStateFactory(8);
                RepositoryAction action = new RepositoryAction(0, repository);
                return new ActionController(stateFactory, scope, action);
            }
            case 1: {
                // The constructor gets the arguments in the reverse of resolution order, resources
                // from dependencyTwo first and then settings; cases 2, 3, 10, 12, 15 and 21 are
                // reversed the same way.
                ServerSettings settings = (ServerSettings) this.dependencyOne.get();
                ResourceProvider resources = (ResourceProvider) this.dependencyTwo.get();
                return new ServerResourceProvider(resources, settings);
            }
            case 2: {
                UserStorage userStorage = (UserStorage) this.dependencyOne.get();
                ProfileService profileService = (ProfileService) this.dependencyTwo.get();
                return new ProfileInteractor(profileService, userStorage);
            }
            case 3: {
                EventTracker tracker = (EventTracker) this.dependencyOne.get();
                AppSettings settings = (AppSettings) this.dependencyTwo.get();
                return new TrackingSettings(settings, tracker);
            }
            case 4: {
                // AppServices.initialize runs after dependencyOne resolves and before
                // dependencyTwo does; the SettingsInitializer itself is built with no arguments.
                AppSettings settings = (AppSettings) this.dependencyOne.get();
                AppServices.initialize();
                ErrorReporter reporter = (ErrorReporter) this.dependencyTwo.get();
                return new SettingsInitializer();
            }
            case 5: {
                Context context = (Context) this.dependencyOne.get();
                PreferenceStore preferences = (PreferenceStore) this.dependencyTwo.get();
                return new PreferenceMigrator(context, preferences);
            }
            case 6: {
                BalanceService balance = (BalanceService) this.dependencyOne.get();
                GamesService games = (GamesService) this.dependencyTwo.get();
                return new BalanceInteractor(balance, games);
            }
            case 7: {
                AppRepository repository = (AppRepository) this.dependencyOne.get();
                DispatcherProvider dispatchers = (DispatcherProvider) this.dependencyTwo.get();
                // Case 7 passes the DispatcherProvider itself, whereas cases 0 and 9 only use it
                // to build a scope.
                return new AppStateInteractor(repository, dispatchers);
            }
            case 8: {
                DeviceInfo deviceInfo = (DeviceInfo) this.dependencyOne.get();
                AppRepository repository = (AppRepository) this.dependencyTwo.get();
                return new DeviceInteractor(deviceInfo, repository);
            }
            case 9: {
                AppRepository repository = (AppRepository) this.dependencyOne.get();
                DispatcherProvider dispatchers = (DispatcherProvider) this.dependencyTwo.get();
                kotlinx.coroutines.CoroutineScope scope = Scopes.create(dispatchers.io(), dispatchers.main());
                // This differs from case 0 in the factory class and its argument (5 rather than
                // 8), and it builds a StateController instead of an ActionController.
                DefaultStateFactory stateFactory = new DefaultStateFactory(5);
                RepositoryAction action = new RepositoryAction(9, repository);
                return new StateController(stateFactory, scope, action);
            }
            case 10: {
                AppSettings settings = (AppSettings) this.dependencyOne.get();
                RemoteConfig config = (RemoteConfig) this.dependencyTwo.get();
                return new RemoteConfigInteractor(config, settings);
            }
            case 11: {
                TokenStore tokenStore = (TokenStore) this.dependencyOne.get();
                AuthService authService = (AuthService) this.dependencyTwo.get();
                return new AuthInteractor(tokenStore, authService);
            }
            case 12: {
                Context context = (Context) this.dependencyOne.get();
                ResourceProvider resources = (ResourceProvider) this.dependencyTwo.get();
                return new LocalizedResources(resources, context);
            }
            case 13: {
                PreferenceStore preferences = (PreferenceStore) this.dependencyOne.get();
                ResourceProvider resources = (ResourceProvider) this.dependencyTwo.get();
                return new PreferenceResources(preferences, resources);
            }
            case 14: {
                RemoteConfig config = (RemoteConfig) this.dependencyOne.get();
                AppSettings settings = (AppSettings) this.dependencyTwo.get();
                return new ConfigSettingsInteractor(config, settings);
            }
            case 15: {
                ResourceProvider resources = (ResourceProvider) this.dependencyOne.get();
                PreferenceStore preferences = (PreferenceStore) this.dependencyTwo.get();
                return new ResourcePreferences(preferences, resources);
            }
            case 16: {
                PreferenceStore preferences = (PreferenceStore) this.dependencyOne.get();
                ResourceProvider resources = (ResourceProvider) this.dependencyTwo.get();
                // Cases 13, 16 and 26 take the same PreferenceStore and ResourceProvider pair in
                // the same order and differ only in the class built.
                return new PreferenceFormatter(preferences, resources);
            }
            case 17: {
                Context context = (Context) this.dependencyOne.get();
                PreferenceStore preferences = (PreferenceStore) this.dependencyTwo.get();
                return new PreferenceReader(context, preferences);
            }
            case 18: {
                // The logger comes from AppServices.createLogger, not from a provider, and is
                // created before either provider resolves, so each LoggingInteractor gets a new
                // LogWriter.
                LogWriter logWriter = AppServices.createLogger();
                AppRepository repository = (AppRepository) this.dependencyOne.get();
                Context context = (Context) this.dependencyTwo.get();
                return new LoggingInteractor(logWriter, repository, context);
            }
            case 19: {
                ResourceProvider resources = (ResourceProvider) this.dependencyOne.get();
                Context context = (Context) this.dependencyTwo.get();
                return new ContextResources(resources, context);
            }
            case 20: {
                CatalogService catalog = (CatalogService) this.dependencyOne.get();
                GamesService games = (GamesService) this.dependencyTwo.get();
                // Uses the same two provider types as the default branch but builds a different
                // class, with a trailing constant 0.
                return new CatalogInteractor(catalog, games, 0);
            }
            case 21: {
                ServerSettings settings = (ServerSettings) this.dependencyOne.get();
                ResourceProvider resources = (ResourceProvider) this.dependencyTwo.get();
                return new ServerResources(resources, settings);
            }
            case 22: {
                AppInfo appInfo = (AppInfo) this.dependencyOne.get();
                Context context = (Context) this.dependencyTwo.get();
                return new AppInfoProvider(appInfo, context);
            }
            case 23: {
                FavoritesStore store = (FavoritesStore) this.dependencyOne.get();
                FavoritesService service = (FavoritesService) this.dependencyTwo.get();
                // Cases 23, 24 and 27 follow one pattern: a store from dependencyOne and a service
                // from dependencyTwo, passed in that order.
                return new FavoritesInteractor(store, service);
            }
            case 24: {
                HistoryStore store = (HistoryStore) this.dependencyOne.get();
                HistoryService service = (HistoryService) this.dependencyTwo.get();
                return new HistoryInteractor(store, service);
            }
            case 25: {
                FilterStore store = (FilterStore) this.dependencyOne.get();
                EventTracker tracker = (EventTracker) this.dependencyTwo.get();
                return new FilterInteractor(store, tracker);
            }
            case 26: {
                PreferenceStore preferences = (PreferenceStore) this.dependencyOne.get();
                ResourceProvider resources = (ResourceProvider) this.dependencyTwo.get();
                return new PreferenceHelper(preferences, resources);
            }
            case 27: {
                LobbyStore store = (LobbyStore) this.dependencyOne.get();
                LobbyService service = (LobbyService) this.dependencyTwo.get();
                return new LobbyInteractor(store, service);
            }
            case 28: {
                BalanceService balance = (BalanceService) this.dependencyOne.get();
                GamesService games = (GamesService) this.dependencyTwo.get();
                // Case 6 builds BalanceInteractor from the same BalanceService and GamesService
                // pair; the two cases differ only in the class returned.
                return new GamesInteractor(balance, games);
            }
            default: {
                // Any $id outside 0 to 28, 29 and negatives included, returns a
                // CatalogGamesInteractor without raising an error.
                CatalogService catalog = (CatalogService) this.dependencyOne.get();
                GamesService games = (GamesService) this.dependencyTwo.get();
                return new CatalogGamesInteractor(catalog, games);
            }
        }
    }
}
