/*
 * Wires a fixed set of Dagger providers once, in its constructor. Each incoming object becomes an
 * InstanceFactory whose get returns that object, several of those are wrapped again by indexed
 * factories, and the results feed a single AuthRepository4Impl. Only settings and connectivity are
 * kept as plain objects. No method runs afterwards, and the fields just hold the built factories
 * for other code to read.
 */
package app.core;

/**
 * Wraps each constructor argument in a provider and hands them all to one AuthRepository4Impl,
 * exposed through viewModelFactory.
 */
public final class ServiceModule2 {
    public final dagger.internal.InstanceFactory contextProvider;
    public final ProviderFactory6 pagingSource;
    public final DialogStyleHelper settings;
    public final ProviderFactory6 searchSource;
    public final dagger.internal.InstanceFactory viewModelFactory;
    public final SnackbarLauncher connectivity;
    public final CacheRepositoryFactory cacheRepository;
    /**
     * Holds fragmentScreens, not errorHandler.
     */
    public final dagger.internal.InstanceFactory errorHandlerProvider;
    public final MapperFactory localStore;
    public final IndexedProvider remoteSource;
    public final dagger.internal.InstanceFactory analyticsProvider;
    public final dagger.internal.InstanceFactory settingsProvider;
    public final dagger.internal.InstanceFactory sessionProvider;
    /**
     * Holds bindPhoneNavigator.
     */
    public final dagger.internal.InstanceFactory networkProvider;
    /**
     * Holds screenFactory.
     */
    public final dagger.internal.InstanceFactory userProvider;
    public final dagger.internal.InstanceFactory clockProvider;
    /**
     * Holds emptyMarker7.
     */
    public final dagger.internal.InstanceFactory tokenProvider;
    /**
     * Holds appScope, the DispatcherProvider argument.
     */
    public final dagger.internal.InstanceFactory loggerProvider;
    public final ServiceFactory6 repositoryFactory;
    public final dagger.internal.InstanceFactory dataSourceProvider;
    public final dagger.internal.InstanceFactory rulesProvider;
    
    /**
     * Argument order does not match field order, and several fields hold arguments whose names
     * differ from the field's, so trace the wiring by the assignments below.
     */
    public ServiceModule2(final ErrorHandler3 errorHandler, final CoroutineScopeHolder coroutineScopeHolder, final SnackbarLauncher connectivity, final DialogStyleHelper settings, final BindPhoneNavigator bindPhoneNavigator, final AuthRepository authRepository, final DispatcherProvider appScope, final ClockSource clockSource, final FragmentScreens fragmentScreens, final Analytics2 analytics2, final EmptyMarker7 emptyMarker7, final ScreenFactory screenFactory, final RulesSource rulesSource, final SettingsSource settingsSource, final ComponentListener componentListener, final ComponentLifecycle componentLifecycle, final UserSessionStore userSessionStore, final EventLogger eventLogger, final DataSourceConfig dataSourceConfig) {
        this.settings = settings;
        // settings and connectivity are stored as received and never passed into the repository.
        this.connectivity = connectivity;
        // Fields are read later in this constructor, so each must be assigned before its first use
        // below.
        this.dataSourceProvider = dagger.internal.InstanceFactory.create((Object)dataSourceConfig);
        // This listener provider is not stored. repositoryFactory and, through it, cacheRepository
        // are its only holders.
        final dagger.internal.InstanceFactory listenerFactory = dagger.internal.InstanceFactory.create((Object)componentListener);
        // This same instance is later passed as the repository's fourteenth argument, so the cache
        // factory and the repository share it.
        this.repositoryFactory = new ServiceFactory6(listenerFactory, 4);
        // Depends on dataSourceProvider and repositoryFactory, hence their earlier assignment.
        this.cacheRepository = new CacheRepositoryFactory(this.dataSourceProvider, this.repositoryFactory, 29);
        final dagger.internal.InstanceFactory sessionStoreFactory = dagger.internal.InstanceFactory.create((Object)userSessionStore);
        // The userSessionStore provider is reachable only through remoteSource, and no field keeps
        // it directly.
        this.remoteSource = new IndexedProvider(sessionStoreFactory, 29);
        this.contextProvider = dagger.internal.InstanceFactory.create((Object)coroutineScopeHolder);
        this.sessionProvider = dagger.internal.InstanceFactory.create((Object)authRepository);
        // Likewise, the eventLogger provider lives only inside localStore.
        this.localStore = new MapperFactory(dagger.internal.InstanceFactory.create((Object)eventLogger), 24);
        this.networkProvider = dagger.internal.InstanceFactory.create((Object)bindPhoneNavigator);
        this.loggerProvider = dagger.internal.InstanceFactory.create((Object)appScope);
        this.clockProvider = dagger.internal.InstanceFactory.create((Object)clockSource);
        this.errorHandlerProvider = dagger.internal.InstanceFactory.create((Object)fragmentScreens);
        this.analyticsProvider = dagger.internal.InstanceFactory.create((Object)analytics2);
        this.tokenProvider = dagger.internal.InstanceFactory.create((Object)emptyMarker7);
        this.userProvider = dagger.internal.InstanceFactory.create((Object)screenFactory);
        this.rulesProvider = dagger.internal.InstanceFactory.create((Object)rulesSource);
        this.settingsProvider = dagger.internal.InstanceFactory.create((Object)settingsSource);
        // componentLifecycle gets no field of its own and is reachable only through the lifecycle
        // factory shared below.
        final dagger.internal.InstanceFactory lifecycleFactory = dagger.internal.InstanceFactory.create((Object)componentLifecycle);
        // One lifecycle provider is shared by pagingSource and searchSource, which differ only in
        // their second argument.
        final LifecycleProviderFactory lifecycleProviderFactory = new LifecycleProviderFactory(lifecycleFactory, 2);
        this.pagingSource = new ProviderFactory6(lifecycleProviderFactory, 2);
        this.searchSource = new ProviderFactory6(lifecycleProviderFactory, 1);
        // Arguments are positional and most share the dagger.internal.InstanceFactory type, so a swap still
        // compiles but wires the wrong dependency. errorHandler is wrapped here and kept in no
        // field.
        final AuthRepository4Impl authRepository4Impl = new AuthRepository4Impl(this.cacheRepository, this.remoteSource, this.contextProvider, this.sessionProvider, this.localStore, this.networkProvider, this.loggerProvider, this.clockProvider, this.errorHandlerProvider, this.analyticsProvider, this.tokenProvider, this.userProvider, this.rulesProvider, this.repositoryFactory, this.settingsProvider, this.pagingSource, this.searchSource, dagger.internal.InstanceFactory.create((Object)errorHandler));
        // InstanceFactory returns the same ServiceProvider6 on every get, so everyone reading
        // viewModelFactory shares the one AuthRepository4Impl built here.
        this.viewModelFactory = dagger.internal.InstanceFactory.create((Object)new ServiceProvider6(authRepository4Impl));
    }
}
