/*
 * Builds a dependency graph in one pass: the constructor turns a parent AppComponent, a
 * ComponentFactory5 and a CaptchaDialogDelegate into dozens of providers and exposes them as
 * public final fields. Most providers are wrapped in Dagger's DoubleCheck, so each one creates its
 * object on the first get() and returns that same object afterwards. Key objects taken from the
 * parent feed ScopedFactory, ProviderFactory and similar factories, and their results feed further
 * factories, so construction must follow dependency order. The graph ends in an injector, a
 * SecondarySwitchingProvider and a GameEndViewModelFactory built over a ScreenConfig.
 */
package app.core;

public final class AppComponent10 {
    /**
     * Refers to this same instance. Field initializers run before the constructor body, so it is
     * already set when the fields below are assigned.
     */
    public final AppComponent10 self = this;
    /**
     * The parent component passed in. Every Key below is built from it, each with a different
     * integer argument.
     */
    public final AppComponent appScope;
    /**
     * The ComponentFactory5 passed as the first argument to most factories built in the
     * constructor.
     */
    public final ComponentFactory5 dispatchers;
    public final Key key;
    public final Key key2;
    public final Key key3;
    public final Key key4;
    /**
     * Every field of type javax.inject.Provider, this one included, holds a DoubleCheck-wrapped
     * provider. The first get() builds the object, and later calls return that same instance.
     */
    public final javax.inject.Provider authInteractor;
    public final Key deviceInfo;
    public final javax.inject.Provider tokenProvider;
    public final javax.inject.Provider profileProvider;
    public final javax.inject.Provider settingsProvider;
    public final Key apiKey;
    public final Key configProvider;
    /**
     * Kept as a plain ArgsFactory without DoubleCheck, and reused as input by several providers
     * below.
     */
    public final ArgsFactory cacheModule;
    public final javax.inject.Provider gamesCache;
    public final javax.inject.Provider balanceProvider;
    public final javax.inject.Provider localeProvider;
    public final javax.inject.Provider walletProvider;
    public final javax.inject.Provider bonusProvider;
    public final javax.inject.Provider gameProvider;
    public final javax.inject.Provider currencyProvider;
    public final javax.inject.Provider ticketProvider;
    public final javax.inject.Provider rewardProvider;
    public final javax.inject.Provider tournamentProvider;
    public final javax.inject.Provider promoProvider;
    public final javax.inject.Provider lobbyProvider;
    public final javax.inject.Provider sportsProvider;
    public final javax.inject.Provider menuProvider;
    public final javax.inject.Provider mainProvider;
    public final javax.inject.Provider historyProvider;
    public final javax.inject.Provider pushProvider;
    public final javax.inject.Provider notifyProvider;
    public final javax.inject.Provider tipsProvider;
    public final javax.inject.Provider statusProvider;
    public final javax.inject.Provider depositProvider;
    public final javax.inject.Provider withdrawProvider;
    /**
     * Unlike the javax.inject.Provider fields, this IndexedProvider is stored without DoubleCheck,
     * so no caching is added at this level.
     */
    public final IndexedProvider eventBus;
    public final javax.inject.Provider betProvider;
    public final javax.inject.Provider bonusStoreProvider;
    public final javax.inject.Provider cashbackProvider;
    public final javax.inject.Provider jackpotProvider;
    public final javax.inject.Provider loyaltyProvider;
    public final javax.inject.Provider vipProvider;
    public final javax.inject.Provider pokerProvider;
    public final javax.inject.Provider casinoProvider;
    public final javax.inject.Provider slotsProvider;
    public final javax.inject.Provider liveProvider;
    public final javax.inject.Provider crashProvider;
    public final javax.inject.Provider chatProvider;
    public final javax.inject.Provider lotteryProvider;
    public final javax.inject.Provider analyticsTracker;
    public final Key gate;
    public final javax.inject.Provider mapProvider;
    public final javax.inject.Provider sportProvider;
    public final javax.inject.Provider notificationProvider;
    public final javax.inject.Provider paymentProvider;
    /**
     * ServiceFactory6 and the SwitchProvider below are also stored unwrapped.
     */
    public final ServiceFactory6 serviceProvider;
    public final SwitchProvider switchProvider;
    public final javax.inject.Provider toggleProvider;
    public final Key clockKey;
    public final Key retryKey;
    public final Key threadKey;
    /**
     * Holds the result of Containers.provide over the InjectorComponent. That component receives
     * most of the providers built before it.
     */
    public final dagger.internal.InstanceFactory injector;
    public final javax.inject.Provider tokenStore;
    public final javax.inject.Provider userProvider;
    public final javax.inject.Provider profileSessionProvider;
    public final javax.inject.Provider orderProvider;
    public final Key argsKey;
    public final javax.inject.Provider factoryProvider;
    public final javax.inject.Provider gameServiceProvider;
    public final javax.inject.Provider matchProvider;
    public final javax.inject.Provider roundProvider;
    public final javax.inject.Provider resultProvider;
    public final javax.inject.Provider scoreProvider;
    public final javax.inject.Provider rankProvider;
    public final javax.inject.Provider prizeProvider;
    public final javax.inject.Provider timeProvider;
    /**
     * Stored without DoubleCheck, like the other non-Provider factory fields.
     */
    public final SecondarySwitchingProvider switchingProvider;
    public final javax.inject.Provider storageProvider;
    public final javax.inject.Provider screenProvider;
    public final javax.inject.Provider tipProvider;
    public final Key poolKey;
    public final javax.inject.Provider rankingProvider;
    /**
     * An InstanceFactory returns the one GameEndViewModelFactory it was created with on every
     * get().
     */
    public final dagger.internal.InstanceFactory viewModelFactory;
    public final Key featureFlags;
    public final Key remoteConfig;

    /**
     * Each statement may use only fields and locals assigned above it. Moving a line ahead of its
     * inputs would hand a factory a value that is not yet set, so keep this order when adding or
     * moving providers.
     */
    public AppComponent10(ComponentFactory5 componentFactory5, CaptchaDialogDelegate captchaDialogDelegate, AppComponent appComponent) {
        this.appScope = appComponent;
        this.dispatchers = componentFactory5;
        // key through key4 differ only in the integer passed with appComponent. key4 is the input
        // that most factories below depend on.
        this.key = new Key(appComponent, 4);
        this.key2 = new Key(appComponent, 5);
        this.key3 = new Key(appComponent, 3);
        this.key4 = new Key(appComponent, 9);
        // This is the first of many ScopedFactory instances over componentFactory5 and key4. The
        // trailing integer (5 here) is the only argument that tells these instances apart.
        this.authInteractor = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 5));
        this.deviceInfo = new Key(appComponent, 17);
        // Depends on both key4 and deviceInfo, which is why deviceInfo is created on the line just
        // before it.
        this.tokenProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(componentFactory5, this.key4, this.deviceInfo, 2));
        this.profileProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 5));
        this.settingsProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 4));
        this.apiKey = new Key(appComponent, 18);
        this.configProvider = new Key(appComponent, 21);
        // serviceFactory and cacheKey are locals used only to build cacheModule.
        ServiceFactory5 serviceFactory = new ServiceFactory5(this.configProvider, 19);
        Key cacheKey = new Key(appComponent, 8);
        // cacheModule is later passed to gamesCache, screenProvider and rankingProvider.
        this.cacheModule = new ArgsFactory(this.apiKey, this.key2, serviceFactory, cacheKey, 10);
        this.gamesCache = dagger.internal.DoubleCheck.provider(new ProviderFactory2(componentFactory5, this.cacheModule, 11));
        this.balanceProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 10));
        this.localeProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 17));
        // Needs gamesCache, balanceProvider and localeProvider, which is why those three are built
        // right before it.
        this.walletProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory3(componentFactory5, this.gamesCache, this.balanceProvider, this.localeProvider, this.key4, 1));
        this.bonusProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 15));
        this.gameProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 12));
        this.currencyProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 28));
        this.ticketProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 13));
        this.rewardProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 8));
        this.tournamentProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 22));
        this.promoProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 13));
        this.lobbyProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 14));
        this.sportsProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 15));
        this.menuProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 1));
        // Local provider, used only as the last input of mainProvider.
        javax.inject.Provider scopedProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 8));
        // mainProvider takes key4 plus eighteen providers. statusProvider, depositProvider,
        // chatProvider, lotteryProvider, mapProvider, the injector, orderProvider,
        // switchingProvider and screenConfig all take mainProvider in turn. It must therefore be
        // created after its own inputs and before every one of those.
        this.mainProvider = dagger.internal.DoubleCheck.provider(new CompositeProviderFactory(componentFactory5, this.tokenProvider, this.profileProvider, this.key4, this.settingsProvider, this.walletProvider, this.bonusProvider, this.gameProvider, this.currencyProvider, this.ticketProvider, this.rewardProvider, this.tournamentProvider, this.authInteractor, this.promoProvider, this.localeProvider, this.lobbyProvider, this.sportsProvider, this.menuProvider, this.balanceProvider, scopedProvider));
        this.historyProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 11));
        this.pushProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 0));
        this.notifyProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 26));
        this.tipsProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 20));
        // statusProvider, depositProvider and withdrawProvider form a chain in which each takes
        // the one before it, with mainProvider feeding the first two.
        this.statusProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory5(componentFactory5, this.mainProvider, this.pushProvider, this.notifyProvider, this.tipsProvider, this.historyProvider, 0));
        this.depositProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory7(componentFactory5, this.key4, this.authInteractor, this.mainProvider, this.historyProvider, this.balanceProvider, this.statusProvider, 2));
        this.withdrawProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(componentFactory5, this.depositProvider, this.key4, 11));
        this.eventBus = new IndexedProvider(this.key4, 22);
        this.betProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 3));
        this.bonusStoreProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 17));
        this.cashbackProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 18));
        this.jackpotProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 27));
        this.loyaltyProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 12));
        this.vipProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 0));
        this.pokerProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 7));
        // casinoProvider uses its own key5 (built with 7) instead of key4. slotsProvider and
        // sportProvider are then built on casinoProvider.
        Key key5 = new Key(appComponent, 7);
        this.casinoProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, key5, 9));
        this.slotsProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.casinoProvider, 16));
        this.liveProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 2));
        this.crashProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 4));
        // chatSource is a local used only as input to chatProvider.
        javax.inject.Provider chatSource = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 14));
        this.chatProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(componentFactory5, chatSource, this.mainProvider, 1));
        this.lotteryProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory5(componentFactory5, this.mainProvider, this.tipsProvider, this.historyProvider, this.pushProvider, this.notifyProvider, 1));
        // Built from captchaDialogDelegate rather than componentFactory5. The same holds for
        // factoryProvider, gameServiceProvider and the providers built on gameServiceProvider.
        this.analyticsTracker = dagger.internal.DoubleCheck.provider(new ProviderFactory9(captchaDialogDelegate, 21));
        this.gate = new Key(appComponent, 2);
        this.mapProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(componentFactory5, this.mainProvider, this.pushProvider, 0));
        this.sportProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.casinoProvider, 7));
        this.notificationProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 19));
        // Takes gate and key4, so gate must be assigned before this line.
        this.paymentProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(componentFactory5, this.gate, this.key4, 3));
        Key serviceKey = new Key(appComponent, 14);
        // serviceProvider and switchProvider are kept without DoubleCheck, and both are handed to
        // the injector.
        this.serviceProvider = new ServiceFactory6(serviceKey, 0);
        Key switchKey = new Key(appComponent, 11);
        this.switchProvider = new SwitchProvider(this.gate, switchKey, 22);
        this.toggleProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 1));
        // extraKey, valueFactory, workerKey and trailingKey are locals that go only into the
        // InjectorComponent. valueFactory is built on threadKey.
        this.clockKey = new Key(appComponent, 10);
        this.retryKey = new Key(appComponent, 12);
        Key extraKey = new Key(appComponent, 15);
        this.threadKey = new Key(appComponent, 1);
        ValueFactory valueFactory = new ValueFactory(this.threadKey, 17);
        Key workerKey = new Key(appComponent, 13);
        Key trailingKey = new Key(appComponent, 6);
        // Collects the providers, keys and factories built so far into one InjectorComponent.
        // Providers created after this line, such as tokenStore and orderProvider, are not passed
        // to it.
        this.injector = Containers.provide(new InjectorComponent(this.key, this.key2, this.key3, this.withdrawProvider, this.ticketProvider, this.eventBus, this.betProvider, this.bonusStoreProvider, this.tournamentProvider, this.mainProvider, this.localeProvider, this.balanceProvider, this.cashbackProvider, this.jackpotProvider, this.loyaltyProvider, this.vipProvider, this.pokerProvider, this.slotsProvider, this.currencyProvider, this.authInteractor, this.pushProvider, this.liveProvider, this.crashProvider, this.chatProvider, this.lotteryProvider, this.analyticsTracker, this.gate, this.mapProvider, this.rewardProvider, this.sportProvider, this.notificationProvider, this.paymentProvider, this.deviceInfo, this.serviceProvider, this.switchProvider, this.toggleProvider, this.clockKey, this.retryKey, extraKey, valueFactory, workerKey, trailingKey));
        this.tokenStore = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 6));
        this.userProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory6(componentFactory5, this.key4, 9));
        this.profileSessionProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(componentFactory5, this.userProvider, this.key4, 14));
        // orderProvider needs tokenStore and profileSessionProvider, and profileSessionProvider
        // depends on userProvider, so all three come first.
        this.orderProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory7(componentFactory5, this.mainProvider, this.gate, this.tokenStore, this.sportsProvider, this.walletProvider, this.profileSessionProvider, 1));
        this.argsKey = new Key(appComponent, 19);
        this.factoryProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory8(captchaDialogDelegate, this.configProvider, 17));
        // emptyProvider and argsFactory are locals that feed only gameServiceProvider. argsFactory
        // reuses the ArgsFactory class with different inputs and the integer 8 instead of the 10
        // used for cacheModule.
        javax.inject.Provider emptyProvider = dagger.internal.DoubleCheck.provider(EmptyProviders.INSTANCE);
        ArgsFactory argsFactory = new ArgsFactory(this.argsKey, this.factoryProvider, emptyProvider, this.apiKey, 8);
        this.gameServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider3(captchaDialogDelegate, argsFactory));
        // Seven ProviderFactory8 instances over gameServiceProvider follow, differing only in
        // their integer (16 and 18 to 23; 17 is taken by factoryProvider above). resultProvider
        // among them is instead an ArgsFactory that also takes the locale, sports and balance
        // providers.
        this.matchProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 19));
        this.roundProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 22));
        this.resultProvider = dagger.internal.DoubleCheck.provider(new ArgsFactory(captchaDialogDelegate, this.gameServiceProvider, this.localeProvider, this.sportsProvider, this.balanceProvider, 7));
        this.scoreProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 16));
        this.rankProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 20));
        this.prizeProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 23));
        this.timeProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 18));
        // statsProvider is a local used only by switchingProvider.
        javax.inject.Provider statsProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory8(captchaDialogDelegate, this.gameServiceProvider, 21));
        // Gathers the game providers above together with the bet, map, order, main, deposit, user
        // and analytics providers.
        this.switchingProvider = new SecondarySwitchingProvider(this.betProvider, this.mapProvider, this.key2, this.orderProvider, this.mainProvider, this.depositProvider, this.matchProvider, this.roundProvider, this.resultProvider, this.scoreProvider, this.localeProvider, this.rankProvider, this.prizeProvider, this.timeProvider, statsProvider, this.userProvider, this.analyticsTracker, 1);
        this.storageProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.key4, 29));
        // screenProvider is built on cacheModule instead of key4.
        this.screenProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(componentFactory5, this.cacheModule, 18));
        this.tipProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory3(componentFactory5, this.screenProvider, this.userProvider, this.sportsProvider, this.key4, 0));
        this.poolKey = new Key(appComponent, 22);
        // rankingProvider combines cacheModule with poolKey, which is created just above.
        this.rankingProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(componentFactory5, this.cacheModule, this.poolKey, 9));
        // screenConfig is a local that collects twenty-three keys and providers. It is used only
        // to create the GameEndViewModelFactory.
        ScreenConfig screenConfig = new ScreenConfig(this.key3, this.gate, this.key2, this.bonusProvider, this.mainProvider, this.storageProvider, this.sportsProvider, this.userProvider, this.screenProvider, this.profileSessionProvider, this.betProvider, this.tipProvider, this.orderProvider, this.mapProvider, this.localeProvider, this.authInteractor, this.settingsProvider, this.ticketProvider, this.paymentProvider, this.tokenProvider, this.analyticsTracker, this.rankingProvider, this.timeProvider);
        // InstanceFactory.create wraps this single factory instance, so every get() on
        // viewModelFactory returns it.
        this.viewModelFactory = dagger.internal.InstanceFactory.create(new GameEndViewModelFactory(screenConfig));
        // featureFlags and remoteConfig are created last, and nothing in the constructor uses
        // them.
        this.featureFlags = new Key(appComponent, 16);
        this.remoteConfig = new Key(appComponent, 20);
    }
}
