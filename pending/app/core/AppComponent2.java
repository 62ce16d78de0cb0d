/*
 * Builds a dependency graph: the constructor wraps most incoming objects in InstanceFactory
 * providers, then builds derived providers from them, each derived constructor taking other
 * providers plus an int argument. Several providers, such as configProvider, gamesApi and
 * balanceProvider, are passed to many derived providers, so all of them see the same wrapped
 * instances. Assignment order matters because a derived provider receives the field values at the
 * moment it is constructed. createBindings then maps four view-model classes to four of the built
 * providers and hands that map to ModelFactory.
 */
package app.core;

public final class AppComponent2 {
    /**
     * All fields are final and assigned once in the constructor. Most InstanceFactory fields wrap
     * a constructor argument directly, but gamesRepository and lazyFactory wrap objects built
     * here. Check each assignment to see what a field holds: gamesApi wraps scope, and repository
     * wraps clock.
     */
    public final dagger.internal.InstanceFactory fcmProvider;
    public final dagger.internal.InstanceFactory historyProvider;
    public final dagger.internal.InstanceFactory authService;
    public final BalanceProvider2 mainScreenRouter;
    public final dagger.internal.InstanceFactory lazyFactory;
    public final dagger.internal.InstanceFactory configProvider;
    public final dagger.internal.InstanceFactory gamesRepository;
    public final dagger.internal.InstanceFactory loggerSource;
    public final dagger.internal.InstanceFactory settingsProvider;
    public final ServiceProvider3 networkBridge;
    public final IndexedProvider appConfig;
    public final CodeSender prefsStore;
    public final dagger.internal.InstanceFactory gamesApi;
    public final dagger.internal.InstanceFactory balanceProvider;
    public final ProviderFactory6 contentStore;
    public final dagger.internal.InstanceFactory userSettings;
    public final dagger.internal.InstanceFactory clockSource;
    public final ProviderSwitch pushNotifier;
    public final RepositoryProvider networkController;
    public final dagger.internal.InstanceFactory promoProvider;
    public final dagger.internal.InstanceFactory promoSource;
    public final SwitchingProvider coreBindingsOne;
    public final UseCaseProvider coreBindingsTwo;
    public final ProviderFactory4 coreBindingsThree;
    public final ProviderFactory4 coreBindingsFour;
    public final dagger.internal.InstanceFactory dispatcher;
    public final ServiceFactory6 cacheWrapper;
    public final BalanceProvider2 navigationHub;
    public final UseCaseFactory dataSourceHub;
    public final ServiceFactory5 timerProvider;
    public final dagger.internal.InstanceFactory featureToggles;
    public final ServiceFactory5 scheduler;
    public final SettingsFactory tokenStore;
    public final dagger.internal.InstanceFactory repository;
    public final dagger.internal.InstanceFactory xmlSource;
    public final StoreProvider sessionStore;
    public final DialogStyleHelper analytics;
    public final SnackbarLauncher coreRouter;

    public AppComponent2(
            DispatcherProvider scope,
            CommandSource snapshotSource,
            ErrorHandler3 lock,
            SnackbarLauncher uiRouter,
            CodeSender prefsStore,
            DialogStyleHelper analytics,
            ServiceSource jobResultSource,
            ResourceProvider resourcesProvider,
            ConfigSource configSource,
            LoggerProvider internalLoggerSource,
            AnalyticsLogger2 internalLogger,
            ComponentListener dispatcherProvider,
            AnalyticsTracker analyticsTracker,
            Clock2 clock,
            ComponentEnv userFacade,
            ButtonModelFactory workerFacade,
            LoginTimeoutProvider balanceFacade,
            BalanceRepository2 userSettingsFacade,
            ComponentLifecycle buildFacade,
            ReceiverRegistry navigatorFacade,
            FragmentScreenRegistry dialogHandlersProvider,
            CashierFactory cashierRouter,
            WalletScreenFactory networkConnectionStateManager) {
        // These four wrappers come first because the derived providers on the following lines take
        // them as arguments. A field still unassigned at that point would be passed as null.
        this.gamesApi = dagger.internal.InstanceFactory.create(scope);
        this.repository = dagger.internal.InstanceFactory.create(clock);
        this.dispatcher = dagger.internal.InstanceFactory.create(dispatcherProvider);
        this.configProvider = dagger.internal.InstanceFactory.create(analyticsTracker);
        // dataSourceHub is assigned inside this expression from repository and a provider over
        // userFacade. navigationHub further down reuses it, so it has to be built here first.
        this.networkBridge = new ServiceProvider3(this.dataSourceHub = new UseCaseFactory(this.repository, dagger.internal.InstanceFactory.create(userFacade), 13), 0);
        this.cacheWrapper = new ServiceFactory6(this.dispatcher, 4);
        // sessionStore takes networkBridge, configProvider and cacheWrapper, so those assignments
        // must stay above this line.
        this.sessionStore = new StoreProvider(this.networkBridge, this.configProvider, this.cacheWrapper, 0);
        this.userSettings = dagger.internal.InstanceFactory.create(jobResultSource);
        this.balanceProvider = dagger.internal.InstanceFactory.create(resourcesProvider);
        this.loggerSource = dagger.internal.InstanceFactory.create(configSource);
        this.clockSource = dagger.internal.InstanceFactory.create(internalLoggerSource);
        this.appConfig = new IndexedProvider(dagger.internal.InstanceFactory.create(internalLogger), 1);
        // ModelFactory2 is fed eight providers, wrapped in a SingletonProvider and then in an
        // InstanceFactory. coreBindingsTwo later reuses the same eight in the same order.
        this.gamesRepository = dagger.internal.InstanceFactory.create(new SingletonProvider(new ModelFactory2(this.appConfig, this.gamesApi, this.cacheWrapper, this.sessionStore, this.userSettings, this.balanceProvider, this.loggerSource, this.clockSource)));
        this.pushNotifier = new ProviderSwitch(this.configProvider, 13);
        this.timerProvider = new ServiceFactory5(this.configProvider, 20);
        this.scheduler = new ServiceFactory5(this.dispatcher, 9);
        this.fcmProvider = dagger.internal.InstanceFactory.create(workerFacade);
        this.featureToggles = dagger.internal.InstanceFactory.create(balanceFacade);
        this.tokenStore = new SettingsFactory(this.configProvider, 9);
        this.xmlSource = dagger.internal.InstanceFactory.create(snapshotSource);
        this.historyProvider = dagger.internal.InstanceFactory.create(lock);
        this.authService = dagger.internal.InstanceFactory.create(networkConnectionStateManager);
        this.mainScreenRouter = new BalanceProvider2(this.configProvider, 7);
        this.navigationHub = new BalanceProvider2(this.dataSourceHub, 8);
        this.settingsProvider = dagger.internal.InstanceFactory.create(userSettingsFacade);
        // one scheduler provider is shared by both bindings below
        SchedulerProvider schedulerProvider = new SchedulerProvider(dagger.internal.InstanceFactory.create(buildFacade), 2);
        this.contentStore = new ProviderFactory6(schedulerProvider, 0);
        this.networkController = new RepositoryProvider(schedulerProvider, 18);
        this.promoProvider = dagger.internal.InstanceFactory.create(navigatorFacade);
        this.promoSource = dagger.internal.InstanceFactory.create(dialogHandlersProvider);
        dagger.internal.InstanceFactory cashierProvider = dagger.internal.InstanceFactory.create(cashierRouter);
        // dependencies bundles promoProvider, promoSource and the local cashierProvider. The same
        // object goes into both coreBindingsOne and the registry, so both share these three
        // providers.
        ViewModelDeps dependencies = new ViewModelDeps(
                this.promoProvider,
                this.promoSource,
                cashierProvider,
                22);
        // coreBindingsOne takes nineteen providers. The registry built at the end takes the same
        // ones in the same order, except xmlSource, and has no int argument.
        this.coreBindingsOne = new SwitchingProvider(
                this.configProvider,
                this.pushNotifier,
                this.gamesApi,
                this.timerProvider,
                this.scheduler,
                this.fcmProvider,
                this.featureToggles,
                this.tokenStore,
                this.xmlSource,
                this.historyProvider,
                this.authService,
                this.balanceProvider,
                this.mainScreenRouter,
                this.navigationHub,
                this.appConfig,
                this.settingsProvider,
                this.contentStore,
                this.networkController,
                dependencies,
                7);
        // Takes the same eight providers as ModelFactory2 above, followed by xmlSource and
        // historyProvider.
        this.coreBindingsTwo = new UseCaseProvider(this.appConfig, this.gamesApi, this.cacheWrapper, this.sessionStore, this.userSettings, this.balanceProvider, this.loggerSource, this.clockSource, this.xmlSource, this.historyProvider, 0);
        // coreBindingsThree and coreBindingsFour share balanceProvider and gamesApi and differ
        // only in the int argument, 9 versus 0. createBindings binds them to different view-model
        // classes.
        this.coreBindingsThree = new ProviderFactory4(this.balanceProvider, this.gamesApi, 9);
        this.coreBindingsFour = new ProviderFactory4(this.balanceProvider, this.gamesApi, 0);
        // These three arguments are stored as given, without an InstanceFactory wrapper.
        this.prefsStore = prefsStore;
        this.coreRouter = uiRouter;
        this.analytics = analytics;
        ComponentRegistry2 registry = new ComponentRegistry2(this.configProvider, this.pushNotifier, this.gamesApi, this.timerProvider, this.scheduler, this.fcmProvider, this.featureToggles, this.tokenStore, this.historyProvider, this.authService, this.balanceProvider, this.mainScreenRouter, this.navigationHub, this.appConfig, this.settingsProvider, this.contentStore, this.networkController, dependencies);
        // lazyFactory wraps a WalletsOldFactory built over the registry. No field keeps the
        // registry itself.
        this.lazyFactory = dagger.internal.InstanceFactory.create(new WalletsOldFactory(registry));
    }

    public final ModelFactory createBindings() {
        // A new map is built on every call, but it holds the component's provider fields, so
        // repeated calls share the same providers. Four entries follow.
        ImmutableMapBuilder map = new ImmutableMapBuilder(4);
        map.put(BonusAccountViewModel.class, this.coreBindingsOne);
        map.put(AccountViewModel2.class, this.coreBindingsTwo);
        map.put(PromoViewModel.class, this.coreBindingsThree);
        map.put(StateFlowSink.class, this.coreBindingsFour);
        // ModelFactory receives the built map, keyed by view-model class.
        return new ModelFactory(map.build());
    }
}
