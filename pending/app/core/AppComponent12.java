/*
 * Wires the application's object graph by hand. The constructor takes a context source, an
 * API-client module and a parent component, and builds every provider in dependency order, storing
 * most of them as public final fields for consumers to pull from. Most API-backed providers are
 * wrapped with Dagger's DoubleCheck, so each builds its instance at most once, while the
 * module-scope factories are stored as built. Later providers take earlier ones as inputs, so the
 * feed, catalog and exclusion providers sit on top of the simpler stores. The feature-flag
 * injector and the facade are built near the end from the full set.
 */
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

    public final javax.inject.Provider sessionManager;

    public final ServiceProvider4 channelFactory;

    public final javax.inject.Provider gameListProvider;

    public final javax.inject.Provider gameDetailProvider;

    public final javax.inject.Provider filterProvider;

    public final ServiceProvider4 resourceLoader;

    public final ServiceProvider4 networkMonitor;

    public final ChainedProvider repositoryHub;

    public final javax.inject.Provider favoritesProvider;

    public final javax.inject.Provider bannerProvider;

    public final javax.inject.Provider jackpotProvider;

    public final javax.inject.Provider gameFeedProvider;

    public final javax.inject.Provider tournamentProvider;

    public final javax.inject.Provider promotionProvider;

    public final javax.inject.Provider loyaltyProvider;

    public final javax.inject.Provider bonusProvider;

    public final javax.inject.Provider depositProvider;

    public final javax.inject.Provider withdrawProvider;

    public final javax.inject.Provider profileProvider;

    public final javax.inject.Provider historyProvider;

    public final javax.inject.Provider notificationProvider;

    public final javax.inject.Provider searchProvider;

    public final javax.inject.Provider gamesCatalog;

    public final javax.inject.Provider recentGamesProvider;

    public final javax.inject.Provider providerCache;

    public final javax.inject.Provider liveGamesProvider;

    public final javax.inject.Provider tableGamesProvider;

    public final javax.inject.Provider catalogIndex;

    public final javax.inject.Provider popularGamesProvider;

    public final IndexedProvider eventBusProvider;

    public final javax.inject.Provider lobbyProvider;

    public final javax.inject.Provider rankingProvider;

    public final javax.inject.Provider chatProvider;

    public final javax.inject.Provider supportProvider;

    public final javax.inject.Provider languageProvider;

    public final javax.inject.Provider currencyProvider;

    public final javax.inject.Provider betProvider;

    public final javax.inject.Provider regionProvider;

    public final javax.inject.Provider geoProvider;

    public final javax.inject.Provider analyticsProvider;

    public final javax.inject.Provider crashReporter;

    public final javax.inject.Provider rewardsProvider;

    public final javax.inject.Provider achievementsProvider;

    public final javax.inject.Provider clockProvider;

    public final ModuleFactory sessionStore;

    public final javax.inject.Provider cookieStore;

    public final javax.inject.Provider deviceInfoProvider;

    public final javax.inject.Provider permissionsProvider;

    public final javax.inject.Provider pushTokenProvider;

    public final ServiceFactory6 prefsStore;

    public final SwitchProvider logStore;

    public final javax.inject.Provider ageGateProvider;

    public final ModuleFactory launcherProvider;

    public final ModuleFactory sharingProvider;

    public final ModuleFactory linkProvider;

    public final dagger.internal.InstanceFactory featureFlags;

    public final javax.inject.Provider exclusionsProvider;

    public final javax.inject.Provider selfExclusionProvider;

    public final javax.inject.Provider selfExclusionStateProvider;

    public final javax.inject.Provider exclusionsGateProvider;

    public final ServiceProvider4 inputStore;

    public final AppFacadeFactory facade;

    public final ServiceProvider4 timerStore;

    public final ServiceProvider4 cacheStore;

    public final ServiceProvider4 retryPolicy;

    /**
     * All the work happens here. contextProvider feeds only the clock, network-sender,
     * connectivity and public-API providers, and moduleScope feeds the ModuleFactory and
     * ServiceProvider4 instances. apiClientModuleProvider is the first input of every
     * DoubleCheck-wrapped factory except those built from contextProvider. Each assignment must
     * stay below the lines that build its inputs, because reading a final field or local before it
     * is assigned does not compile.
     */
    public AppComponent12(CodeSender contextProvider, ComponentFactory5 apiClientModuleProvider, AppComponent moduleScope) {
      this.selfRef = this;
      this.moduleScope = moduleScope;
      this.apiClient = apiClientModuleProvider;
      // The module-scope stores are not wrapped, so no caching is added to them here; their
      // trailing numbers are passed through unchanged.
      this.settingsStore = new ModuleFactory(moduleScope, 20);
      this.userStore = new ModuleFactory(moduleScope, 21);
      this.walletStore = new ModuleFactory(moduleScope, 19);
      // configStore is assigned before the first DoubleCheck line because nearly every API-backed
      // provider below takes it as its second input.
      this.configStore = new ModuleFactory(moduleScope, 25);
      // DoubleCheck.provider makes the first get() run the factory and every later get() return
      // that same cached instance, with locking so concurrent first calls still build it only
      // once.
      this.sessionManager = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 5));
      this.channelFactory = new ServiceProvider4(moduleScope, 3);
      // gameListProvider also takes channelFactory, which is why channelFactory is built on the
      // line above.
      this.gameListProvider = dagger.internal.DoubleCheck.provider(new MappedFactory(apiClientModuleProvider, this.configStore, channelFactory, 2));
      this.gameDetailProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 5));
      this.filterProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 4));
      this.resourceLoader = new ServiceProvider4(moduleScope, 4);
      this.networkMonitor = new ServiceProvider4(moduleScope, 7);
      // serviceFactory5 and moduleFactory are locals used only to build repositoryHub, so nothing
      // outside reaches them except through it.
      ServiceFactory5 serviceFactory5 = new ServiceFactory5(networkMonitor, 19);
      ModuleFactory moduleFactory = new ModuleFactory(moduleScope, 24);
      // repositoryHub itself is left unwrapped; the single cached instance comes from
      // favoritesProvider, which wraps a factory that reads it.
      this.repositoryHub = new ChainedProvider(resourceLoader, userStore, serviceFactory5, moduleFactory, 10);
      this.favoritesProvider = dagger.internal.DoubleCheck.provider(new RepositoryFactory(apiClientModuleProvider, repositoryHub, 11));
      this.bannerProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 10));
      this.jackpotProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 17));
      // gameFeedProvider draws on favoritesProvider, bannerProvider and jackpotProvider, so all
      // three must be built first. Because they are DoubleCheck-wrapped, the feed sees the same
      // instances as every other consumer of them.
      this.gameFeedProvider = dagger.internal.DoubleCheck.provider(new FeedFactory(apiClientModuleProvider, favoritesProvider, bannerProvider, jackpotProvider, configStore, 1));
      this.tournamentProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 15));
      this.promotionProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 12));
      this.loyaltyProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 28));
      this.bonusProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 13));
      this.depositProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 8));
      this.withdrawProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 22));
      this.profileProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 13));
      this.historyProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 14));
      this.notificationProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 15));
      this.searchProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 1));
      // statsProvider is local and feeds only gamesCatalog.
      javax.inject.Provider statsProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 8));
      // The inputs are raw Provider types matched by position, so swapping two of them still
      // compiles but wires the wrong dependency into the catalog. gamesCatalog is then reused by
      // catalogIndex, walletGateProvider, rewards, achievements, cookieStore, featureFlags,
      // exclusionsGateProvider and the facade.
      this.gamesCatalog = dagger.internal.DoubleCheck.provider(new CompositeProvider(apiClientModuleProvider, gameListProvider, gameDetailProvider, configStore, filterProvider, gameFeedProvider, tournamentProvider, promotionProvider, loyaltyProvider, bonusProvider, depositProvider, withdrawProvider, sessionManager, profileProvider, jackpotProvider, historyProvider, notificationProvider, searchProvider, bannerProvider, statsProvider));
      this.recentGamesProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 11));
      this.providerCache = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 0));
      this.liveGamesProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 26));
      this.tableGamesProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 20));
      // catalogIndex takes the same five catalog providers that achievementsProvider takes further
      // down, but in a different order and with a different trailing number.
      this.catalogIndex = dagger.internal.DoubleCheck.provider(new PairFactory(apiClientModuleProvider, gamesCatalog, providerCache, liveGamesProvider, tableGamesProvider, recentGamesProvider, 0));
      // walletGateProvider is local and feeds only popularGamesProvider; it needs catalogIndex, so
      // it must follow it.
      javax.inject.Provider walletGateProvider = dagger.internal.DoubleCheck.provider(new JoinFactory(apiClientModuleProvider, this.configStore, sessionManager, gamesCatalog, recentGamesProvider, bannerProvider, catalogIndex, 2));
      this.popularGamesProvider = dagger.internal.DoubleCheck.provider(new MappedFactory(apiClientModuleProvider, walletGateProvider, this.configStore, 11));
      // eventBusProvider is built from configStore alone, without the API client, and is not
      // wrapped in DoubleCheck.
      this.eventBusProvider = new IndexedProvider(this.configStore, 22);
      this.lobbyProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 3));
      this.rankingProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 17));
      this.chatProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 18));
      this.supportProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 27));
      this.languageProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 12));
      this.currencyProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 0));
      this.betProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 7));
      // regionStore starts a separate chain: regionProvider reads it instead of configStore, and
      // both geoProvider and deviceInfoProvider read regionProvider.
      ModuleFactory regionStore = new ModuleFactory(moduleScope, 23);
      this.regionProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, regionStore, 9));
      this.geoProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, regionProvider, 16));
      this.analyticsProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 2));
      this.crashReporter = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 4));
      // achievementsSourceProvider is local and feeds only rewardsProvider.
      javax.inject.Provider achievementsSourceProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 14));
      this.rewardsProvider = dagger.internal.DoubleCheck.provider(new MappedFactory(apiClientModuleProvider, achievementsSourceProvider, gamesCatalog, 1));
      this.achievementsProvider = dagger.internal.DoubleCheck.provider(new PairFactory(apiClientModuleProvider, gamesCatalog, tableGamesProvider, recentGamesProvider, providerCache, liveGamesProvider, 1));
      // clockProvider is the only provider here built through LazyProviders.of from
      // contextProvider rather than through DoubleCheck.
      this.clockProvider = LazyProviders.of(new SenderBoundFactory(contextProvider, 13));
      // sessionStore is assigned here, ahead of pushTokenProvider, logStore, featureFlags and
      // exclusionsGateProvider, which all take it as an input.
      this.sessionStore = new ModuleFactory(moduleScope, 18);
      this.cookieStore = dagger.internal.DoubleCheck.provider(new MappedFactory(apiClientModuleProvider, gamesCatalog, providerCache, 0));
      this.deviceInfoProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, regionProvider, 7));
      this.permissionsProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 19));
      this.pushTokenProvider = dagger.internal.DoubleCheck.provider(new MappedFactory(apiClientModuleProvider, sessionStore, this.configStore, 3));
      // storageServiceProvider is local and reaches outside only through prefsStore.
      ServiceProvider4 storageServiceProvider = new ServiceProvider4(moduleScope, 0);
      this.prefsStore = new ServiceFactory6(storageServiceProvider, 0);
      ModuleFactory defaultValueFactory = new ModuleFactory(moduleScope, 27);
      // logStore combines sessionStore with the local defaultValueFactory and is stored unwrapped.
      this.logStore = new SwitchProvider(sessionStore, defaultValueFactory, 22);
      this.ageGateProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 1));
      this.launcherProvider = new ModuleFactory(moduleScope, 26);
      this.sharingProvider = new ModuleFactory(moduleScope, 28);
      // devSettingsProvider, degradationReportProvider, presenterProvider and rootRouteProvider
      // are locals built only for the feature-flag injector. degradationReportProvider reads
      // linkProvider, so linkProvider is assigned first.
      ServiceProvider4 devSettingsProvider = new ServiceProvider4(moduleScope, 1);
      this.linkProvider = new ModuleFactory(moduleScope, 17);
      DelegatingProvider degradationReportProvider = new DelegatingProvider(linkProvider, 17);
      ModuleFactory presenterProvider = new ModuleFactory(moduleScope, 29);
      ModuleFactory rootRouteProvider = new ModuleFactory(moduleScope, 22);
      // InstanceFactory.create wraps one InjectorComponent built right here, so every get()
      // returns that same object. All the providers it takes must therefore already be assigned,
      // and the exclusion providers built below are not part of it.
      this.featureFlags = dagger.internal.InstanceFactory.create(new InjectorComponent(settingsStore, userStore, walletStore, popularGamesProvider, bonusProvider, eventBusProvider, lobbyProvider, rankingProvider, withdrawProvider, gamesCatalog, jackpotProvider, bannerProvider, chatProvider, supportProvider, languageProvider, currencyProvider, betProvider, geoProvider, loyaltyProvider, sessionManager, providerCache, analyticsProvider, crashReporter, rewardsProvider, achievementsProvider, clockProvider, sessionStore, cookieStore, depositProvider, deviceInfoProvider, permissionsProvider, pushTokenProvider, channelFactory, prefsStore, logStore, ageGateProvider, launcherProvider, sharingProvider, devSettingsProvider, degradationReportProvider, presenterProvider, rootRouteProvider));
      this.exclusionsProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(apiClientModuleProvider, this.configStore, 6));
      this.selfExclusionProvider = dagger.internal.DoubleCheck.provider(new KeyedFactory(apiClientModuleProvider, this.configStore, 9));
      // selfExclusionStateProvider reads selfExclusionProvider; exclusionsGateProvider then
      // combines it with the catalog, session store, exclusions, notifications and feed.
      this.selfExclusionStateProvider = dagger.internal.DoubleCheck.provider(new MappedFactory(apiClientModuleProvider, selfExclusionProvider, this.configStore, 14));
      this.exclusionsGateProvider = dagger.internal.DoubleCheck.provider(new JoinFactory(apiClientModuleProvider, gamesCatalog, sessionStore, exclusionsProvider, notificationProvider, gameFeedProvider, selfExclusionStateProvider, 1));
      this.inputStore = new ServiceProvider4(moduleScope, 5);
      // The chain from the network sender through providerHolder and connectivityProvider to
      // publicApiProvider is kept in locals and reaches outside only through the facade.
      javax.inject.Provider networkSenderProvider = dagger.internal.DoubleCheck.provider(new DelegatingProvider(contextProvider, networkMonitor));
      ProviderHolder providerHolder = new ProviderHolder(inputStore, networkSenderProvider, resourceLoader, 19);
      javax.inject.Provider connectivityProvider = dagger.internal.DoubleCheck.provider(new BoundProvider(contextProvider, providerHolder, 2));
      javax.inject.Provider publicApiProvider = dagger.internal.DoubleCheck.provider(new ChainedProvider(contextProvider, connectivityProvider, jackpotProvider, notificationProvider, bannerProvider, 16));
      // The facade is built after exclusionsGateProvider and publicApiProvider because it takes
      // both; it is stored unwrapped.
      this.facade = new AppFacadeFactory(lobbyProvider, gamesCatalog, userStore, gameListProvider, cookieStore, exclusionsGateProvider, publicApiProvider, jackpotProvider, tournamentProvider, loyaltyProvider, bonusProvider, withdrawProvider, settingsStore);
      // No other line in the constructor reads these last three stores, so their position among
      // the assignments does not matter.
      this.timerStore = new ServiceProvider4(moduleScope, 8);
      this.cacheStore = new ServiceProvider4(moduleScope, 2);
      this.retryPolicy = new ServiceProvider4(moduleScope, 6);
    }
}
