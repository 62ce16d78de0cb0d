package app.core;

/**
 * Builds every provider for the menu feature once per component and hands out the view model
 * factories through the inject methods.
 */
public final class ComponentGraph4 implements MenuFeatureInjector {
    public final ParentComponent dependencies;
    public final Provider5 bridgeFactory;
    public final Provider5 sessionStore;
    public final Provider5 settingsRepo;
    public final Provider5 networkClient;
    public final Provider5 userRepo;
    public final Provider5 dispatchers;
    public final InstanceHolder loggerFactory;
    public final Provider5 cacheFactory;
    public final Provider5 apiService;
    public final Provider5 stateStore;
    public final Provider5 eventBus;
    public final Provider5 configRepo;
    public final Provider5 paymentGateway;
    public final Provider5 analyticsTracker;
    public final InstanceHolder authProvider;
    public final Provider5 resourceProvider;
    public final Provider5 navigator;
    public final CompositeFactory balanceFactory;
    public final InstanceHolder localeProvider;
    public final Provider5 timerHelper;
    public final Provider5 pushHandler;
    public final Provider5 uiState;
    public final InstanceHolder themeProvider;
    public final Provider5 menuState;
    public final Provider5 menuController;
    public final Provider5 featureFlags;
    public final Provider5 walletUseCase;
    public final InstanceHolder prefsStore;
    public final InstanceHolder screenRouter;
    public final InstanceHolder tokenStore;
    public final InstanceHolder sportsMenuUseCase;
    public final InstanceHolder reportUseCase;
    public final InstanceHolder bannerUseCase;
    public final InstanceHolder sessionUseCase;
    public final InstanceHolder notificationUseCase;
    public final InstanceHolder userInfoUseCase;
    public final InstanceHolder geoUseCase;
    public final InstanceHolder promoStore;
    public final InstanceHolder cartStore;
    public final Provider5 historyStore;
    public final Provider5 accountStore;
    public final Provider5 profileStore;
    public final Provider5 limitsStore;
    public final InstanceHolder menuModuleComponent;

    /**
     * Order matters: each provider must be built before any later factory that takes it as an
     * argument, for example bridgeFactory before sessionStore and profileHolder.
     */
    public ComponentGraph4(ParentComponent parent) {
        this.dependencies = parent;
        // Scoped providers create their value once and return the same instance for the life of
        // this component.
        this.bridgeFactory = ScopedProviders.scoped(new OneDepModuleSource(parent.module, parent.contextProvider, 6));
        this.sessionStore = ScopedProviders.scoped(new ThreeDepModuleFactory(parent.module, this.bridgeFactory, parent.userManagerProvider, parent.balanceInteractorProvider, 1));
        this.settingsRepo = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, parent.profileRepositoryProvider, parent.profileInteractorProvider, 12));
        this.networkClient = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 29));
        this.userRepo = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 24));
        this.dispatchers = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, parent.resourceManagerProvider, parent.stringUtilsProvider, 13));
        // Kept local because only the logger view model creator uses it.
        Provider5 profileHolder = ScopedProviders.scoped(new ThreeDepModuleFactory(parent.module, parent.userRepositoryProvider, parent.errorHandlerProvider, this.bridgeFactory, 3));
        // The logger creator needs sessionStore, settingsRepo, networkClient, userRepo and
        // dispatchers, so all of them are built above.
        this.loggerFactory = LoggerViewModelFactory.create(new LoggerViewModelCreator(this.sessionStore, parent.coroutineDispatchersProvider, this.settingsRepo, this.networkClient, parent.routerHolderProvider, parent.lottieConfiguratorProvider, parent.errorHandlerProvider, parent.connectionObserverProvider, parent.analyticsTrackerProvider, parent.appSettingsProvider, parent.userRepositoryProvider, this.userRepo, parent.screenBalanceProvider, parent.remoteConfigProvider, parent.deviceRepositoryProvider, this.dispatchers, parent.tokenRefresherProvider, profileHolder, parent.navigatorProvider, parent.loggerProvider, parent.testRepositoryProvider, parent.preferencesProvider, parent.geoInteractorProvider, parent.securityInteractorProvider, parent.imageManagerProvider, parent.resourceManagerProvider, parent.themeRepositoryProvider));
        this.cacheFactory = ScopedProviders.scoped(new OneDepModuleSource(parent.module, parent.contextProvider, 9));
        this.apiService = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.serviceGeneratorProvider, 18));
        // Depends on cacheFactory, which must already exist.
        this.stateStore = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, this.cacheFactory, parent.contextProvider, 14));
        // Needs apiService and cacheFactory from the two steps above.
        this.eventBus = ScopedProviders.scoped(new FourDepModuleFactory(parent.module, this.apiService, this.cacheFactory, parent.currencyRepositoryProvider, parent.contextProvider, 0));
        this.configRepo = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 6));
        // Uses configRepo and stateStore, so those are created first.
        this.paymentGateway = ScopedProviders.scoped(new SixDepModuleFactory(parent.module, parent.coroutineDispatchersProvider, parent.geoInteractorProvider, this.configRepo, parent.currencyRepositoryProvider, parent.localeInteractorProvider, this.stateStore, 1));
        this.analyticsTracker = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, parent.serviceGeneratorProvider, parent.requestParamsProvider, 9));
        // Auth creator reads eventBus, paymentGateway and analyticsTracker, all of which are
        // assigned earlier.
        this.authProvider = AuthViewModelFactory.create(new AuthViewModelCreator(parent.loggerProvider, parent.geoInteractorProvider, parent.navigatorProvider, parent.deviceInfoProvider, parent.coroutineDispatchersProvider, this.networkClient, parent.currencyRepositoryProvider, this.cacheFactory, this.apiService, this.stateStore, parent.analyticsTrackerProvider, this.eventBus, this.paymentGateway, parent.testRepositoryProvider, parent.screenBalanceProvider, parent.resourceManagerProvider, parent.stringUtilsProvider, parent.deviceRepositoryProvider, parent.featureTogglesProvider, parent.routerHolderProvider, parent.themeRepositoryProvider, this.analyticsTracker));
        // The result is not stored, so nothing here injects it into a fragment.
        ProfileViewModelFactory.create(new LocaleViewModelCreator(parent.loggerProvider, parent.geoInteractorProvider, parent.navigatorProvider, parent.deviceInfoProvider, parent.coroutineDispatchersProvider, this.networkClient, parent.currencyRepositoryProvider, this.cacheFactory, this.apiService, this.stateStore, parent.analyticsTrackerProvider, this.eventBus, this.paymentGateway, parent.routerHolderProvider, parent.testRepositoryProvider, parent.screenBalanceProvider, parent.resourceManagerProvider, parent.stringUtilsProvider, parent.deviceRepositoryProvider, parent.themeRepositoryProvider, parent.featureTogglesProvider));
        this.resourceProvider = ScopedProviders.scoped(new SixDepModuleFactory(parent.module, parent.resourceManagerProvider, parent.coroutineDispatchersProvider, parent.domainResolverProvider, parent.serviceGeneratorProvider, parent.geoInteractorProvider, parent.requestParamsProvider, 0));
        this.navigator = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, parent.serviceGeneratorProvider, parent.requestParamsProvider, 8));
        // Built without scoping, so each request through it can create a new object.
        this.balanceFactory = new CompositeFactory(parent.localeInteractorProvider, parent.errorHandlerProvider, parent.geoInteractorProvider, this.stateStore, parent.coroutineDispatchersProvider, 7);
        // Local source used only by the locale view model creator below.
        Provider5 localeSource = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 25));
        // Receives balanceFactory and localeSource, which is why both are created just before.
        this.localeProvider = LocaleViewModelFactory.create(new LocaleViewModelCreator(this.resourceProvider, parent.coroutineDispatchersProvider, parent.testRepositoryProvider, this.apiService, parent.bannersRepositoryProvider, this.analyticsTracker, this.navigator, parent.errorHandlerProvider, parent.currencyRepositoryProvider, parent.appSettingsProvider, parent.analyticsTrackerProvider, parent.navigatorProvider, parent.domainResolverProvider, this.cacheFactory, this.stateStore, parent.remoteConfigProvider, this.balanceFactory, parent.featureTogglesProvider, parent.geoInteractorProvider, localeSource, parent.themeRepositoryProvider));
        this.timerHelper = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, this.apiService, 19));
        // timerHelper must be assigned first because this provider takes it.
        this.pushHandler = ScopedProviders.scoped(new ThreeDepModuleFactory(parent.module, this.timerHelper, parent.errorHandlerProvider, parent.contextProvider, 0));
        this.uiState = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 21));
        // Needs pushHandler and uiState from the previous steps.
        this.themeProvider = ThemeViewModelFactory.create(new ThemeViewModelCreator(parent.coroutineDispatchersProvider, parent.analyticsTrackerProvider, this.apiService, this.pushHandler, parent.bannersRepositoryProvider, parent.connectionObserverProvider, parent.remoteConfigProvider, parent.routerHolderProvider, parent.testRepositoryProvider, this.stateStore, parent.navigatorProvider, this.uiState, parent.featureTogglesProvider));
        this.menuState = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 2));
        this.menuController = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 23));
        this.featureFlags = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 3));
        this.walletUseCase = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, parent.coroutineDispatchersProvider, parent.contextProvider, 15));
        // menuState, menuController, featureFlags and walletUseCase are all built right above for
        // this creator.
        this.prefsStore = PrefsViewModelFactory.create(new PrefsViewModelCreator(parent.securityInteractorProvider, parent.casinoRepositoryProvider, this.menuState, this.menuController, parent.sportsRepositoryProvider, this.featureFlags, parent.remoteConfigProvider, parent.connectionObserverProvider, parent.tokenRefresherProvider, parent.deviceRepositoryProvider, parent.promoRepositoryProvider, parent.coroutineDispatchersProvider, parent.analyticsTrackerProvider, this.walletUseCase, parent.screenBalanceProvider, parent.testRepositoryProvider, parent.preferencesProvider, parent.gamesRepositoryProvider, parent.navigatorProvider));
        Provider5 routerSource = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, parent.geoInteractorProvider, parent.contextProvider, 7));
        // routerSource is local and only passed to this creator.
        this.screenRouter = ScreenRouterViewModelFactory.create(new ThemeViewModelCreator(routerSource, this.timerHelper, this.walletUseCase, parent.featureTogglesProvider, this.featureFlags, this.apiService, parent.bannersRepositoryProvider, parent.analyticsTrackerProvider, parent.promoRepositoryProvider, parent.coroutineDispatchersProvider, this.pushHandler, parent.navigatorProvider, parent.testRepositoryProvider));
        this.tokenStore = TokenViewModelFactory.create(new TokenViewModelCreator(parent.coroutineDispatchersProvider, parent.navigatorProvider, parent.routerHolderProvider, 7));
        this.sportsMenuUseCase = SportsMenuViewModelFactory.create(new SportsMenuViewModelCreator(parent.deviceRepositoryProvider, parent.analyticsTrackerProvider, parent.remoteConfigProvider, this.menuController, this.featureFlags, parent.screenBalanceProvider, parent.navigatorProvider));
        // Local source used only by the report view model creator.
        Provider5 reportSource = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, parent.profileRepositoryProvider, parent.profileInteractorProvider, 6));
        this.reportUseCase = ReportViewModelFactory.create(new ReportViewModelCreator(reportSource, parent.analyticsTrackerProvider, parent.testRepositoryProvider, this.uiState, parent.navigatorProvider));
        this.bannerUseCase = BannerViewModelFactory.create(new ReportViewModelCreator(parent.analyticsTrackerProvider, parent.testRepositoryProvider, parent.coroutineDispatchersProvider, parent.routerHolderProvider, parent.navigatorProvider));
        this.sessionUseCase = SessionViewModelFactory.create(new SessionViewModelCreator(parent.deviceRepositoryProvider, parent.analyticsTrackerProvider, parent.remoteConfigProvider, this.menuController, this.featureFlags, parent.screenBalanceProvider, parent.connectionObserverProvider, parent.deviceInfoProvider, 13));
        this.notificationUseCase = NotificationViewModelFactory.create(new PrefsViewModelCreator(this.resourceProvider, parent.coroutineDispatchersProvider, parent.testRepositoryProvider, this.apiService, parent.bannersRepositoryProvider, this.analyticsTracker, this.navigator, parent.errorHandlerProvider, parent.currencyRepositoryProvider, parent.appSettingsProvider, parent.analyticsTrackerProvider, parent.navigatorProvider, parent.domainResolverProvider, this.cacheFactory, this.stateStore, parent.remoteConfigProvider, parent.featureTogglesProvider, parent.geoInteractorProvider, parent.themeRepositoryProvider));
        // Result not stored; no inject method below uses it.
        DetailsViewModelFactory.create(new ReportViewModelCreator(parent.analyticsTrackerProvider, parent.testRepositoryProvider, parent.coroutineDispatchersProvider, parent.navigatorProvider, parent.routerHolderProvider));
        this.userInfoUseCase = UserInfoViewModelFactory.create(new UserInfoViewModelCreator(parent.coroutineDispatchersProvider, parent.navigatorProvider, parent.analyticsTrackerProvider, this.apiService, this.pushHandler, parent.bannersRepositoryProvider, parent.connectionObserverProvider, parent.routerHolderProvider, parent.testRepositoryProvider, this.stateStore, this.uiState, parent.featureTogglesProvider));
        this.geoUseCase = GeoViewModelFactory.create(new GeoViewModelCreator(parent.securityInteractorProvider, parent.casinoRepositoryProvider, this.menuState, this.menuController, parent.sportsRepositoryProvider, this.featureFlags, parent.remoteConfigProvider, parent.connectionObserverProvider, parent.deviceRepositoryProvider, parent.promoRepositoryProvider, parent.coroutineDispatchersProvider, parent.analyticsTrackerProvider, this.walletUseCase, parent.navigatorProvider, parent.testRepositoryProvider, parent.preferencesProvider, parent.gamesRepositoryProvider));
        this.promoStore = PromoViewModelFactory.create(new PromoViewModelCreator(parent.analyticsTrackerProvider, parent.testRepositoryProvider, parent.coroutineDispatchersProvider, parent.routerHolderProvider, parent.remoteConfigProvider, parent.navigatorProvider));
        this.cartStore = CartViewModelFactory.create(new ReportViewModelCreator(parent.analyticsTrackerProvider, parent.testRepositoryProvider, parent.coroutineDispatchersProvider, parent.routerHolderProvider, parent.navigatorProvider));
        this.historyStore = ScopedProviders.scoped(new OneDepModuleSource(parent.module, parent.contextProvider, 11));
        this.accountStore = ScopedProviders.scoped(new FourDepModuleFactory(parent.module, parent.profileRepositoryProvider, parent.errorHandlerProvider, parent.verificationRepositoryProvider, parent.profileInteractorProvider, 2));
        this.profileStore = ScopedProviders.scoped(new TwoDepModuleFactory(parent.module, parent.profileRepositoryProvider, parent.profileInteractorProvider, 4));
        this.limitsStore = ScopedProviders.scoped(new OneDepModuleFactory(parent.module, parent.contextProvider, 16));
        // Local source used only by the menu module creator.
        Provider5 menuSource = ScopedProviders.scoped(new OneDepModuleSource(parent.module, parent.contextProvider, 10));
        // Depends on configRepo, historyStore, accountStore, profileStore, limitsStore,
        // networkClient and settingsRepo, all assigned earlier in this constructor.
        this.menuModuleComponent = MenuModuleViewModelFactory.create(new MenuModuleViewModelCreator(parent.cacheTrackerProvider, parent.errorHandlerProvider, parent.coroutineDispatchersProvider, this.configRepo, parent.screenBalanceProvider, this.historyStore, this.accountStore, this.profileStore, parent.tokenRefresherProvider, parent.analyticsTrackerProvider, parent.deviceRepositoryProvider, this.limitsStore, parent.routerHolderProvider, this.apiService, parent.bannersRepositoryProvider, parent.remoteConfigProvider, this.networkClient, parent.notificationsRepositoryProvider, menuSource, this.settingsRepo, parent.connectionObserverProvider, parent.supportRepositoryProvider, parent.resourceManagerProvider, parent.navigatorProvider, parent.testRepositoryProvider, parent.stringUtilsProvider, parent.timeRepositoryProvider, parent.featureTogglesProvider, parent.messagesRepositoryProvider, parent.deeplinkProvider, parent.themeRepositoryProvider, parent.shortcutsRepositoryProvider));
    }

    @Override
    public final void inject(ScreenRouterFragment fragment) {
        // Each inject reads the holder's instance and casts it to the factory type the fragment
        // expects; a mismatched holder fails here with a ClassCastException.
        fragment.viewModelFactory = (ScreenRouterViewModelFactory) this.screenRouter.instance;
    }

    @Override
    public final void inject(NotificationFragment fragment) {
        fragment.viewModelFactory = (NotificationViewModelFactory) this.notificationUseCase.instance;
    }

    @Override
    public final void inject(ThemeFragment fragment) {
        fragment.viewModelFactory = (ThemeViewModelFactory) this.themeProvider.instance;
        // Settings come from the parent app component, not from this graph.
        fragment.settings = this.dependencies.appComponent.settings();
    }

    @Override
    public final void inject(LocaleFragment fragment) {
        fragment.factory = (LocaleViewModelFactory) this.localeProvider.instance;
    }

    @Override
    public final void inject(UserInfoFragment fragment) {
        fragment.viewModelFactory = (UserInfoViewModelFactory) this.userInfoUseCase.instance;
        fragment.appSettings = this.dependencies.appComponent.settings();
    }

    @Override
    public final void inject(MenuModuleFragment fragment) {
        fragment.viewModelFactory = (MenuModuleViewModelFactory) this.menuModuleComponent.instance;
        AppComponent appComponent = this.dependencies.appComponent;
        // The navigator field receives the settings object from the app component.
        fragment.navigator = appComponent.settings();
        fragment.analytics = appComponent.analytics();
    }

    @Override
    public final void inject(PrefsFragment fragment) {
        fragment.analytics = this.dependencies.appComponent.analytics();
        fragment.viewModelFactory = (PrefsViewModelFactory) this.prefsStore.instance;
    }

    @Override
    public final void inject(TokenFragment fragment) {
        fragment.viewModelFactory = (TokenViewModelFactory) this.tokenStore.instance;
    }

    @Override
    public final void inject(AuthFragment fragment) {
        // The router field receives the auth view model factory.
        fragment.router = (AuthViewModelFactory) this.authProvider.instance;
    }

    @Override
    public final void inject(ReportFragment fragment) {
        fragment.viewModelFactory = (ReportViewModelFactory) this.reportUseCase.instance;
    }

    @Override
    public final void inject(CartFragment fragment) {
        // The viewBinding field receives the cart view model factory.
        fragment.viewBinding = (CartViewModelFactory) this.cartStore.instance;
    }

    @Override
    public final void inject(GeoFragment fragment) {
        fragment.analytics = this.dependencies.appComponent.analytics();
        fragment.viewModelFactory = (GeoViewModelFactory) this.geoUseCase.instance;
    }

    @Override
    public final void inject(LoggerFragment fragment) {
        fragment.viewModelFactory = (LoggerViewModelFactory) this.loggerFactory.instance;
        AppComponent appComponent = this.dependencies.appComponent;
        fragment.settings = appComponent.settings();
        // Settings and app router both come from the same app component instance.
        fragment.appRouter = appComponent.appRouter();
    }

    @Override
    public final void inject(SportsMenuFragment fragment) {
        fragment.viewModelFactory = (SportsMenuViewModelFactory) this.sportsMenuUseCase.instance;
    }

    @Override
    public final void inject(PromoFragment fragment) {
        fragment.viewModelFactory = (PromoViewModelFactory) this.promoStore.instance;
    }

    @Override
    public final void inject(SessionFragment fragment) {
        fragment.viewModelFactory = (SessionViewModelFactory) this.sessionUseCase.instance;
    }

    @Override
    public final void inject(BannerFragment fragment) {
        fragment.viewModelFactory = (BannerViewModelFactory) this.bannerUseCase.instance;
    }
}
