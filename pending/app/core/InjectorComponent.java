package app.core;

/**
 * Holds one screen-level dependency graph and fills the injectable fields of each screen fragment.
 * Four constructors build it; each one writes a different value into kind, and every inject method
 * branches on that value.
 */
public final class InjectorComponent implements ScreenInjector {
   // Selects which graph variant built this instance.
   public final int kind;
   /**
    * With kind 0 this is the ServiceGraph passed in, and with kind 2 the AppComponent6. The inject
    * methods read it back as one of those two types to get alerts, navigator and formatter, so the
    * stored object must match the kind.
    */
   public final Object owner;
   /**
    * With kinds 0 and 2 this is a provider built from the graph. With kind 1 it is the
    * ScreenContext argument itself, so its type depends on which constructor ran.
    */
   public final Object primaryDependency;
   /**
    * With kinds 0 and 2 this is built on top of primaryDependency. With kind 1 it is the
    * TrackingContext argument.
    */
   public final Object secondaryDependency;
   public final Provider5 baseProvider;
   public final Provider5 derivedProvider;
   public final Provider5 sharedProvider;
   public final Provider5 mainExtraProvider;
   public final Provider5 localeAwareProvider;
   public final Provider5 auxiliaryProvider;
   public final Provider5 mainFactory;
   public final Provider5 loginStateProvider;
   public final Provider5 networkProvider;
   public final Provider5 loginFactory;
   public final Provider5 eventProvider;
   public final Provider5 catalogSourceProvider;
   public final Provider5 networkStateProvider;
   public final Provider5 supportProvider;
   public final Provider5 catalogFactory;
   public final Provider5 loginSourceProvider;
   public final Provider5 profileSourceProvider;
   public final Provider5 messageSourceProvider;
   public final Provider5 profileFactory;
   public final Provider5 promoSourceProvider;
   public final Provider5 statusProvider;
   public final Provider5 repositoryProvider;
   public final Provider5 notificationsFactory;
   public final Provider5 homeFactory;
   public final Provider5 helpFactory;
   public final Provider5 overviewFactory;
   public final Provider5 messagesFactory;
   public final Provider5 detailsFactory;
   public final Provider5 historyFactory;
   public final Provider5 searchFactory;
   public final Provider5 walletFactory;
   public final Provider5 promotionsFactory;
   public final Provider5 settingsFactory;
   /**
    * This is the only field declared as Provider4. Each constructor fills it through a different
    * path, and inject(AccountFragment) still reads it as an InstanceProvider.
    */
   public final Provider4 accountFactory;
   public final Provider5 dashboardSourceProvider;
   public final Provider5 dashboardStateProvider;
   public final Provider5 dashboardEventProvider;
   public final Provider5 dashboardExtraProvider;
   public final Provider5 dashboardFactory;

   /**
    * Builds the graph for kind 0 from a ServiceGraph. Every final field must be assigned before it
    * is read, so a provider has to be created before any later line passes it on. Moving a line
    * above the one that assigns its input will not compile.
    */
   public InjectorComponent(ServiceGraph graph) {
      this.kind = 0;
      this.owner = graph;
      ContextModule context = graph.appContext;
      // Created first because secondaryDependency and tokenSourceProvider below both take it as an
      // input.
      this.primaryDependency = ScopedProviders.cached(new ContextStoreFactory(context, graph.dispatcherProvider, 6));
      // Takes primaryDependency as an input, so it must stay after line 54.
      this.secondaryDependency = ScopedProviders.cached(new ContextTripleFactory(context, (Provider5) this.primaryDependency, graph.useCaseProvider, graph.notificationProvider, 1));
      // Later providers reuse the object in baseProvider: derivedProvider, the messages source,
      // dashboardStateProvider and dashboardEventProvider. They therefore all share one instance
      // rather than building their own.
      this.baseProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.dispatcherProvider, graph.uiSource, 5));
      // Uses the same ContextPairFactory class as line 56 with a different trailing number and a
      // different second input. The number is passed through unchanged, and lines that differ only
      // in it build separate providers.
      this.derivedProvider = ScopedProviders.cached(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 12));
      this.sharedProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 29));
      this.mainExtraProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 24));
      this.localeAwareProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.userProvider, graph.localeProvider, 13));
      // Kept as a local because only mainFactory uses it. It needs primaryDependency, so it must
      // stay after line 54.
      Provider5 tokenSourceProvider = ScopedProviders.cached(new ContextTripleFactory(context, graph.imageLoaderProvider, graph.tokenProvider, (Provider5) this.primaryDependency, 3));
      // Not wrapped by ScopedProviders.cached, unlike most providers here. Line 82 and line 95
      // both cast this field back to LifecycleBoundFactory, so it must keep that concrete type.
      this.auxiliaryProvider = new LifecycleBoundFactory(graph.lifecycleProvider, 27);
      // The order of arguments follows the parameter list of MainViewModelProvider. Several
      // arguments share the type Provider5, so swapping two of them still compiles but wires the
      // wrong dependency.
      this.mainFactory = MainViewModelFactory.create(new MainViewModelProvider((Provider5) this.secondaryDependency, graph.gameRepositoryProvider, this.derivedProvider, this.sharedProvider, graph.balanceProvider, graph.currencyProvider, graph.tokenProvider, graph.pushProvider, graph.navigatorProvider, graph.stringProvider, graph.imageLoaderProvider, this.mainExtraProvider, graph.deviceIdProvider, graph.featureFlagProvider, graph.crashReporterProvider, this.localeAwareProvider, graph.errorMapperProvider, tokenSourceProvider, graph.sessionStore, graph.settingsStore, graph.profileProvider, graph.walletRepository, graph.sharedPrefsProvider, this.auxiliaryProvider, graph.vibratorProvider, graph.userProvider, graph.workManagerProvider));
      // Assigned before line 66 and line 68 because both pass it on.
      this.loginStateProvider = ScopedProviders.cached(new ContextQuadFactory(context, graph.loginProvider, graph.biometricProvider, graph.preferencesProvider, graph.dispatcherProvider, 0));
      this.networkProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.httpClientProvider, graph.uiSource, 9));
      // networkProvider is the last argument, so line 65 must run first.
      this.loginFactory = LoginViewModelFactory.create(new LoginViewModelProvider(graph.settingsStore, graph.sharedPrefsProvider, graph.sessionStore, graph.loggerProvider, graph.gameRepositoryProvider, this.sharedProvider, graph.preferencesProvider, graph.biometricProvider, graph.loginProvider, graph.pinProvider, graph.navigatorProvider, this.loginStateProvider, graph.recoveryProvider, graph.profileProvider, graph.deviceIdProvider, graph.userProvider, graph.localeProvider, graph.crashReporterProvider, graph.timerProvider, graph.balanceProvider, graph.workManagerProvider, this.networkProvider));
      // The created factory is not kept.
      StandbyViewModelFactory.create(new LargeViewModelProvider(graph.settingsStore, graph.sharedPrefsProvider, graph.sessionStore, graph.loggerProvider, graph.gameRepositoryProvider, this.sharedProvider, graph.preferencesProvider, graph.biometricProvider, graph.loginProvider, graph.pinProvider, graph.navigatorProvider, this.loginStateProvider, graph.recoveryProvider, graph.balanceProvider, graph.profileProvider, graph.deviceIdProvider, graph.userProvider, graph.localeProvider, graph.crashReporterProvider, graph.workManagerProvider, graph.timerProvider));
      // Created before catalogSourceProvider, which takes it as an input. The catalog and search
      // factories also receive it directly.
      this.eventProvider = ScopedProviders.cached(new ContextTripleFactory(context, graph.dispatcherProvider, graph.useCaseProvider, graph.notificationProvider, 2));
      // Needs eventProvider, so it must stay after line 69. catalogFactory and searchFactory both
      // read this same instance.
      this.catalogSourceProvider = ScopedProviders.cached(new ContextSextetFactory(context, graph.userProvider, graph.gameRepositoryProvider, this.eventProvider, graph.httpClientProvider, graph.sharedPrefsProvider, graph.uiSource, 0));
      this.networkStateProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.httpClientProvider, graph.uiSource, 8));
      // Built without caching. Line 74 casts it to FiveDependencyFactory, so the field must keep
      // that concrete type in this constructor.
      this.supportProvider = new FiveDependencyFactory(graph.sessionProvider, graph.tokenProvider, graph.sharedPrefsProvider, graph.pinProvider, graph.gameRepositoryProvider, 7);
      Provider5 catalogExtraProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 25));
      // Only the catalog factory receives supportProvider and catalogExtraProvider. The search
      // factory on line 91 gets nearly the same list without those two.
      this.catalogFactory = CatalogViewModelFactory.create(new LargeViewModelProvider(this.catalogSourceProvider, graph.gameRepositoryProvider, graph.profileProvider, graph.loginProvider, graph.retrofitProvider, this.networkProvider, this.networkStateProvider, graph.tokenProvider, graph.preferencesProvider, graph.stringProvider, graph.navigatorProvider, graph.sessionStore, this.eventProvider, graph.biometricProvider, graph.pinProvider, graph.featureFlagProvider, (FiveDependencyFactory) this.supportProvider, graph.timerProvider, graph.sharedPrefsProvider, catalogExtraProvider, graph.workManagerProvider));
      // profileSourceProvider on the next line and homeFactory both take this as an input.
      this.loginSourceProvider = ScopedProviders.cached(new ContextFactory(context, graph.loginProvider, 19));
      // Depends on loginSourceProvider, so it must stay after line 75. The profile, home and
      // wallet factories share this instance.
      this.profileSourceProvider = ScopedProviders.cached(new ContextTripleFactory(context, this.loginSourceProvider, graph.tokenProvider, graph.dispatcherProvider, 0));
      // Shared by profileFactory, messagesFactory and walletFactory, so it is assigned before the
      // first of them.
      this.messageSourceProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 21));
      this.profileFactory = ProfileViewModelFactory.create(new StandardViewModelProvider(graph.gameRepositoryProvider, graph.navigatorProvider, graph.loginProvider, this.profileSourceProvider, graph.retrofitProvider, graph.pushProvider, graph.featureFlagProvider, graph.balanceProvider, graph.profileProvider, graph.pinProvider, graph.sessionStore, this.messageSourceProvider, graph.timerProvider));
      this.promoSourceProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 2));
      this.statusProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 3));
      // Needs to exist before the notifications, home and promotions factories, which all receive
      // it.
      this.repositoryProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.gameRepositoryProvider, graph.dispatcherProvider, 15));
      // The cast restates the concrete type that line 62 assigned. It would throw if
      // auxiliaryProvider were assigned another type.
      this.notificationsFactory = NotificationsViewModelFactory.create(new ExtendedViewModelProvider((LifecycleBoundFactory) this.auxiliaryProvider, graph.promoProvider, this.promoSourceProvider, graph.cacheProvider, graph.databaseProvider, this.statusProvider, graph.featureFlagProvider, graph.pushProvider, graph.errorMapperProvider, graph.crashReporterProvider, graph.walletProvider, graph.gameRepositoryProvider, graph.navigatorProvider, this.repositoryProvider, graph.deviceIdProvider, graph.profileProvider, graph.walletRepository, graph.configProvider, graph.sessionStore));
      // Kept as a local because only homeFactory uses it.
      Provider5 homeSourceProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.sharedPrefsProvider, graph.dispatcherProvider, 7));
      this.homeFactory = HomeViewModelFactory.create(new StandardViewModelProvider(homeSourceProvider, this.loginSourceProvider, this.repositoryProvider, graph.timerProvider, this.statusProvider, graph.loginProvider, graph.retrofitProvider, graph.navigatorProvider, graph.walletProvider, graph.gameRepositoryProvider, this.profileSourceProvider, graph.sessionStore, graph.profileProvider));
      this.helpFactory = HelpViewModelFactory.create(new TripleDependencyProvider(graph.gameRepositoryProvider, graph.sessionStore, graph.balanceProvider, 7));
      this.overviewFactory = OverviewViewModelFactory.create(new OverviewViewModelProvider(graph.crashReporterProvider, graph.navigatorProvider, graph.featureFlagProvider, graph.cacheProvider, this.statusProvider, graph.deviceIdProvider, graph.sessionStore));
      // Built from baseProvider with a different trailing number than derivedProvider on line 57,
      // so messagesFactory gets its own provider instead of sharing derivedProvider.
      Provider5 messagesSourceProvider = ScopedProviders.cached(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 6));
      this.messagesFactory = MessagesViewModelFactory.create(new CompactViewModelProvider(messagesSourceProvider, graph.navigatorProvider, graph.profileProvider, this.messageSourceProvider, graph.sessionStore));
      // Same argument list as accountFactory on line 97.
      this.detailsFactory = DetailsViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.sessionStore));
      this.historyFactory = HistoryViewModelFactory.create(new EightDependencyProvider(graph.crashReporterProvider, graph.navigatorProvider, graph.featureFlagProvider, graph.cacheProvider, this.statusProvider, graph.deviceIdProvider, graph.pushProvider, graph.loggerProvider, 13));
      this.searchFactory = SearchViewModelFactory.create(new ExtendedViewModelProvider(this.catalogSourceProvider, graph.gameRepositoryProvider, graph.profileProvider, graph.loginProvider, graph.retrofitProvider, this.networkProvider, this.networkStateProvider, graph.tokenProvider, graph.preferencesProvider, graph.stringProvider, graph.navigatorProvider, graph.sessionStore, this.eventProvider, graph.biometricProvider, graph.pinProvider, graph.featureFlagProvider, graph.timerProvider, graph.sharedPrefsProvider, graph.workManagerProvider));
      // The created factory is not kept.
      ReserveViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.sessionStore, graph.balanceProvider));
      this.walletFactory = WalletViewModelFactory.create(new WalletViewModelProvider(graph.gameRepositoryProvider, graph.sessionStore, graph.navigatorProvider, graph.loginProvider, this.profileSourceProvider, graph.retrofitProvider, graph.pushProvider, graph.balanceProvider, graph.profileProvider, graph.pinProvider, this.messageSourceProvider, graph.timerProvider));
      // The casts only restate the types already held. The argument order mirrors line 82, minus
      // errorMapperProvider and deviceIdProvider.
      this.promotionsFactory = PromotionsViewModelFactory.create(new PromotionsViewModelProvider((Provider5) (LifecycleBoundFactory) this.auxiliaryProvider, graph.promoProvider, this.promoSourceProvider, graph.cacheProvider, graph.databaseProvider, this.statusProvider, graph.featureFlagProvider, graph.pushProvider, graph.crashReporterProvider, graph.walletProvider, graph.gameRepositoryProvider, graph.navigatorProvider, this.repositoryProvider, (Provider5) graph.sessionStore, graph.profileProvider, (Provider5) graph.walletRepository, graph.configProvider));
      this.settingsFactory = SettingsViewModelFactory.create(new SettingsViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.featureFlagProvider, graph.sessionStore));
      this.accountFactory = AccountViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.sessionStore));
      // The ContextStoreFactory class is also used on line 54 and line 103, each time with a
      // different trailing number.
      this.dashboardSourceProvider = ScopedProviders.cached(new ContextStoreFactory(context, graph.dispatcherProvider, 11));
      // Kept as a local because only dashboardStateProvider uses it. It must come before line 100.
      Provider5 dashboardInputProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.dispatcherProvider, graph.uiSource, 10));
      // Needs baseProvider and dashboardInputProvider, so it must follow both of them.
      this.dashboardStateProvider = ScopedProviders.cached(new ContextQuadFactory(context, this.baseProvider, graph.tokenProvider, dashboardInputProvider, graph.mainProvider, 2));
      this.dashboardEventProvider = ScopedProviders.cached(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 4));
      this.dashboardExtraProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 16));
      Provider5 dashboardStoreProvider = ScopedProviders.cached(new ContextStoreFactory(context, graph.dispatcherProvider, 10));
      // Takes the largest argument list in the class, and it mixes fields, locals and graph
      // providers. The field inputs are all assigned above this line.
      this.dashboardFactory = DashboardViewModelFactory.create(new DashboardViewModelProvider(graph.uiBinding, graph.tokenProvider, graph.gameRepositoryProvider, graph.otpProvider, graph.deviceIdProvider, this.dashboardSourceProvider, this.dashboardStateProvider, this.dashboardEventProvider, graph.errorMapperProvider, graph.navigatorProvider, graph.crashReporterProvider, this.dashboardExtraProvider, graph.balanceProvider, graph.loginProvider, graph.retrofitProvider, graph.featureFlagProvider, this.sharedProvider, graph.visibilityProvider, dashboardStoreProvider, this.derivedProvider, graph.pushProvider, graph.homeProvider, graph.userProvider, graph.sessionStore, graph.profileProvider, graph.localeProvider, graph.geoProvider, graph.timerProvider, graph.freezeProvider, graph.freezeNotifierProvider, graph.workManagerProvider, graph.clockProvider));
   }

   /**
    * Builds the graph for kind 2 from an AppComponent6, step by step in the same way as the
    * ServiceGraph constructor. A change to one of the two bodies needs the same change in the
    * other. Otherwise the two kinds supply different dependencies to the same screens.
    */
   public InjectorComponent(AppComponent6 graph) {
      this.kind = 2;
      this.owner = graph;
      ContextModule context = graph.appContext;
      // Must come before lines 112 and 118, which read it.
      this.primaryDependency = ScopedProviders.cached(new ContextStoreFactory(context, graph.dispatcherProvider, 6));
      this.secondaryDependency = ScopedProviders.cached(new ContextTripleFactory(context, (Provider5) this.primaryDependency, graph.useCaseProvider, graph.notificationProvider, 1));
      this.baseProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.dispatcherProvider, graph.uiSource, 5));
      this.derivedProvider = ScopedProviders.cached(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 12));
      this.sharedProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 29));
      this.mainExtraProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 24));
      this.localeAwareProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.userProvider, graph.localeProvider, 13));
      Provider5 tokenSourceProvider = ScopedProviders.cached(new ContextTripleFactory(context, graph.imageLoaderProvider, graph.tokenProvider, (Provider5) this.primaryDependency, 3));
      // Lines 139 and 152 cast this back to LifecycleBoundFactory.
      this.auxiliaryProvider = new LifecycleBoundFactory(graph.lifecycleProvider, 27);
      this.mainFactory = MainViewModelFactory.create(new MainViewModelProvider((Provider5) this.secondaryDependency, graph.gameRepositoryProvider, this.derivedProvider, this.sharedProvider, graph.balanceProvider, graph.currencyProvider, graph.tokenProvider, graph.pushProvider, graph.navigatorProvider, graph.stringProvider, graph.imageLoaderProvider, this.mainExtraProvider, graph.deviceIdProvider, graph.featureFlagProvider, graph.crashReporterProvider, this.localeAwareProvider, graph.errorMapperProvider, tokenSourceProvider, graph.sessionStore, graph.settingsStore, graph.profileProvider, graph.walletRepository, graph.sharedPrefsProvider, this.auxiliaryProvider, graph.vibratorProvider, graph.userProvider, graph.workManagerProvider));
      this.loginStateProvider = ScopedProviders.cached(new ContextQuadFactory(context, graph.loginProvider, graph.biometricProvider, graph.preferencesProvider, graph.dispatcherProvider, 0));
      this.networkProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.httpClientProvider, graph.uiSource, 9));
      this.loginFactory = LoginViewModelFactory.create(new LoginViewModelProvider(graph.settingsStore, graph.sharedPrefsProvider, graph.sessionStore, graph.loggerProvider, graph.gameRepositoryProvider, this.sharedProvider, graph.preferencesProvider, graph.biometricProvider, graph.loginProvider, graph.pinProvider, graph.navigatorProvider, this.loginStateProvider, graph.recoveryProvider, graph.profileProvider, graph.deviceIdProvider, graph.userProvider, graph.localeProvider, graph.crashReporterProvider, graph.timerProvider, graph.balanceProvider, graph.workManagerProvider, this.networkProvider));
      // The created factory is not kept.
      StandbyViewModelFactory.create(new LargeViewModelProvider(graph.settingsStore, graph.sharedPrefsProvider, graph.sessionStore, graph.loggerProvider, graph.gameRepositoryProvider, this.sharedProvider, graph.preferencesProvider, graph.biometricProvider, graph.loginProvider, graph.pinProvider, graph.navigatorProvider, this.loginStateProvider, graph.recoveryProvider, graph.balanceProvider, graph.profileProvider, graph.deviceIdProvider, graph.userProvider, graph.localeProvider, graph.crashReporterProvider, graph.workManagerProvider, graph.timerProvider));
      this.eventProvider = ScopedProviders.cached(new ContextTripleFactory(context, graph.dispatcherProvider, graph.useCaseProvider, graph.notificationProvider, 2));
      this.catalogSourceProvider = ScopedProviders.cached(new ContextSextetFactory(context, graph.userProvider, graph.gameRepositoryProvider, this.eventProvider, graph.httpClientProvider, graph.sharedPrefsProvider, graph.uiSource, 0));
      this.networkStateProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.httpClientProvider, graph.uiSource, 8));
      // Line 131 casts this to FiveDependencyFactory.
      this.supportProvider = new FiveDependencyFactory(graph.sessionProvider, graph.tokenProvider, graph.sharedPrefsProvider, graph.pinProvider, graph.gameRepositoryProvider, 7);
      Provider5 catalogExtraProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 25));
      this.catalogFactory = CatalogViewModelFactory.create(new LargeViewModelProvider(this.catalogSourceProvider, graph.gameRepositoryProvider, graph.profileProvider, graph.loginProvider, graph.retrofitProvider, this.networkProvider, this.networkStateProvider, graph.tokenProvider, graph.preferencesProvider, graph.stringProvider, graph.navigatorProvider, graph.sessionStore, this.eventProvider, graph.biometricProvider, graph.pinProvider, graph.featureFlagProvider, (FiveDependencyFactory) this.supportProvider, graph.timerProvider, graph.sharedPrefsProvider, catalogExtraProvider, graph.workManagerProvider));
      this.loginSourceProvider = ScopedProviders.cached(new ContextFactory(context, graph.loginProvider, 19));
      this.profileSourceProvider = ScopedProviders.cached(new ContextTripleFactory(context, this.loginSourceProvider, graph.tokenProvider, graph.dispatcherProvider, 0));
      this.messageSourceProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 21));
      this.profileFactory = ProfileViewModelFactory.create(new StandardViewModelProvider(graph.gameRepositoryProvider, graph.navigatorProvider, graph.loginProvider, this.profileSourceProvider, graph.retrofitProvider, graph.pushProvider, graph.featureFlagProvider, graph.balanceProvider, graph.profileProvider, graph.pinProvider, graph.sessionStore, this.messageSourceProvider, graph.timerProvider));
      this.promoSourceProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 2));
      this.statusProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 3));
      this.repositoryProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.gameRepositoryProvider, graph.dispatcherProvider, 15));
      this.notificationsFactory = NotificationsViewModelFactory.create(new ExtendedViewModelProvider((LifecycleBoundFactory) this.auxiliaryProvider, graph.promoProvider, this.promoSourceProvider, graph.cacheProvider, graph.databaseProvider, this.statusProvider, graph.featureFlagProvider, graph.pushProvider, graph.errorMapperProvider, graph.crashReporterProvider, graph.walletProvider, graph.gameRepositoryProvider, graph.navigatorProvider, this.repositoryProvider, graph.deviceIdProvider, graph.profileProvider, graph.walletRepository, graph.configProvider, graph.sessionStore));
      Provider5 homeSourceProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.sharedPrefsProvider, graph.dispatcherProvider, 7));
      this.homeFactory = HomeViewModelFactory.create(new StandardViewModelProvider(homeSourceProvider, this.loginSourceProvider, this.repositoryProvider, graph.timerProvider, this.statusProvider, graph.loginProvider, graph.retrofitProvider, graph.navigatorProvider, graph.walletProvider, graph.gameRepositoryProvider, this.profileSourceProvider, graph.sessionStore, graph.profileProvider));
      this.helpFactory = HelpViewModelFactory.create(new TripleDependencyProvider(graph.gameRepositoryProvider, graph.sessionStore, graph.balanceProvider, 7));
      this.overviewFactory = OverviewViewModelFactory.create(new OverviewViewModelProvider(graph.crashReporterProvider, graph.navigatorProvider, graph.featureFlagProvider, graph.cacheProvider, this.statusProvider, graph.deviceIdProvider, graph.sessionStore));
      Provider5 messagesSourceProvider = ScopedProviders.cached(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 6));
      this.messagesFactory = MessagesViewModelFactory.create(new CompactViewModelProvider(messagesSourceProvider, graph.navigatorProvider, graph.profileProvider, this.messageSourceProvider, graph.sessionStore));
      this.detailsFactory = DetailsViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.sessionStore));
      this.historyFactory = HistoryViewModelFactory.create(new EightDependencyProvider(graph.crashReporterProvider, graph.navigatorProvider, graph.featureFlagProvider, graph.cacheProvider, this.statusProvider, graph.deviceIdProvider, graph.pushProvider, graph.loggerProvider, 13));
      this.searchFactory = SearchViewModelFactory.create(new ExtendedViewModelProvider(this.catalogSourceProvider, graph.gameRepositoryProvider, graph.profileProvider, graph.loginProvider, graph.retrofitProvider, this.networkProvider, this.networkStateProvider, graph.tokenProvider, graph.preferencesProvider, graph.stringProvider, graph.navigatorProvider, graph.sessionStore, this.eventProvider, graph.biometricProvider, graph.pinProvider, graph.featureFlagProvider, graph.timerProvider, graph.sharedPrefsProvider, graph.workManagerProvider));
      // The created factory is not kept.
      ReserveViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.sessionStore, graph.balanceProvider));
      this.walletFactory = WalletViewModelFactory.create(new WalletViewModelProvider(graph.gameRepositoryProvider, graph.sessionStore, graph.navigatorProvider, graph.loginProvider, this.profileSourceProvider, graph.retrofitProvider, graph.pushProvider, graph.balanceProvider, graph.profileProvider, graph.pinProvider, this.messageSourceProvider, graph.timerProvider));
      this.promotionsFactory = PromotionsViewModelFactory.create(new PromotionsViewModelProvider((LifecycleBoundFactory) this.auxiliaryProvider, graph.promoProvider, this.promoSourceProvider, graph.cacheProvider, graph.databaseProvider, this.statusProvider, graph.featureFlagProvider, graph.pushProvider, graph.crashReporterProvider, graph.walletProvider, graph.gameRepositoryProvider, graph.navigatorProvider, this.repositoryProvider, graph.sessionStore, graph.profileProvider, graph.walletRepository, graph.configProvider));
      this.settingsFactory = SettingsViewModelFactory.create(new SettingsViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.featureFlagProvider, graph.sessionStore));
      this.accountFactory = AccountViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.sessionStore));
      this.dashboardSourceProvider = ScopedProviders.cached(new ContextStoreFactory(context, graph.dispatcherProvider, 11));
      Provider5 dashboardInputProvider = ScopedProviders.cached(new ContextPairFactory(context, graph.dispatcherProvider, graph.uiSource, 10));
      this.dashboardStateProvider = ScopedProviders.cached(new ContextQuadFactory(context, this.baseProvider, graph.tokenProvider, dashboardInputProvider, graph.mainProvider, 2));
      this.dashboardEventProvider = ScopedProviders.cached(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 4));
      this.dashboardExtraProvider = ScopedProviders.cached(new ContextFactory(context, graph.dispatcherProvider, 16));
      Provider5 dashboardStoreProvider = ScopedProviders.cached(new ContextStoreFactory(context, graph.dispatcherProvider, 10));
      this.dashboardFactory = DashboardViewModelFactory.create(new DashboardViewModelProvider(graph.uiBinding, graph.tokenProvider, graph.gameRepositoryProvider, graph.otpProvider, graph.deviceIdProvider, this.dashboardSourceProvider, this.dashboardStateProvider, this.dashboardEventProvider, graph.errorMapperProvider, graph.navigatorProvider, graph.crashReporterProvider, this.dashboardExtraProvider, graph.balanceProvider, graph.loginProvider, graph.retrofitProvider, graph.featureFlagProvider, this.sharedProvider, graph.visibilityProvider, dashboardStoreProvider, this.derivedProvider, graph.pushProvider, graph.homeProvider, graph.userProvider, graph.sessionStore, graph.profileProvider, graph.localeProvider, graph.geoProvider, graph.timerProvider, graph.freezeProvider, graph.freezeNotifierProvider, graph.workManagerProvider, graph.clockProvider));
   }

   /**
    * Builds the graph for kind 1 from ready-made factory implementations and modules. owner,
    * primaryDependency and secondaryDependency hold the context arguments as they were passed, not
    * providers. Most factory fields are InstanceProvider wrappers around the passed objects.
    */
   public InjectorComponent(ComponentModule componentModule, LoginViewModelFactoryImpl loginFactoryImpl, DataModule dataModule, EventModule eventModule, SettingsViewModelFactoryImpl settingsFactoryImpl, MainViewModelFactoryImpl mainFactoryImpl, CatalogViewModelFactoryImpl catalogFactoryImpl, HelpViewModelFactoryImpl helpFactoryImpl, DetailsViewModelFactoryImpl detailsFactoryImpl, SearchViewModelFactoryImpl searchFactoryImpl, ProfileViewModelFactoryImpl profileFactoryImpl, NotificationsViewModelFactoryImpl notificationsFactoryImpl, HomeViewModelFactoryImpl homeFactoryImpl, WalletViewModelFactoryImpl walletFactoryImpl, PromotionsViewModelFactoryImpl promotionsFactoryImpl, SyncConfig syncConfig, ErrorConfig errorConfig, DisplayConfig displayConfig, MessagesViewModelFactoryImpl messagesFactoryImpl, UserConfig userConfig, TrackingContext trackingContext, HistoryViewModelFactoryImpl historyFactoryImpl, OverviewViewModelFactoryImpl overviewFactoryImpl, ParentContext parentContext, ScreenContext screenContext, AccountViewModelFactoryImpl accountFactoryImpl) {
      this.kind = 1;
      this.owner = parentContext;
      this.primaryDependency = screenContext;
      this.secondaryDependency = trackingContext;
      // mainFactory, loginFactory, catalogFactory and the other InstanceProvider fields must be
      // assigned before line 212, which casts each of them to its concrete type.
      this.mainFactory = InstanceProvider.of(mainFactoryImpl);
      this.loginFactory = InstanceProvider.of(loginFactoryImpl);
      this.catalogFactory = InstanceProvider.of(catalogFactoryImpl);
      this.profileFactory = InstanceProvider.of(profileFactoryImpl);
      // Wraps profileFactory, so line 172 must run first.
      this.baseProvider = new MapperFactory((InstanceProvider) this.profileFactory, 16);
      this.notificationsFactory = InstanceProvider.of(notificationsFactoryImpl);
      this.homeFactory = InstanceProvider.of(homeFactoryImpl);
      this.helpFactory = InstanceProvider.of(helpFactoryImpl);
      // Three providers derive from this one profile wrapper: baseProvider, derivedProvider and
      // sharedProvider.
      InstanceProvider profileInstance = (InstanceProvider) this.profileFactory;
      this.derivedProvider = new DerivedProvider(profileInstance, 12);
      this.sharedProvider = new IndexedProvider(profileInstance, 25);
      InstanceProvider errorConfigInstance = InstanceProvider.of(errorConfig);
      this.mainExtraProvider = new ErrorConfigProvider(errorConfigInstance, 20);
      InstanceProvider userConfigInstance = InstanceProvider.of(userConfig);
      this.localeAwareProvider = new MapperFactory(userConfigInstance, 11);
      this.overviewFactory = InstanceProvider.of(overviewFactoryImpl);
      // The same componentModule feeds several providers. Only the trailing number tells them
      // apart: 6, 7, 8, 9, 10, 11, 12, 13 and 14.
      this.loginStateProvider = new ComponentModuleFactory(componentModule, 11);
      this.networkProvider = new ComponentModuleFactory(componentModule, 7);
      this.eventProvider = new ComponentModuleFactory(componentModule, 10);
      this.catalogSourceProvider = new ComponentModuleFactory(componentModule, 14);
      this.networkStateProvider = new ComponentModuleFactory(componentModule, 8);
      this.loginSourceProvider = new ComponentModuleFactory(componentModule, 13);
      this.profileSourceProvider = new ComponentModuleFactory(componentModule, 12);
      // Must precede line 195, which casts it to DataModuleFactory and combines it with the
      // display option provider.
      this.messageSourceProvider = new DataModuleFactory(dataModule, 0);
      // One displayConfig wrapper feeds three providers: the display option provider,
      // repositoryProvider and dashboardSourceProvider.
      InstanceProvider displayConfigInstance = InstanceProvider.of(displayConfig);
      DisplayOptionProvider displayOptionProvider = new DisplayOptionProvider(displayConfigInstance, 23);
      this.promoSourceProvider = new CombinedProvider((DataModuleFactory) this.messageSourceProvider, displayOptionProvider, 20);
      this.statusProvider = new DataModuleFactory(dataModule, 1);
      this.repositoryProvider = new DisplayValueProvider(displayConfigInstance, 14);
      this.dashboardSourceProvider = new DisplayOptionProvider(displayConfigInstance, 24);
      this.messagesFactory = InstanceProvider.of(messagesFactoryImpl);
      this.dashboardStateProvider = new ComponentModuleFactory(componentModule, 6);
      this.dashboardEventProvider = new ComponentModuleFactory(componentModule, 9);
      this.detailsFactory = InstanceProvider.of(detailsFactoryImpl);
      this.historyFactory = InstanceProvider.of(historyFactoryImpl);
      this.searchFactory = InstanceProvider.of(searchFactoryImpl);
      this.dashboardExtraProvider = new EventModuleFactory(eventModule, 4);
      this.walletFactory = InstanceProvider.of(walletFactoryImpl);
      this.promotionsFactory = InstanceProvider.of(promotionsFactoryImpl);
      InstanceProvider syncConfigInstance = InstanceProvider.of(syncConfig);
      // Takes walletFactory and promotionsFactory, so it must follow lines 206 and 207.
      this.auxiliaryProvider = new TripleProvider((InstanceProvider) this.walletFactory, (InstanceProvider) this.promotionsFactory, syncConfigInstance, 22);
      this.settingsFactory = InstanceProvider.of(settingsFactoryImpl);
      InstanceProvider parentInstance = InstanceProvider.of(parentContext);
      // Each cast must match the concrete type assigned to that field earlier in this constructor,
      // or it throws ClassCastException. All thirty-three field inputs must already be set. The
      // parent context goes in last as its own InstanceProvider.
      this.dashboardFactory = new DashboardDependencies((InstanceProvider) this.mainFactory, (InstanceProvider) this.loginFactory, (InstanceProvider) this.catalogFactory, (MapperFactory) this.baseProvider, (InstanceProvider) this.notificationsFactory, (InstanceProvider) this.homeFactory, (InstanceProvider) this.helpFactory, (DerivedProvider) this.derivedProvider, (IndexedProvider) this.sharedProvider, (ErrorConfigProvider) this.mainExtraProvider, (MapperFactory) this.localeAwareProvider, (InstanceProvider) this.overviewFactory, (ComponentModuleFactory) this.loginStateProvider, (ComponentModuleFactory) this.networkProvider, (ComponentModuleFactory) this.eventProvider, (ComponentModuleFactory) this.catalogSourceProvider, (ComponentModuleFactory) this.networkStateProvider, (ComponentModuleFactory) this.loginSourceProvider, (ComponentModuleFactory) this.profileSourceProvider, (DataModuleFactory) this.messageSourceProvider, (CombinedProvider) this.promoSourceProvider, (DataModuleFactory) this.statusProvider, (DisplayValueProvider) this.repositoryProvider, (DisplayOptionProvider) this.dashboardSourceProvider, (InstanceProvider) this.messagesFactory, (ComponentModuleFactory) this.dashboardStateProvider, (ComponentModuleFactory) this.dashboardEventProvider, (InstanceProvider) this.detailsFactory, (InstanceProvider) this.historyFactory, (InstanceProvider) this.searchFactory, (EventModuleFactory) this.dashboardExtraProvider, (TripleProvider) this.auxiliaryProvider, (InstanceProvider) this.settingsFactory, parentInstance);
      // Depends on helpFactory from line 176.
      this.supportProvider = new HelpDerivedProvider((InstanceProvider) this.helpFactory, 6);
      this.accountFactory = InstanceProvider.of(accountFactoryImpl);
   }

   /**
    * Builds the graph for kind 3 by storing every provider exactly as given, with no wiring of its
    * own. The caller decides what each field holds, including owner. The inject methods will still
    * cast those values as described on each method.
    */
   public InjectorComponent(
      Provider5 primaryDependency,
      Provider5 secondaryDependency,
      Provider5 baseProvider,
      Provider5 derivedProvider,
      Provider5 sharedProvider,
      Provider5 mainExtraProvider,
      Provider5 localeAwareProvider,
      Provider5 loginStateProvider,
      Provider5 networkProvider,
      Provider5 eventProvider,
      Provider5 catalogSourceProvider,
      Provider5 networkStateProvider,
      Provider5 loginSourceProvider,
      Provider5 profileSourceProvider,
      Provider5 messageSourceProvider,
      Provider5 promoSourceProvider,
      Provider5 statusProvider,
      Provider5 repositoryProvider,
      Provider5 dashboardSourceProvider,
      Provider5 dashboardStateProvider,
      Provider5 dashboardEventProvider,
      Provider5 dashboardExtraProvider,
      Provider5 owner,
      Provider5 auxiliaryProvider,
      Provider5 mainFactory,
      Provider5 loginFactory,
      Provider5 catalogFactory,
      Provider5 profileFactory,
      Provider5 notificationsFactory,
      Provider5 homeFactory,
      Provider5 helpFactory,
      Provider5 overviewFactory,
      Provider5 messagesFactory,
      Provider5 detailsFactory,
      Provider5 historyFactory,
      Provider5 searchFactory,
      Provider5 walletFactory,
      Provider5 promotionsFactory,
      Provider5 settingsFactory,
      LifecycleBoundFactory accountFactory,
      Provider5 dashboardFactory,
      Provider5 supportProvider
   ) {
      this.kind = 3;
      this.primaryDependency = primaryDependency;
      this.secondaryDependency = secondaryDependency;
      this.baseProvider = baseProvider;
      this.derivedProvider = derivedProvider;
      this.sharedProvider = sharedProvider;
      this.mainExtraProvider = mainExtraProvider;
      this.localeAwareProvider = localeAwareProvider;
      this.loginStateProvider = loginStateProvider;
      this.networkProvider = networkProvider;
      this.eventProvider = eventProvider;
      this.catalogSourceProvider = catalogSourceProvider;
      this.networkStateProvider = networkStateProvider;
      this.loginSourceProvider = loginSourceProvider;
      this.profileSourceProvider = profileSourceProvider;
      this.messageSourceProvider = messageSourceProvider;
      this.promoSourceProvider = promoSourceProvider;
      this.statusProvider = statusProvider;
      this.repositoryProvider = repositoryProvider;
      this.dashboardSourceProvider = dashboardSourceProvider;
      this.dashboardStateProvider = dashboardStateProvider;
      this.dashboardEventProvider = dashboardEventProvider;
      this.dashboardExtraProvider = dashboardExtraProvider;
      this.owner = owner;
      this.auxiliaryProvider = auxiliaryProvider;
      this.mainFactory = mainFactory;
      this.loginFactory = loginFactory;
      this.catalogFactory = catalogFactory;
      this.profileFactory = profileFactory;
      this.notificationsFactory = notificationsFactory;
      this.homeFactory = homeFactory;
      this.helpFactory = helpFactory;
      this.overviewFactory = overviewFactory;
      this.messagesFactory = messagesFactory;
      this.detailsFactory = detailsFactory;
      this.historyFactory = historyFactory;
      this.searchFactory = searchFactory;
      this.walletFactory = walletFactory;
      this.promotionsFactory = promotionsFactory;
      this.settingsFactory = settingsFactory;
      this.accountFactory = accountFactory;
      this.dashboardFactory = dashboardFactory;
      this.supportProvider = supportProvider;
   }

   /**
    * Every inject method below follows the same pattern. Case 0 and the default branch read the
    * factory the same way, by casting the field to InstanceProvider and taking instance. They
    * differ only where they fetch alerts, navigator or formatter from owner.
    */
   @Override
   public void inject(OverviewFragment fragment) {
      // Kind 0 reads owner as a ServiceGraph. Every other kind falls to the default branch.
      switch (this.kind) {
         case 0:
            // Throws ClassCastException if overviewFactory does not hold an InstanceProvider whose
            // instance is an OverviewViewModelFactory.
            fragment.viewModelFactory = (OverviewViewModelFactory)((InstanceProvider)this.overviewFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (OverviewViewModelFactory)((InstanceProvider)this.overviewFactory).instance;
            return;
      }
   }

   @Override
   public void inject(SettingsFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (SettingsViewModelFactory)((InstanceProvider)this.settingsFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (SettingsViewModelFactory)((InstanceProvider)this.settingsFactory).instance;
            return;
      }
   }

   @Override
   public void inject(HistoryFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (HistoryViewModelFactory)((InstanceProvider)this.historyFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (HistoryViewModelFactory)((InstanceProvider)this.historyFactory).instance;
            return;
      }
   }

   @Override
   public void inject(DetailsFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (DetailsViewModelFactory)((InstanceProvider)this.detailsFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (DetailsViewModelFactory)((InstanceProvider)this.detailsFactory).instance;
            return;
      }
   }

   @Override
   public void inject(HomeFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (HomeViewModelFactory)((InstanceProvider)this.homeFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (HomeViewModelFactory)((InstanceProvider)this.homeFactory).instance;
            return;
      }
   }

   @Override
   public void inject(SearchFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (SearchViewModelFactory)((InstanceProvider)this.searchFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (SearchViewModelFactory)((InstanceProvider)this.searchFactory).instance;
            return;
      }
   }

   @Override
   public void inject(ProfileFragment fragment) {
      // Case 0 reaches alerts through ServiceGraph.dependencies. The default branch reaches them
      // through AppComponent6.component, so owner must be of that type for every kind except 0.
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (ProfileViewModelFactory)((InstanceProvider)this.profileFactory).instance;
            fragment.alerts = ((ServiceGraph)this.owner).dependencies.alerts();
            return;
         default:
            fragment.viewModelFactory = (ProfileViewModelFactory)((InstanceProvider)this.profileFactory).instance;
            // Same cast requirement as line 383, for the default branch.
            fragment.alerts = ((AppComponent6)this.owner).component.alerts();
            return;
      }
   }

   @Override
   public void inject(CatalogFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (CatalogViewModelFactory)((InstanceProvider)this.catalogFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (CatalogViewModelFactory)((InstanceProvider)this.catalogFactory).instance;
            return;
      }
   }

   @Override
   public void inject(WalletFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (WalletViewModelFactory)((InstanceProvider)this.walletFactory).instance;
            fragment.alerts = ((ServiceGraph)this.owner).dependencies.alerts();
            return;
         default:
            fragment.viewModelFactory = (WalletViewModelFactory)((InstanceProvider)this.walletFactory).instance;
            fragment.alerts = ((AppComponent6)this.owner).component.alerts();
            return;
      }
   }

   /**
    * Sets three fields: the view-model factory, alerts and navigator. alerts and navigator come
    * from one AppComponent looked up once.
    */
   @Override
   public void inject(DashboardFragment fragment) {
      switch (this.kind) {
         case 0: {
            fragment.viewModelFactory = (DashboardViewModelFactory)((InstanceProvider)this.dashboardFactory).instance;
            AppComponent component = ((ServiceGraph)this.owner).dependencies;
            fragment.alerts = component.alerts();
            fragment.navigator = component.navigator();
            return;
         }
         default: {
            fragment.viewModelFactory = (DashboardViewModelFactory)((InstanceProvider)this.dashboardFactory).instance;
            AppComponent component = ((AppComponent6)this.owner).component;
            fragment.alerts = component.alerts();
            fragment.navigator = component.navigator();
            return;
         }
      }
   }

   /**
    * Sets navigator before viewModelFactory. Neither assignment reads the other.
    */
   @Override
   public void inject(NotificationsFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.navigator = ((ServiceGraph)this.owner).dependencies.navigator();
            fragment.viewModelFactory = (NotificationsViewModelFactory)((InstanceProvider)this.notificationsFactory).instance;
            return;
         default:
            fragment.navigator = ((AppComponent6)this.owner).component.navigator();
            fragment.viewModelFactory = (NotificationsViewModelFactory)((InstanceProvider)this.notificationsFactory).instance;
            return;
      }
   }

   @Override
   public void inject(HelpFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (HelpViewModelFactory)((InstanceProvider)this.helpFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (HelpViewModelFactory)((InstanceProvider)this.helpFactory).instance;
            return;
      }
   }

   @Override
   public void inject(LoginFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (LoginViewModelFactory)((InstanceProvider)this.loginFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (LoginViewModelFactory)((InstanceProvider)this.loginFactory).instance;
            return;
      }
   }

   @Override
   public void inject(MessagesFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (MessagesViewModelFactory)((InstanceProvider)this.messagesFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (MessagesViewModelFactory)((InstanceProvider)this.messagesFactory).instance;
            return;
      }
   }

   /**
    * accountFactory is declared as Provider4 but is still read as an InstanceProvider here.
    * Whatever a constructor puts in it must be that type when this runs.
    */
   @Override
   public void inject(AccountFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (AccountViewModelFactory)((InstanceProvider)this.accountFactory).instance;
            return;
         default:
            fragment.viewModelFactory = (AccountViewModelFactory)((InstanceProvider)this.accountFactory).instance;
            return;
      }
   }

   /**
    * Like inject(NotificationsFragment), this fills navigator from owner and the factory from its
    * InstanceProvider.
    */
   @Override
   public void inject(PromotionsFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.navigator = ((ServiceGraph)this.owner).dependencies.navigator();
            fragment.viewModelFactory = (PromotionsViewModelFactory)((InstanceProvider)this.promotionsFactory).instance;
            return;
         default:
            fragment.navigator = ((AppComponent6)this.owner).component.navigator();
            fragment.viewModelFactory = (PromotionsViewModelFactory)((InstanceProvider)this.promotionsFactory).instance;
            return;
      }
   }

   /**
    * Besides the factory, fills alerts and formatter from the same AppComponent that owner leads
    * to.
    */
   @Override
   public void inject(MainFragment fragment) {
      switch (this.kind) {
         case 0: {
            fragment.viewModelFactory = (MainViewModelFactory)((InstanceProvider)this.mainFactory).instance;
            AppComponent component = ((ServiceGraph)this.owner).dependencies;
            fragment.alerts = component.alerts();
            fragment.formatter = component.formatter();
            return;
         }
         default: {
            fragment.viewModelFactory = (MainViewModelFactory)((InstanceProvider)this.mainFactory).instance;
            AppComponent component = ((AppComponent6)this.owner).component;
            fragment.alerts = component.alerts();
            fragment.formatter = component.formatter();
            return;
         }
      }
   }
}
