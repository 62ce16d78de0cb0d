package app.core;

/**
 * Wires one scope's object graph. Each field is built from fields assigned above it, so keep the
 * order: a field read before its own assignment would be passed on as null.
 */
public final class AppComponent10 {
    public final AppComponent10 self = this;
    public final AppComponent appScope;
    public final ComponentFactory5 dispatchers;
    public final Key key;
    public final Key key2;
    public final Key key3;
    public final Key key4;
    public final Provider5 authInteractor;
    public final Key deviceInfo;
    public final Provider5 tokenProvider;
    public final Provider5 profileProvider;
    public final Provider5 settingsProvider;
    public final Key apiKey;
    public final Key configProvider;
    public final ArgsFactory cacheModule;
    public final Provider5 gamesCache;
    public final Provider5 balanceProvider;
    public final Provider5 localeProvider;
    public final Provider5 walletProvider;
    public final Provider5 bonusProvider;
    public final Provider5 gameProvider;
    public final Provider5 currencyProvider;
    public final Provider5 ticketProvider;
    public final Provider5 rewardProvider;
    public final Provider5 tournamentProvider;
    public final Provider5 promoProvider;
    public final Provider5 lobbyProvider;
    public final Provider5 sportsProvider;
    public final Provider5 menuProvider;
    public final Provider5 mainProvider;
    public final Provider5 historyProvider;
    public final Provider5 pushProvider;
    public final Provider5 notifyProvider;
    public final Provider5 tipsProvider;
    public final Provider5 statusProvider;
    public final Provider5 depositProvider;
    public final Provider5 withdrawProvider;
    public final IndexedProvider eventBus;
    public final Provider5 betProvider;
    public final Provider5 bonusStoreProvider;
    public final Provider5 cashbackProvider;
    public final Provider5 jackpotProvider;
    public final Provider5 loyaltyProvider;
    public final Provider5 vipProvider;
    public final Provider5 pokerProvider;
    public final Provider5 casinoProvider;
    public final Provider5 slotsProvider;
    public final Provider5 liveProvider;
    public final Provider5 crashProvider;
    public final Provider5 chatProvider;
    public final Provider5 lotteryProvider;
    public final Provider5 analyticsTracker;
    public final Key gate;
    public final Provider5 mapProvider;
    public final Provider5 sportProvider;
    public final Provider5 notificationProvider;
    public final Provider5 paymentProvider;
    public final ServiceFactory6 serviceProvider;
    public final SwitchProvider switchProvider;
    public final Provider5 toggleProvider;
    public final Key clockKey;
    public final Key retryKey;
    public final Key threadKey;
    public final InstanceFactory injector;
    public final Provider5 tokenStore;
    public final Provider5 userProvider;
    public final Provider5 profileSessionProvider;
    public final Provider5 orderProvider;
    public final Key argsKey;
    public final Provider5 factoryProvider;
    public final Provider5 gameServiceProvider;
    public final Provider5 matchProvider;
    public final Provider5 roundProvider;
    public final Provider5 resultProvider;
    public final Provider5 scoreProvider;
    public final Provider5 rankProvider;
    public final Provider5 prizeProvider;
    public final Provider5 timeProvider;
    public final SecondarySwitchingProvider switchingProvider;
    public final Provider5 storageProvider;
    public final Provider5 screenProvider;
    public final Provider5 tipProvider;
    public final Key poolKey;
    public final Provider5 rankingProvider;
    public final InstanceFactory viewModelFactory;
    public final Key featureFlags;
    public final Key remoteConfig;

    public AppComponent10(ComponentFactory5 componentFactory5, CaptchaDialogDelegate captchaDialogDelegate, AppComponent appComponent) {
        this.appScope = appComponent;
        this.dispatchers = componentFactory5;
        // Keys read objects out of the enclosing app scope; the int picks which one and must match
        // what AppComponent hands out for that number.
        this.key = new Key(appComponent, 4);
        this.key2 = new Key(appComponent, 5);
        this.key3 = new Key(appComponent, 3);
        this.key4 = new Key(appComponent, 9);
        // Almost every provider below takes key4 as its source. The trailing int selects the
        // variant the factory builds, so two factories of one class with different ints give
        // different objects.
        this.authInteractor = Providers.create(new ScopedFactory(componentFactory5, this.key4, 5));
        this.deviceInfo = new Key(appComponent, 17);
        this.tokenProvider = Providers.create(new ProviderFactory4(componentFactory5, this.key4, this.deviceInfo, 2));
        this.profileProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 5));
        this.settingsProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 4));
        this.apiKey = new Key(appComponent, 18);
        this.configProvider = new Key(appComponent, 21);
        ServiceFactory5 serviceFactory = new ServiceFactory5(this.configProvider, 19);
        Key cacheKey = new Key(appComponent, 8);
        // The cache module combines the api key, key2, a config-backed service and a cache key.
        // gamesCache, screenProvider and rankingProvider all build on it.
        this.cacheModule = new ArgsFactory(this.apiKey, this.key2, serviceFactory, cacheKey, 10);
        this.gamesCache = Providers.create(new ProviderFactory2(componentFactory5, this.cacheModule, 11));
        this.balanceProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 10));
        this.localeProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 17));
        this.walletProvider = Providers.create(new ProviderFactory3(componentFactory5, this.gamesCache, this.balanceProvider, this.localeProvider, this.key4, 1));
        this.bonusProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 15));
        this.gameProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 12));
        this.currencyProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 28));
        this.ticketProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 13));
        this.rewardProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 8));
        this.tournamentProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 22));
        this.promoProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 13));
        this.lobbyProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 14));
        this.sportsProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 15));
        this.menuProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 1));
        // Only mainProvider uses this provider, so it stays a local.
        Provider5 scopedProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 8));
        // Aggregates most of the providers above, so every one it takes must be assigned before
        // this line. Later providers lean on mainProvider heavily.
        this.mainProvider = Providers.create(new CompositeProviderFactory(componentFactory5, this.tokenProvider, this.profileProvider, this.key4, this.settingsProvider, this.walletProvider, this.bonusProvider, this.gameProvider, this.currencyProvider, this.ticketProvider, this.rewardProvider, this.tournamentProvider, this.authInteractor, this.promoProvider, this.localeProvider, this.lobbyProvider, this.sportsProvider, this.menuProvider, this.balanceProvider, scopedProvider));
        this.historyProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 11));
        this.pushProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 0));
        this.notifyProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 26));
        this.tipsProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 20));
        // Needs mainProvider, pushProvider, notifyProvider, tipsProvider and historyProvider,
        // which is why those four are created just above it.
        this.statusProvider = Providers.create(new ProviderFactory5(componentFactory5, this.mainProvider, this.pushProvider, this.notifyProvider, this.tipsProvider, this.historyProvider, 0));
        // Depends on statusProvider, and withdrawProvider depends on this one, which fixes the
        // order of these three lines.
        this.depositProvider = Providers.create(new ProviderFactory7(componentFactory5, this.key4, this.authInteractor, this.mainProvider, this.historyProvider, this.balanceProvider, this.statusProvider, 2));
        this.withdrawProvider = Providers.create(new ProviderFactory4(componentFactory5, this.depositProvider, this.key4, 11));
        this.eventBus = new IndexedProvider(this.key4, 22);
        this.betProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 3));
        this.bonusStoreProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 17));
        this.cashbackProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 18));
        this.jackpotProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 27));
        this.loyaltyProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 12));
        this.vipProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 0));
        this.pokerProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 7));
        // casinoProvider is the only provider here sourced from this key rather than key4.
        // slotsProvider and sportProvider then derive from casinoProvider.
        Key key5 = new Key(appComponent, 7);
        this.casinoProvider = Providers.create(new ScopedFactory(componentFactory5, key5, 9));
        this.slotsProvider = Providers.create(new ProviderFactory6(componentFactory5, this.casinoProvider, 16));
        this.liveProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 2));
        this.crashProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 4));
        Provider5 chatSource = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 14));
        this.chatProvider = Providers.create(new ProviderFactory4(componentFactory5, chatSource, this.mainProvider, 1));
        this.lotteryProvider = Providers.create(new ProviderFactory5(componentFactory5, this.mainProvider, this.tipsProvider, this.historyProvider, this.pushProvider, this.notifyProvider, 1));
        // Built from the captcha delegate, not from componentFactory5, and wrapped lazily.
        this.analyticsTracker = LazyScopedProvider.ensureLazy(new ProviderFactory9(captchaDialogDelegate, 21));
        this.gate = new Key(appComponent, 2);
        this.mapProvider = Providers.create(new ProviderFactory4(componentFactory5, this.mainProvider, this.pushProvider, 0));
        this.sportProvider = Providers.create(new ScopedFactory(componentFactory5, this.casinoProvider, 7));
        this.notificationProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 19));
        this.paymentProvider = Providers.create(new ProviderFactory4(componentFactory5, this.gate, this.key4, 3));
        Key serviceKey = new Key(appComponent, 14);
        this.serviceProvider = new ServiceFactory6(serviceKey, 0);
        Key switchKey = new Key(appComponent, 11);
        this.switchProvider = new SwitchProvider(this.gate, switchKey, 22);
        this.toggleProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 1));
        this.clockKey = new Key(appComponent, 10);
        this.retryKey = new Key(appComponent, 12);
        Key extraKey = new Key(appComponent, 15);
        this.threadKey = new Key(appComponent, 1);
        ValueFactory valueFactory = new ValueFactory(this.threadKey, 17);
        Key workerKey = new Key(appComponent, 13);
        Key trailingKey = new Key(appComponent, 6);
        // The injector captures the providers as they are at this point, so everything passed in
        // must already be assigned. Fields created after this line cannot be passed here without
        // moving them up.
        this.injector = Containers.provide(new InjectorComponent(this.key, this.key2, this.key3, this.withdrawProvider, this.ticketProvider, this.eventBus, this.betProvider, this.bonusStoreProvider, this.tournamentProvider, this.mainProvider, this.localeProvider, this.balanceProvider, this.cashbackProvider, this.jackpotProvider, this.loyaltyProvider, this.vipProvider, this.pokerProvider, this.slotsProvider, this.currencyProvider, this.authInteractor, this.pushProvider, this.liveProvider, this.crashProvider, this.chatProvider, this.lotteryProvider, this.analyticsTracker, this.gate, this.mapProvider, this.rewardProvider, this.sportProvider, this.notificationProvider, this.paymentProvider, this.deviceInfo, this.serviceProvider, this.switchProvider, this.toggleProvider, this.clockKey, this.retryKey, extraKey, valueFactory, workerKey, trailingKey));
        this.tokenStore = Providers.create(new ScopedFactory(componentFactory5, this.key4, 6));
        this.userProvider = Providers.create(new ProviderFactory6(componentFactory5, this.key4, 9));
        this.profileSessionProvider = Providers.create(new ProviderFactory4(componentFactory5, this.userProvider, this.key4, 14));
        this.orderProvider = Providers.create(new ProviderFactory7(componentFactory5, this.mainProvider, this.gate, this.tokenStore, this.sportsProvider, this.walletProvider, this.profileSessionProvider, 1));
        this.argsKey = new Key(appComponent, 19);
        this.factoryProvider = Providers.create(new ProviderFactory8(captchaDialogDelegate, this.configProvider, 17));
        // Passed into argsFactory as its empty dependency.
        Provider5 emptyProvider = LazyScopedProvider.ensureLazy(EmptyProviders.INSTANCE);
        ArgsFactory argsFactory = new ArgsFactory(this.argsKey, this.factoryProvider, emptyProvider, this.apiKey, 8);
        // All the match, round, result, score, rank, prize, time and stats providers below read
        // from this game service.
        this.gameServiceProvider = Providers.create(new ServiceProvider3(captchaDialogDelegate, argsFactory));
        this.matchProvider = Providers.create(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 19));
        this.roundProvider = Providers.create(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 22));
        this.resultProvider = Providers.create(new ArgsFactory(captchaDialogDelegate, this.gameServiceProvider, this.localeProvider, this.sportsProvider, this.balanceProvider, 7));
        this.scoreProvider = Providers.create(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 16));
        this.rankProvider = Providers.create(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 20));
        this.prizeProvider = Providers.create(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 23));
        this.timeProvider = Providers.create(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 18));
        Provider5 statsProvider = Providers.create(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 21));
        // Takes orderProvider, the game service providers and userProvider, so it must follow
        // them.
        this.switchingProvider = new SecondarySwitchingProvider(this.betProvider, this.mapProvider, this.key2, this.orderProvider, this.mainProvider, this.depositProvider, this.matchProvider, this.roundProvider, this.resultProvider, this.scoreProvider, this.localeProvider, this.rankProvider, this.prizeProvider, this.timeProvider, statsProvider, this.userProvider, this.analyticsTracker, 1);
        this.storageProvider = Providers.create(new ScopedFactory(componentFactory5, this.key4, 29));
        this.screenProvider = Providers.create(new ScopedFactory(componentFactory5, this.cacheModule, 18));
        this.tipProvider = Providers.create(new ProviderFactory3(componentFactory5, this.screenProvider, this.userProvider, this.sportsProvider, this.key4, 0));
        this.poolKey = new Key(appComponent, 22);
        this.rankingProvider = Providers.create(new ProviderFactory4(componentFactory5, this.cacheModule, this.poolKey, 9));
        // Bundles the screen's dependencies for the view model factory; tipProvider and
        // rankingProvider have to exist first.
        ScreenConfig screenConfig = new ScreenConfig(this.key3, this.gate, this.key2, this.bonusProvider, this.mainProvider, this.storageProvider, this.sportsProvider, this.userProvider, this.screenProvider, this.profileSessionProvider, this.betProvider, this.tipProvider, this.orderProvider, this.mapProvider, this.localeProvider, this.authInteractor, this.settingsProvider, this.ticketProvider, this.paymentProvider, this.tokenProvider, this.analyticsTracker, this.rankingProvider, this.timeProvider);
        this.viewModelFactory = InstanceFactory.of(new GameEndViewModelFactory(screenConfig));
        this.featureFlags = new Key(appComponent, 16);
        this.remoteConfig = new Key(appComponent, 20);
    }
}
