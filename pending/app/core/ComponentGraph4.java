/*
 * Builds the dependency graph for the menu feature's fragments from a ParentComponent. The
 * constructor wires two kinds of fields. DoubleCheck-wrapped module factories build their value on
 * the first get and cache it for this graph. InstanceFactory fields wrap a view-model factory
 * object that the constructor creates at once. Later providers take earlier ones as inputs, so the
 * order of the constructor's statements follows their dependencies. Each inject method then copies
 * one prebuilt factory into a fragment, and some also copy settings, analytics or an app router
 * taken from the parent's appComponent.
 */
package app.core;

/**
 * Implements MenuFeatureInjector by plain field assignment: no inject method calls get on a
 * Provider; they read InstanceFactory.instance directly and cast it.
 */
public final class ComponentGraph4 implements MenuFeatureInjector {
    /**
     * Kept after construction because several inject methods reach appComponent through it each
     * time they run, rather than caching what it returns.
     */
    public final ParentComponent dependencies;
    /**
     * Each field typed Provider holds a DoubleCheck wrapper, so the module factory behind it runs
     * at most once per ComponentGraph4 and every consumer of the field shares that one result.
     */
    public final javax.inject.Provider bridgeFactory;
    public final javax.inject.Provider sessionStore;
    public final javax.inject.Provider settingsRepo;
    public final javax.inject.Provider networkClient;
    public final javax.inject.Provider userRepo;
    public final javax.inject.Provider dispatchers;
    /**
     * Each InstanceFactory field wraps an object already built in the constructor; the matching
     * inject method casts its instance to the concrete factory type the fragment expects.
     */
    public final dagger.internal.InstanceFactory loggerFactory;
    public final javax.inject.Provider cacheFactory;
    public final javax.inject.Provider apiService;
    public final javax.inject.Provider stateStore;
    public final javax.inject.Provider eventBus;
    public final javax.inject.Provider configRepo;
    public final javax.inject.Provider paymentGateway;
    public final javax.inject.Provider analyticsTracker;
    public final dagger.internal.InstanceFactory authProvider;
    public final javax.inject.Provider resourceProvider;
    public final javax.inject.Provider navigator;
    /**
     * A plain CompositeFactory that is not passed through DoubleCheck, so this graph adds no
     * caching around it; only the locale view-model creator receives it.
     */
    public final CompositeFactory balanceFactory;
    public final dagger.internal.InstanceFactory localeProvider;
    public final javax.inject.Provider timerHelper;
    public final javax.inject.Provider pushHandler;
    public final javax.inject.Provider uiState;
    public final dagger.internal.InstanceFactory themeProvider;
    public final javax.inject.Provider menuState;
    public final javax.inject.Provider menuController;
    public final javax.inject.Provider featureFlags;
    public final javax.inject.Provider walletUseCase;
    public final dagger.internal.InstanceFactory prefsStore;
    public final dagger.internal.InstanceFactory screenRouter;
    public final dagger.internal.InstanceFactory tokenStore;
    public final dagger.internal.InstanceFactory sportsMenuUseCase;
    public final dagger.internal.InstanceFactory reportUseCase;
    public final dagger.internal.InstanceFactory bannerUseCase;
    public final dagger.internal.InstanceFactory sessionUseCase;
    public final dagger.internal.InstanceFactory notificationUseCase;
    public final dagger.internal.InstanceFactory userInfoUseCase;
    public final dagger.internal.InstanceFactory geoUseCase;
    public final dagger.internal.InstanceFactory promoStore;
    public final dagger.internal.InstanceFactory cartStore;
    public final javax.inject.Provider historyStore;
    public final javax.inject.Provider accountStore;
    public final javax.inject.Provider profileStore;
    public final javax.inject.Provider limitsStore;
    public final dagger.internal.InstanceFactory menuModuleComponent;

    public ComponentGraph4(ParentComponent parent) {
        this.dependencies = parent;
        // Created first because sessionStore and the local profileHolder below both take it as an
        // input.
        this.bridgeFactory = dagger.internal.DoubleCheck.provider(new OneDepModuleSource(parent.module, parent.contextProvider, 6));
        this.sessionStore = dagger.internal.DoubleCheck.provider(new ThreeDepModuleFactory(parent.module, this.bridgeFactory, parent.userManagerProvider, parent.balanceInteractorProvider, 1));
        this.settingsRepo = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, parent.profileRepositoryProvider, parent.profileInteractorProvider, 12));
        // This line and the next use the same factory class with the same context provider,
        // differing only in the trailing int, 29 versus 24. Each one still has its own DoubleCheck
        // cache.
        this.networkClient = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 29));
        this.userRepo = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 24));
        this.dispatchers = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, parent.resourceManagerProvider, parent.stringUtilsProvider, 13));
        // Kept as a local rather than a field because only the logger view-model creator receives
        // it.
        javax.inject.Provider profileHolder = dagger.internal.DoubleCheck.provider(new ThreeDepModuleFactory(parent.module, parent.userRepositoryProvider, parent.errorHandlerProvider, this.bridgeFactory, 3));
        // Mixes parent providers with this graph's sessionStore, settingsRepo, networkClient,
        // userRepo, dispatchers and profileHolder, so all of those must be assigned before this
        // call.
        this.loggerFactory = LoggerViewModelFactory.create(new LoggerViewModelCreator(this.sessionStore, parent.coroutineDispatchersProvider, this.settingsRepo, this.networkClient, parent.routerHolderProvider, parent.lottieConfiguratorProvider, parent.errorHandlerProvider, parent.connectionObserverProvider, parent.analyticsTrackerProvider, parent.appSettingsProvider, parent.userRepositoryProvider, this.userRepo, parent.screenBalanceProvider, parent.remoteConfigProvider, parent.deviceRepositoryProvider, this.dispatchers, parent.tokenRefresherProvider, profileHolder, parent.navigatorProvider, parent.loggerProvider, parent.testRepositoryProvider, parent.preferencesProvider, parent.geoInteractorProvider, parent.securityInteractorProvider, parent.imageManagerProvider, parent.resourceManagerProvider, parent.themeRepositoryProvider));
        // Must precede stateStore and eventBus, and also the auth, locale, notification and
        // profile creators, because they all receive it.
        this.cacheFactory = dagger.internal.DoubleCheck.provider(new OneDepModuleSource(parent.module, parent.contextProvider, 9));
        // Passed to eventBus, timerHelper and eight of the view-model creators; the DoubleCheck
        // wrapper means all of them share one instance.
        this.apiService = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.serviceGeneratorProvider, 18));
        this.stateStore = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, this.cacheFactory, parent.contextProvider, 14));
        // Needs apiService and cacheFactory from this graph plus the parent's currency and context
        // providers, so it follows both.
        this.eventBus = dagger.internal.DoubleCheck.provider(new FourDepModuleFactory(parent.module, this.apiService, this.cacheFactory, parent.currencyRepositoryProvider, parent.contextProvider, 0));
        this.configRepo = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 6));
        // Takes configRepo and stateStore from this graph, which is why both are assigned before
        // it.
        this.paymentGateway = dagger.internal.DoubleCheck.provider(new SixDepModuleFactory(parent.module, parent.coroutineDispatchersProvider, parent.geoInteractorProvider, this.configRepo, parent.currencyRepositoryProvider, parent.localeInteractorProvider, this.stateStore, 1));
        this.analyticsTracker = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, parent.serviceGeneratorProvider, parent.requestParamsProvider, 9));
        // Receives eventBus, paymentGateway and analyticsTracker from this graph alongside many
        // parent providers; AuthFragment later gets this factory through its router field.
        this.authProvider = AuthViewModelFactory.create(new AuthViewModelCreator(parent.loggerProvider, parent.geoInteractorProvider, parent.navigatorProvider, parent.deviceInfoProvider, parent.coroutineDispatchersProvider, this.networkClient, parent.currencyRepositoryProvider, this.cacheFactory, this.apiService, this.stateStore, parent.analyticsTrackerProvider, this.eventBus, this.paymentGateway, parent.testRepositoryProvider, parent.screenBalanceProvider, parent.resourceManagerProvider, parent.stringUtilsProvider, parent.deviceRepositoryProvider, parent.featureTogglesProvider, parent.routerHolderProvider, parent.themeRepositoryProvider, this.analyticsTracker));
        ProfileViewModelFactory.create(new LocaleViewModelCreator(parent.loggerProvider, parent.geoInteractorProvider, parent.navigatorProvider, parent.deviceInfoProvider, parent.coroutineDispatchersProvider, this.networkClient, parent.currencyRepositoryProvider, this.cacheFactory, this.apiService, this.stateStore, parent.analyticsTrackerProvider, this.eventBus, this.paymentGateway, parent.routerHolderProvider, parent.testRepositoryProvider, parent.screenBalanceProvider, parent.resourceManagerProvider, parent.stringUtilsProvider, parent.deviceRepositoryProvider, parent.themeRepositoryProvider, parent.featureTogglesProvider));
        // Fed only by six parent providers; the locale and notification creators consume it.
        this.resourceProvider = dagger.internal.DoubleCheck.provider(new SixDepModuleFactory(parent.module, parent.resourceManagerProvider, parent.coroutineDispatchersProvider, parent.domainResolverProvider, parent.serviceGeneratorProvider, parent.geoInteractorProvider, parent.requestParamsProvider, 0));
        this.navigator = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, parent.serviceGeneratorProvider, parent.requestParamsProvider, 8));
        // Takes stateStore from this graph, so it must come after that field is assigned.
        this.balanceFactory = new CompositeFactory(parent.localeInteractorProvider, parent.errorHandlerProvider, parent.geoInteractorProvider, this.stateStore, parent.coroutineDispatchersProvider, 7);
        // Local provider used only as the localeSource input of the locale creator on the next
        // line.
        javax.inject.Provider localeSource = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 25));
        // The notification creator below receives almost the same providers in the same order;
        // this one adds balanceFactory and localeSource.
        this.localeProvider = LocaleViewModelFactory.create(new LocaleViewModelCreator(this.resourceProvider, parent.coroutineDispatchersProvider, parent.testRepositoryProvider, this.apiService, parent.bannersRepositoryProvider, this.analyticsTracker, this.navigator, parent.errorHandlerProvider, parent.currencyRepositoryProvider, parent.appSettingsProvider, parent.analyticsTrackerProvider, parent.navigatorProvider, parent.domainResolverProvider, this.cacheFactory, this.stateStore, parent.remoteConfigProvider, this.balanceFactory, parent.featureTogglesProvider, parent.geoInteractorProvider, localeSource, parent.themeRepositoryProvider));
        // timerHelper wraps apiService and is then an input of pushHandler, so apiService,
        // timerHelper and pushHandler must be created in that order.
        this.timerHelper = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, this.apiService, 19));
        this.pushHandler = dagger.internal.DoubleCheck.provider(new ThreeDepModuleFactory(parent.module, this.timerHelper, parent.errorHandlerProvider, parent.contextProvider, 0));
        // Shared by the theme, report and user-info creators, which all see the same cached value.
        this.uiState = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 21));
        this.themeProvider = ThemeViewModelFactory.create(new ThemeViewModelCreator(parent.coroutineDispatchersProvider, parent.analyticsTrackerProvider, this.apiService, this.pushHandler, parent.bannersRepositoryProvider, parent.connectionObserverProvider, parent.remoteConfigProvider, parent.routerHolderProvider, parent.testRepositoryProvider, this.stateStore, parent.navigatorProvider, this.uiState, parent.featureTogglesProvider));
        // This field and the next three feed the prefs and geo creators. menuController and
        // featureFlags also go to the sports-menu and session creators, and featureFlags and
        // walletUseCase also go to the screen-router creator.
        this.menuState = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 2));
        this.menuController = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 23));
        this.featureFlags = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 3));
        this.walletUseCase = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, parent.coroutineDispatchersProvider, parent.contextProvider, 15));
        // The geo creator below takes nearly the same providers; this one adds
        // tokenRefresherProvider and screenBalanceProvider.
        this.prefsStore = PrefsViewModelFactory.create(new PrefsViewModelCreator(parent.securityInteractorProvider, parent.casinoRepositoryProvider, this.menuState, this.menuController, parent.sportsRepositoryProvider, this.featureFlags, parent.remoteConfigProvider, parent.connectionObserverProvider, parent.tokenRefresherProvider, parent.deviceRepositoryProvider, parent.promoRepositoryProvider, parent.coroutineDispatchersProvider, parent.analyticsTrackerProvider, this.walletUseCase, parent.screenBalanceProvider, parent.testRepositoryProvider, parent.preferencesProvider, parent.gamesRepositoryProvider, parent.navigatorProvider));
        // Local provider passed only to the screen-router creator as its first input.
        javax.inject.Provider routerSource = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, parent.geoInteractorProvider, parent.contextProvider, 7));
        // Reuses the ThemeViewModelCreator class, but with a different set of providers than the
        // theme factory above, including routerSource, timerHelper, walletUseCase and pushHandler.
        this.screenRouter = ScreenRouterViewModelFactory.create(new ThemeViewModelCreator(routerSource, this.timerHelper, this.walletUseCase, parent.featureTogglesProvider, this.featureFlags, this.apiService, parent.bannersRepositoryProvider, parent.analyticsTrackerProvider, parent.promoRepositoryProvider, parent.coroutineDispatchersProvider, this.pushHandler, parent.navigatorProvider, parent.testRepositoryProvider));
        this.tokenStore = TokenViewModelFactory.create(new TokenViewModelCreator(parent.coroutineDispatchersProvider, parent.navigatorProvider, parent.routerHolderProvider, 7));
        this.sportsMenuUseCase = SportsMenuViewModelFactory.create(new SportsMenuViewModelCreator(parent.deviceRepositoryProvider, parent.analyticsTrackerProvider, parent.remoteConfigProvider, this.menuController, this.featureFlags, parent.screenBalanceProvider, parent.navigatorProvider));
        // Uses the same factory class and the same two parent providers as settingsRepo, but with
        // trailing 6 instead of 12. It is a separate DoubleCheck with its own cache and is used
        // only by the report creator.
        javax.inject.Provider reportSource = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, parent.profileRepositoryProvider, parent.profileInteractorProvider, 6));
        this.reportUseCase = ReportViewModelFactory.create(new ReportViewModelCreator(reportSource, parent.analyticsTrackerProvider, parent.testRepositoryProvider, this.uiState, parent.navigatorProvider));
        // Banner and cart factories are built from identical creator arguments, yet each gets its
        // own creator and factory object, so the two fragments never share one.
        this.bannerUseCase = BannerViewModelFactory.create(new ReportViewModelCreator(parent.analyticsTrackerProvider, parent.testRepositoryProvider, parent.coroutineDispatchersProvider, parent.routerHolderProvider, parent.navigatorProvider));
        // Shares its first six providers, in order, with the sports-menu creator, then adds the
        // connection observer and device info providers.
        this.sessionUseCase = SessionViewModelFactory.create(new SessionViewModelCreator(parent.deviceRepositoryProvider, parent.analyticsTrackerProvider, parent.remoteConfigProvider, this.menuController, this.featureFlags, parent.screenBalanceProvider, parent.connectionObserverProvider, parent.deviceInfoProvider, 13));
        this.notificationUseCase = NotificationViewModelFactory.create(new PrefsViewModelCreator(this.resourceProvider, parent.coroutineDispatchersProvider, parent.testRepositoryProvider, this.apiService, parent.bannersRepositoryProvider, this.analyticsTracker, this.navigator, parent.errorHandlerProvider, parent.currencyRepositoryProvider, parent.appSettingsProvider, parent.analyticsTrackerProvider, parent.navigatorProvider, parent.domainResolverProvider, this.cacheFactory, this.stateStore, parent.remoteConfigProvider, parent.featureTogglesProvider, parent.geoInteractorProvider, parent.themeRepositoryProvider));
        DetailsViewModelFactory.create(new ReportViewModelCreator(parent.analyticsTrackerProvider, parent.testRepositoryProvider, parent.coroutineDispatchersProvider, parent.navigatorProvider, parent.routerHolderProvider));
        // Its providers overlap heavily with the theme creator: pushHandler, stateStore and
        // uiState come from this graph.
        this.userInfoUseCase = UserInfoViewModelFactory.create(new UserInfoViewModelCreator(parent.coroutineDispatchersProvider, parent.navigatorProvider, parent.analyticsTrackerProvider, this.apiService, this.pushHandler, parent.bannersRepositoryProvider, parent.connectionObserverProvider, parent.routerHolderProvider, parent.testRepositoryProvider, this.stateStore, this.uiState, parent.featureTogglesProvider));
        this.geoUseCase = GeoViewModelFactory.create(new GeoViewModelCreator(parent.securityInteractorProvider, parent.casinoRepositoryProvider, this.menuState, this.menuController, parent.sportsRepositoryProvider, this.featureFlags, parent.remoteConfigProvider, parent.connectionObserverProvider, parent.deviceRepositoryProvider, parent.promoRepositoryProvider, parent.coroutineDispatchersProvider, parent.analyticsTrackerProvider, this.walletUseCase, parent.navigatorProvider, parent.testRepositoryProvider, parent.preferencesProvider, parent.gamesRepositoryProvider));
        this.promoStore = PromoViewModelFactory.create(new PromoViewModelCreator(parent.analyticsTrackerProvider, parent.testRepositoryProvider, parent.coroutineDispatchersProvider, parent.routerHolderProvider, parent.remoteConfigProvider, parent.navigatorProvider));
        this.cartStore = CartViewModelFactory.create(new ReportViewModelCreator(parent.analyticsTrackerProvider, parent.testRepositoryProvider, parent.coroutineDispatchersProvider, parent.routerHolderProvider, parent.navigatorProvider));
        // These providers and the local menuSource feed only the menu-module creator built at the
        // end of the constructor.
        this.historyStore = dagger.internal.DoubleCheck.provider(new OneDepModuleSource(parent.module, parent.contextProvider, 11));
        // Combines four parent providers covering profile data, errors and verification.
        this.accountStore = dagger.internal.DoubleCheck.provider(new FourDepModuleFactory(parent.module, parent.profileRepositoryProvider, parent.errorHandlerProvider, parent.verificationRepositoryProvider, parent.profileInteractorProvider, 2));
        this.profileStore = dagger.internal.DoubleCheck.provider(new TwoDepModuleFactory(parent.module, parent.profileRepositoryProvider, parent.profileInteractorProvider, 4));
        this.limitsStore = dagger.internal.DoubleCheck.provider(new OneDepModuleFactory(parent.module, parent.contextProvider, 16));
        javax.inject.Provider menuSource = dagger.internal.DoubleCheck.provider(new OneDepModuleSource(parent.module, parent.contextProvider, 10));
        // Takes the most providers of any creator: configRepo, historyStore, accountStore,
        // profileStore, limitsStore, apiService, networkClient, settingsRepo and menuSource from
        // this graph plus many parent providers. That is why it comes after all of them.
        this.menuModuleComponent = MenuModuleViewModelFactory.create(new MenuModuleViewModelCreator(parent.cacheTrackerProvider, parent.errorHandlerProvider, parent.coroutineDispatchersProvider, this.configRepo, parent.screenBalanceProvider, this.historyStore, this.accountStore, this.profileStore, parent.tokenRefresherProvider, parent.analyticsTrackerProvider, parent.deviceRepositoryProvider, this.limitsStore, parent.routerHolderProvider, this.apiService, parent.bannersRepositoryProvider, parent.remoteConfigProvider, this.networkClient, parent.notificationsRepositoryProvider, menuSource, this.settingsRepo, parent.connectionObserverProvider, parent.supportRepositoryProvider, parent.resourceManagerProvider, parent.navigatorProvider, parent.testRepositoryProvider, parent.stringUtilsProvider, parent.timeRepositoryProvider, parent.featureTogglesProvider, parent.messagesRepositoryProvider, parent.deeplinkProvider, parent.themeRepositoryProvider, parent.shortcutsRepositoryProvider));
    }

    @Override
    public final void inject(ScreenRouterFragment fragment) {
        // Reads the wrapped factory directly, so every ScreenRouterFragment injected by this graph
        // receives the same factory object.
        fragment.viewModelFactory = (ScreenRouterViewModelFactory) this.screenRouter.instance;
    }

    @Override
    public final void inject(NotificationFragment fragment) {
        // One notification factory instance is shared by every NotificationFragment this graph
        // injects.
        fragment.viewModelFactory = (NotificationViewModelFactory) this.notificationUseCase.instance;
    }

    @Override
    public final void inject(ThemeFragment fragment) {
        // The cast matches the type the factory was created as in the constructor.
        fragment.viewModelFactory = (ThemeViewModelFactory) this.themeProvider.instance;
        // settings() is requested from the parent's appComponent on each injection; this graph
        // keeps no copy of its own.
        fragment.settings = this.dependencies.appComponent.settings();
    }

    @Override
    public final void inject(LocaleFragment fragment) {
        // This fragment's field is named factory rather than viewModelFactory.
        fragment.factory = (LocaleViewModelFactory) this.localeProvider.instance;
    }

    @Override
    public final void inject(UserInfoFragment fragment) {
        fragment.viewModelFactory = (UserInfoViewModelFactory) this.userInfoUseCase.instance;
        // appSettings is filled from the same settings() call that fills ThemeFragment's settings
        // field.
        fragment.appSettings = this.dependencies.appComponent.settings();
    }

    @Override
    public final void inject(MenuModuleFragment fragment) {
        fragment.viewModelFactory = (MenuModuleViewModelFactory) this.menuModuleComponent.instance;
        // appComponent is read once into a local and then used for both assignments below.
        AppComponent appComponent = this.dependencies.appComponent;
        // The fragment's navigator field is filled from appComponent.settings().
        fragment.navigator = appComponent.settings();
        fragment.analytics = appComponent.analytics();
    }

    @Override
    public final void inject(PrefsFragment fragment) {
        // The two assignments are independent of each other, so their order has no effect.
        fragment.analytics = this.dependencies.appComponent.analytics();
        fragment.viewModelFactory = (PrefsViewModelFactory) this.prefsStore.instance;
    }

    @Override
    public final void inject(TokenFragment fragment) {
        // The token factory was created with only the dispatchers, navigator and router holder
        // providers.
        fragment.viewModelFactory = (TokenViewModelFactory) this.tokenStore.instance;
    }

    @Override
    public final void inject(AuthFragment fragment) {
        // AuthFragment takes its factory through a field named router.
        fragment.router = (AuthViewModelFactory) this.authProvider.instance;
    }

    @Override
    public final void inject(ReportFragment fragment) {
        // The report factory is the one built with the local reportSource provider.
        fragment.viewModelFactory = (ReportViewModelFactory) this.reportUseCase.instance;
    }

    @Override
    public final void inject(CartFragment fragment) {
        // CartFragment's factory goes into a field named viewBinding.
        fragment.viewBinding = (CartViewModelFactory) this.cartStore.instance;
    }

    @Override
    public final void inject(GeoFragment fragment) {
        // analytics() is fetched from the parent's appComponent on every call, as it is for the
        // prefs and menu-module fragments.
        fragment.analytics = this.dependencies.appComponent.analytics();
        fragment.viewModelFactory = (GeoViewModelFactory) this.geoUseCase.instance;
    }

    @Override
    public final void inject(LoggerFragment fragment) {
        // The logger factory is the one built with the local profileHolder provider.
        fragment.viewModelFactory = (LoggerViewModelFactory) this.loggerFactory.instance;
        AppComponent appComponent = this.dependencies.appComponent;
        fragment.settings = appComponent.settings();
        // LoggerFragment is the only fragment here that also receives appRouter.
        fragment.appRouter = appComponent.appRouter();
    }

    @Override
    public final void inject(SportsMenuFragment fragment) {
        // The sports-menu factory shares menuController and featureFlags with the session factory.
        fragment.viewModelFactory = (SportsMenuViewModelFactory) this.sportsMenuUseCase.instance;
    }

    @Override
    public final void inject(PromoFragment fragment) {
        // The promo factory is built only from parent providers and none of this graph's own.
        fragment.viewModelFactory = (PromoViewModelFactory) this.promoStore.instance;
    }

    @Override
    public final void inject(SessionFragment fragment) {
        // Every SessionFragment injected by this graph shares one session factory instance.
        fragment.viewModelFactory = (SessionViewModelFactory) this.sessionUseCase.instance;
    }

    @Override
    public final void inject(BannerFragment fragment) {
        // The banner factory stays separate from the cart factory even though both were built from
        // identical arguments.
        fragment.viewModelFactory = (BannerViewModelFactory) this.bannerUseCase.instance;
    }
}
