package app.core;

/**
 * Component that builds the providers of the module scope and the API client module
 * and exposes them as fields.
 */
public final class AppComponent12 {

    public final AppComponent12 selfRef;

    public final AppComponent moduleScope;

    public final ComponentFactory5 apiClient;

    public final ModuleFactory settingsStore;

    public final ModuleFactory userStore;

    public final ModuleFactory walletStore;

    public final ModuleFactory configStore;

    public final Provider5 sessionManager;

    public final ServiceProvider4 channelFactory;

    public final Provider5 gameListProvider;

    public final Provider5 gameDetailProvider;

    public final Provider5 filterProvider;

    public final ServiceProvider4 resourceLoader;

    public final ServiceProvider4 networkMonitor;

    public final ChainedProvider repositoryHub;

    public final Provider5 favoritesProvider;

    public final Provider5 bannerProvider;

    public final Provider5 jackpotProvider;

    public final Provider5 gameFeedProvider;

    public final Provider5 tournamentProvider;

    public final Provider5 promotionProvider;

    public final Provider5 loyaltyProvider;

    public final Provider5 bonusProvider;

    public final Provider5 depositProvider;

    public final Provider5 withdrawProvider;

    public final Provider5 profileProvider;

    public final Provider5 historyProvider;

    public final Provider5 notificationProvider;

    public final Provider5 searchProvider;

    public final Provider5 gamesCatalog;

    public final Provider5 recentGamesProvider;

    public final Provider5 providerCache;

    public final Provider5 liveGamesProvider;

    public final Provider5 tableGamesProvider;

    public final Provider5 catalogIndex;

    public final Provider5 popularGamesProvider;

    public final IndexedProvider eventBusProvider;

    public final Provider5 lobbyProvider;

    public final Provider5 rankingProvider;

    public final Provider5 chatProvider;

    public final Provider5 supportProvider;

    public final Provider5 languageProvider;

    public final Provider5 currencyProvider;

    public final Provider5 betProvider;

    public final Provider5 regionProvider;

    public final Provider5 geoProvider;

    public final Provider5 analyticsProvider;

    public final Provider5 crashReporter;

    public final Provider5 rewardsProvider;

    public final Provider5 achievementsProvider;

    public final Provider5 clockProvider;

    public final ModuleFactory sessionStore;

    public final Provider5 cookieStore;

    public final Provider5 deviceInfoProvider;

    public final Provider5 permissionsProvider;

    public final Provider5 pushTokenProvider;

    public final ServiceFactory6 prefsStore;

    public final SwitchProvider logStore;

    public final Provider5 ageGateProvider;

    public final ModuleFactory launcherProvider;

    public final ModuleFactory sharingProvider;

    public final ModuleFactory linkProvider;

    public final InstanceFactory featureFlags;

    public final Provider5 exclusionsProvider;

    public final Provider5 selfExclusionProvider;

    public final Provider5 selfExclusionStateProvider;

    public final Provider5 exclusionsGateProvider;

    public final ServiceProvider4 inputStore;

    public final AppFacadeFactory facade;

    public final ServiceProvider4 timerStore;

    public final ServiceProvider4 cacheStore;

    public final ServiceProvider4 retryPolicy;

    public AppComponent12(CodeSender contextProvider, ComponentFactory5 apiClientModuleProvider, AppComponent moduleScope) {
      this.selfRef = this;
      this.moduleScope = moduleScope;
      this.apiClient = apiClientModuleProvider;
      // The integer passed to each factory selects which binding it produces; two factories with
      // the same class and the same integer produce the same kind of object.
      this.settingsStore = new ModuleFactory(moduleScope, 20);
      this.userStore = new ModuleFactory(moduleScope, 21);
      this.walletStore = new ModuleFactory(moduleScope, 19);
      this.configStore = new ModuleFactory(moduleScope, 25);
      // Every provider below is built from earlier fields, so this order is the dependency order:
      // moving a line above the provider it reads would pass null into the factory.
      this.sessionManager = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 5));
      this.channelFactory = new ServiceProvider4(moduleScope, 3);
      this.gameListProvider = Providers.create(new MappedFactory(apiClientModuleProvider, this.configStore, channelFactory, 2));
      this.gameDetailProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 5));
      this.filterProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 4));
      this.resourceLoader = new ServiceProvider4(moduleScope, 4);
      this.networkMonitor = new ServiceProvider4(moduleScope, 7);
      ServiceFactory5 serviceFactory5 = new ServiceFactory5(networkMonitor, 19);
      ModuleFactory moduleFactory = new ModuleFactory(moduleScope, 24);
      // repositoryHub depends on resourceLoader, userStore and the network-backed serviceFactory5,
      // so all three must exist before it is built.
      this.repositoryHub = new ChainedProvider(resourceLoader, userStore, serviceFactory5, moduleFactory, 10);
      this.favoritesProvider = Providers.create(new RepositoryFactory(apiClientModuleProvider, repositoryHub, 11));
      this.bannerProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 10));
      this.jackpotProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 17));
      // The feed reads favorites, banners and jackpots, so those three providers are created
      // first.
      this.gameFeedProvider = Providers.create(new FeedFactory(apiClientModuleProvider, favoritesProvider, bannerProvider, jackpotProvider, configStore, 1));
      this.tournamentProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 15));
      this.promotionProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 12));
      this.loyaltyProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 28));
      this.bonusProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 13));
      this.depositProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 8));
      this.withdrawProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 22));
      this.profileProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 13));
      this.historyProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 14));
      this.notificationProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 15));
      this.searchProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 1));
      // statsProvider is local because only gamesCatalog reads it.
      Provider5 statsProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 8));
      // gamesCatalog combines about twenty providers and is read by many later providers, so all
      // of its inputs must be assigned above this line and its readers below it.
      this.gamesCatalog = Providers.create(new CompositeProvider(apiClientModuleProvider, gameListProvider, gameDetailProvider, configStore, filterProvider, gameFeedProvider, tournamentProvider, promotionProvider, loyaltyProvider, bonusProvider, depositProvider, withdrawProvider, sessionManager, profileProvider, jackpotProvider, historyProvider, notificationProvider, searchProvider, bannerProvider, statsProvider));
      this.recentGamesProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 11));
      this.providerCache = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 0));
      this.liveGamesProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 26));
      this.tableGamesProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 20));
      // catalogIndex reads gamesCatalog, providerCache, live, table and recent games, so it is
      // built after all five.
      this.catalogIndex = Providers.create(new PairFactory(apiClientModuleProvider, gamesCatalog, providerCache, liveGamesProvider, tableGamesProvider, recentGamesProvider, 0));
      // walletGateProvider is local because only popularGamesProvider consumes it.
      Provider5 walletGateProvider = Providers.create(new JoinFactory(apiClientModuleProvider, this.configStore, sessionManager, gamesCatalog, recentGamesProvider, bannerProvider, catalogIndex, 2));
      this.popularGamesProvider = Providers.create(new MappedFactory(apiClientModuleProvider, walletGateProvider, this.configStore, 11));
      this.eventBusProvider = new IndexedProvider(this.configStore, 22);
      this.lobbyProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 3));
      this.rankingProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 17));
      this.chatProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 18));
      this.supportProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 27));
      this.languageProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 12));
      this.currencyProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 0));
      this.betProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 7));
      // regionStore uses its own module binding and not configStore, and regionProvider and then
      // geoProvider are derived from it in that order.
      ModuleFactory regionStore = new ModuleFactory(moduleScope, 23);
      this.regionProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, regionStore, 9));
      this.geoProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, regionProvider, 16));
      this.analyticsProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 2));
      this.crashReporter = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 4));
      Provider5 achievementsSourceProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 14));
      this.rewardsProvider = Providers.create(new MappedFactory(apiClientModuleProvider, achievementsSourceProvider, gamesCatalog, 1));
      this.achievementsProvider = Providers.create(new PairFactory(apiClientModuleProvider, gamesCatalog, tableGamesProvider, recentGamesProvider, providerCache, liveGamesProvider, 1));
      // clockProvider is built lazily from the sender and not through Providers.create, so its
      // factory runs on first use.
      this.clockProvider = LazyProviders.of(new SenderBoundFactory(contextProvider, 13));
      this.sessionStore = new ModuleFactory(moduleScope, 18);
      this.cookieStore = Providers.create(new MappedFactory(apiClientModuleProvider, gamesCatalog, providerCache, 0));
      this.deviceInfoProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, regionProvider, 7));
      this.permissionsProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 19));
      this.pushTokenProvider = Providers.create(new MappedFactory(apiClientModuleProvider, sessionStore, this.configStore, 3));
      ServiceProvider4 storageServiceProvider = new ServiceProvider4(moduleScope, 0);
      this.prefsStore = new ServiceFactory6(storageServiceProvider, 0);
      ModuleFactory defaultValueFactory = new ModuleFactory(moduleScope, 27);
      // logStore switches between sessionStore and a default-value factory, so sessionStore must
      // be assigned first.
      this.logStore = new SwitchProvider(sessionStore, defaultValueFactory, 22);
      this.ageGateProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 1));
      this.launcherProvider = new ModuleFactory(moduleScope, 26);
      this.sharingProvider = new ModuleFactory(moduleScope, 28);
      ServiceProvider4 devSettingsProvider = new ServiceProvider4(moduleScope, 1);
      this.linkProvider = new ModuleFactory(moduleScope, 17);
      // degradationReportProvider delegates to linkProvider, which is therefore created just
      // before it.
      DelegatingProvider degradationReportProvider = new DelegatingProvider(linkProvider, 17);
      ModuleFactory presenterProvider = new ModuleFactory(moduleScope, 29);
      ModuleFactory rootRouteProvider = new ModuleFactory(moduleScope, 22);
      // featureFlags is built last among the injector inputs because it takes forty-two providers;
      // any provider added to it must be created above this line.
      this.featureFlags = ProviderFactories.create(new InjectorComponent(settingsStore, userStore, walletStore, popularGamesProvider, bonusProvider, eventBusProvider, lobbyProvider, rankingProvider, withdrawProvider, gamesCatalog, jackpotProvider, bannerProvider, chatProvider, supportProvider, languageProvider, currencyProvider, betProvider, geoProvider, loyaltyProvider, sessionManager, providerCache, analyticsProvider, crashReporter, rewardsProvider, achievementsProvider, clockProvider, sessionStore, cookieStore, depositProvider, deviceInfoProvider, permissionsProvider, pushTokenProvider, channelFactory, prefsStore, logStore, ageGateProvider, launcherProvider, sharingProvider, devSettingsProvider, degradationReportProvider, presenterProvider, rootRouteProvider));
      this.exclusionsProvider = Providers.create(new ScopedFactory(apiClientModuleProvider, this.configStore, 6));
      this.selfExclusionProvider = Providers.create(new KeyedFactory(apiClientModuleProvider, this.configStore, 9));
      this.selfExclusionStateProvider = Providers.create(new MappedFactory(apiClientModuleProvider, selfExclusionProvider, this.configStore, 14));
      // The exclusions gate needs selfExclusionStateProvider, which needs selfExclusionProvider,
      // so the three lines above it keep that order.
      this.exclusionsGateProvider = Providers.create(new JoinFactory(apiClientModuleProvider, gamesCatalog, sessionStore, exclusionsProvider, notificationProvider, gameFeedProvider, selfExclusionStateProvider, 1));
      this.inputStore = new ServiceProvider4(moduleScope, 5);
      // The connectivity chain is sender, then holder, then bound provider, then
      // publicApiProvider, and each step wraps the one before it.
      Provider5 networkSenderProvider = Providers.create(new DelegatingProvider(contextProvider, networkMonitor));
      ProviderHolder providerHolder = new ProviderHolder(inputStore, networkSenderProvider, resourceLoader, 19);
      Provider5 connectivityProvider = Providers.create(new BoundProvider(contextProvider, providerHolder, 2));
      Provider5 publicApiProvider = Providers.create(new ChainedProvider(contextProvider, connectivityProvider, jackpotProvider, notificationProvider, bannerProvider, 16));
      // The facade takes publicApiProvider and exclusionsGateProvider, so it must come after both
      // chains.
      this.facade = new AppFacadeFactory(lobbyProvider, gamesCatalog, userStore, gameListProvider, cookieStore, exclusionsGateProvider, publicApiProvider, jackpotProvider, tournamentProvider, loyaltyProvider, bonusProvider, withdrawProvider, settingsStore);
      this.timerStore = new ServiceProvider4(moduleScope, 8);
      this.cacheStore = new ServiceProvider4(moduleScope, 2);
      this.retryPolicy = new ServiceProvider4(moduleScope, 6);
    }
}
