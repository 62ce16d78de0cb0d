package app.core;

/**
 * Wraps each constructor argument in a provider and hands them all to one AuthRepository4Impl,
 * exposed through viewModelFactory.
 */
public final class ServiceModule2 {
    public final InstanceFactory contextProvider;
    public final ProviderFactory6 pagingSource;
    public final DialogStyleHelper settings;
    public final ProviderFactory6 searchSource;
    public final InstanceFactory viewModelFactory;
    public final SnackbarLauncher connectivity;
    public final CacheRepositoryFactory cacheRepository;
    public final InstanceFactory errorHandlerProvider;
    public final MapperFactory localStore;
    public final IndexedProvider remoteSource;
    public final InstanceFactory analyticsProvider;
    public final InstanceFactory settingsProvider;
    public final InstanceFactory sessionProvider;
    public final InstanceFactory networkProvider;
    public final InstanceFactory userProvider;
    public final InstanceFactory clockProvider;
    public final InstanceFactory tokenProvider;
    public final InstanceFactory loggerProvider;
    public final ServiceFactory6 repositoryFactory;
    public final InstanceFactory dataSourceProvider;
    public final InstanceFactory rulesProvider;
    
    public ServiceModule2(final ErrorHandler3 errorHandler, final CoroutineScopeHolder coroutineScopeHolder, final SnackbarLauncher connectivity, final DialogStyleHelper settings, final BindPhoneNavigator bindPhoneNavigator, final AuthRepository authRepository, final AppScope appScope, final ClockSource clockSource, final FragmentScreens fragmentScreens, final Analytics2 analytics2, final EmptyMarker7 emptyMarker7, final ScreenFactory screenFactory, final RulesSource rulesSource, final SettingsSource settingsSource, final ComponentListener componentListener, final ComponentLifecycle componentLifecycle, final UserSessionStore userSessionStore, final EventLogger eventLogger, final DataSourceConfig dataSourceConfig) {
        this.settings = settings;
        this.connectivity = connectivity;
        // Fields are read later in this constructor, so each must be assigned before its first use
        // below.
        this.dataSourceProvider = InstanceFactory.of((Object)dataSourceConfig);
        final InstanceFactory listenerFactory = InstanceFactory.of((Object)componentListener);
        this.repositoryFactory = new ServiceFactory6(listenerFactory, 4);
        // Depends on dataSourceProvider and repositoryFactory, hence their earlier assignment.
        this.cacheRepository = new CacheRepositoryFactory(this.dataSourceProvider, this.repositoryFactory, 29);
        final InstanceFactory sessionStoreFactory = InstanceFactory.of((Object)userSessionStore);
        this.remoteSource = new IndexedProvider(sessionStoreFactory, 29);
        this.contextProvider = InstanceFactory.of((Object)coroutineScopeHolder);
        this.sessionProvider = InstanceFactory.of((Object)authRepository);
        this.localStore = new MapperFactory(InstanceFactory.of((Object)eventLogger), 24);
        this.networkProvider = InstanceFactory.of((Object)bindPhoneNavigator);
        this.loggerProvider = InstanceFactory.of((Object)appScope);
        this.clockProvider = InstanceFactory.of((Object)clockSource);
        this.errorHandlerProvider = InstanceFactory.of((Object)fragmentScreens);
        this.analyticsProvider = InstanceFactory.of((Object)analytics2);
        this.tokenProvider = InstanceFactory.of((Object)emptyMarker7);
        this.userProvider = InstanceFactory.of((Object)screenFactory);
        this.rulesProvider = InstanceFactory.of((Object)rulesSource);
        this.settingsProvider = InstanceFactory.of((Object)settingsSource);
        final InstanceFactory lifecycleFactory = InstanceFactory.of((Object)componentLifecycle);
        // One lifecycle provider is shared by pagingSource and searchSource, which differ only in
        // their second argument.
        final LifecycleProviderFactory lifecycleProviderFactory = new LifecycleProviderFactory(lifecycleFactory, 2);
        this.pagingSource = new ProviderFactory6(lifecycleProviderFactory, 2);
        this.searchSource = new ProviderFactory6(lifecycleProviderFactory, 1);
        // Arguments are positional and most share the InstanceFactory type, so a swap still
        // compiles but wires the wrong dependency. errorHandler is wrapped here and kept in no
        // field.
        final AuthRepository4Impl authRepository4Impl = new AuthRepository4Impl(this.cacheRepository, this.remoteSource, this.contextProvider, this.sessionProvider, this.localStore, this.networkProvider, this.loggerProvider, this.clockProvider, this.errorHandlerProvider, this.analyticsProvider, this.tokenProvider, this.userProvider, this.rulesProvider, this.repositoryFactory, this.settingsProvider, this.pagingSource, this.searchSource, InstanceFactory.of((Object)errorHandler));
        this.viewModelFactory = InstanceFactory.of((Object)new ServiceProvider6(authRepository4Impl));
    }
}
