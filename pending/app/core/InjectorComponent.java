/*
 * Wires view-model factories and shared services for a set of fragments and hands them out through
 * the ScreenInjector inject methods. Four constructors fill the same final fields by different
 * routes and record the route in kind. Kinds 0 and 2 build providers from a ServiceGraph or an
 * AppComponent6, mostly wrapped in Dagger's DoubleCheck so each yields one cached object; kind 1
 * wraps factory instances and modules it is given; kind 3 stores providers as passed. In the
 * graph-building constructors, later providers take earlier fields as inputs, which fixes the
 * order of assignments. Each inject method reads one factory field, calls get and casts the result
 * to the fragment's factory type, and some also pull alerts, navigator or formatter from owner,
 * read as ServiceGraph for kind 0 and as AppComponent6 for any other kind.
 */
package app.core;

/**
 * The same instance can inject many fragments; inject methods only read final fields, so injecting
 * a fragment twice just reassigns its fields from the same providers.
 */
public final class InjectorComponent implements ScreenInjector {
   // Selects which graph variant built this instance.
   public final int kind;
   /**
    * Holds the ServiceGraph for kind 0, the AppComponent6 for kind 2, the ParentContext for kind 1
    * and a caller-supplied Provider for kind 3. Inject methods that need alerts, navigator or
    * formatter cast it according to kind, so its runtime class must match the branch's cast or
    * ClassCastException is thrown.
    */
   public final Object owner;
   /**
    * Typed Object because kind 1 stores the ScreenContext here while kinds 0 and 2 store a
    * DoubleCheck provider; the graph-building constructors therefore cast it back to Provider each
    * time they pass it on, to secondaryDependency and to the main screen's token source.
    */
   public final Object primaryDependency;
   /**
    * In kinds 0 and 2 this is a cached provider built on primaryDependency and passed first to
    * MainViewModelProvider, so primaryDependency must be set before it; kind 1 stores the
    * TrackingContext itself.
    */
   public final Object secondaryDependency;
   /**
    * In kinds 0 and 2 this single cached provider feeds derivedProvider, the local messages source
    * and both dashboard state and event providers, so all of them see one underlying object; kind
    * 1 builds it as a MapperFactory over profileFactory.
    */
   public final javax.inject.Provider baseProvider;
   /**
    * Built from baseProvider and mainProvider and given to both the main and the dashboard
    * view-model providers; because DoubleCheck caches it in kinds 0 and 2, both screens receive
    * the same instance. Kind 1 makes it a DerivedProvider over profileFactory.
    */
   public final javax.inject.Provider derivedProvider;
   /**
    * One cached provider in kinds 0 and 2, handed to the main, login, standby and dashboard
    * view-model providers; kind 1 makes it an IndexedProvider over profileFactory.
    */
   public final javax.inject.Provider sharedProvider;
   /**
    * In kinds 0 and 2 only MainViewModelProvider reads it; kind 1 builds it as an
    * ErrorConfigProvider over the errorConfig instance and passes it to DashboardDependencies.
    */
   public final javax.inject.Provider mainExtraProvider;
   /**
    * Combines userProvider and localeProvider in kinds 0 and 2 and goes only to
    * MainViewModelProvider there; kind 1 builds it as a MapperFactory over the userConfig
    * instance.
    */
   public final javax.inject.Provider localeAwareProvider;
   /**
    * Holds a LifecycleBoundFactory in kinds 0 and 2 and a TripleProvider over walletFactory,
    * promotionsFactory and syncConfig in kind 1. Each constructor casts it back to the concrete
    * type it stored, so changing what one constructor stores means changing that constructor's
    * casts as well.
    */
   public final javax.inject.Provider auxiliaryProvider;
   /**
    * Among the inject methods only inject(MainFragment) reads it, and its get result must be a
    * MainViewModelFactory; kinds 0 and 2 keep what MainViewModelFactory.create returns, kind 1 an
    * InstanceFactory around mainFactoryImpl.
    */
   public final javax.inject.Provider mainFactory;
   /**
    * In kinds 0 and 2 one cached instance serves both the login and the standby view-model
    * providers, so it is assigned before either of them is built.
    */
   public final javax.inject.Provider loginStateProvider;
   /**
    * Takes the same httpClientProvider and uiSource inputs as networkStateProvider and differs
    * from it only in the trailing number, 9 against 8; the login, catalog and search providers all
    * receive this same cached object.
    */
   public final javax.inject.Provider networkProvider;
   /**
    * Read by inject(LoginFragment); kinds 0 and 2 keep the result of LoginViewModelFactory.create,
    * kind 1 the InstanceFactory around loginFactoryImpl.
    */
   public final javax.inject.Provider loginFactory;
   /**
    * Kinds 0 and 2 build it before catalogSourceProvider, which takes it as an input, and also
    * pass it straight to the catalog and search providers, so those screens share one cached
    * instance.
    */
   public final javax.inject.Provider eventProvider;
   /**
    * A cached provider over six graph inputs plus the context in kinds 0 and 2, shared by the
    * catalog and search screens; kind 1 takes it from componentModule.
    */
   public final javax.inject.Provider catalogSourceProvider;
   /**
    * Same inputs as networkProvider but trailing number 8; the catalog and search providers both
    * receive it.
    */
   public final javax.inject.Provider networkStateProvider;
   /**
    * Kinds 0 and 2 store an uncached FiveDependencyFactory and cast it back for the catalog
    * provider; kind 1 stores a HelpDerivedProvider over helpFactory, assigned only after
    * dashboardFactory. No inject method reads it.
    */
   public final javax.inject.Provider supportProvider;
   /**
    * Read by inject(CatalogFragment); in kinds 0 and 2 its provider also takes supportProvider and
    * a local catalog extra provider that search does not.
    */
   public final javax.inject.Provider catalogFactory;
   /**
    * Input to profileSourceProvider and to the home provider in kinds 0 and 2, so it is assigned
    * before both.
    */
   public final javax.inject.Provider loginSourceProvider;
   /**
    * One cached input shared by the profile, home and wallet providers in kinds 0 and 2.
    */
   public final javax.inject.Provider profileSourceProvider;
   /**
    * In kinds 0 and 2 the profile, messages and wallet providers share it; kind 1 stores a
    * DataModuleFactory that the promo source and DashboardDependencies read back by casting.
    */
   public final javax.inject.Provider messageSourceProvider;
   /**
    * Besides serving inject(ProfileFragment), in kind 1 this field is the input of baseProvider,
    * derivedProvider and sharedProvider, so it is assigned near the top there.
    */
   public final javax.inject.Provider profileFactory;
   /**
    * Input of the notifications and promotions providers in kinds 0 and 2; in kind 1 a
    * CombinedProvider of messageSourceProvider and a display option provider.
    */
   public final javax.inject.Provider promoSourceProvider;
   /**
    * One cached provider in kinds 0 and 2 read by the notifications, home, overview, history and
    * promotions providers.
    */
   public final javax.inject.Provider statusProvider;
   /**
    * Built from gameRepositoryProvider and dispatcherProvider in kinds 0 and 2 and shared by the
    * notifications, home and promotions providers.
    */
   public final javax.inject.Provider repositoryProvider;
   /**
    * Each factory field, here and like mainFactory, loginFactory, catalogFactory and
    * profileFactory, is read by exactly one inject method, and the fragment's viewModelFactory
    * becomes the cast result of that field's get.
    */
   public final javax.inject.Provider notificationsFactory;
   /**
    * In kinds 0 and 2 its provider also takes a local home source built from sharedPrefsProvider
    * and dispatcherProvider that no field keeps.
    */
   public final javax.inject.Provider homeFactory;
   /**
    * In kind 1 this InstanceFactory is also the input of supportProvider.
    */
   public final javax.inject.Provider helpFactory;
   public final javax.inject.Provider overviewFactory;
   public final javax.inject.Provider messagesFactory;
   /**
    * In kinds 0 and 2 its CompactViewModelProvider gets the same arguments in the same order as
    * the one behind accountFactory.
    */
   public final javax.inject.Provider detailsFactory;
   public final javax.inject.Provider historyFactory;
   public final javax.inject.Provider searchFactory;
   /**
    * In kind 1 this field and promotionsFactory feed the TripleProvider stored in
    * auxiliaryProvider, so both are assigned before it.
    */
   public final javax.inject.Provider walletFactory;
   public final javax.inject.Provider promotionsFactory;
   public final javax.inject.Provider settingsFactory;
   /**
    * This is the only field declared as javax.inject.Provider. Each constructor fills it through a different
    * path, and inject(AccountFragment) still reads it as an javax.inject.Provider.
    */
   public final javax.inject.Provider accountFactory;
   /**
    * Kinds 0 and 2 build it with ContextStoreFactory and number 11, the same class used for
    * primaryDependency with 6 and for a local dashboard store with 10; kind 1 uses a
    * DisplayOptionProvider over displayConfig.
    */
   public final javax.inject.Provider dashboardSourceProvider;
   /**
    * Four inputs in kinds 0 and 2: baseProvider, tokenProvider, a local dashboard input provider
    * that no field keeps, and mainProvider.
    */
   public final javax.inject.Provider dashboardStateProvider;
   /**
    * Same inputs as derivedProvider, baseProvider and mainProvider, with trailing number 4 instead
    * of 12, so it is a separate cached object.
    */
   public final javax.inject.Provider dashboardEventProvider;
   /**
    * In kind 1 the only field built from eventModule.
    */
   public final javax.inject.Provider dashboardExtraProvider;
   /**
    * Read by inject(DashboardFragment). Kinds 0 and 2 build it last, from 32 arguments; kind 1
    * stores a DashboardDependencies over most other fields plus the parent context.
    */
   public final javax.inject.Provider dashboardFactory;

   /**
    * Kind 0 builds every provider from graph in dependency order and leaves owner pointing at
    * graph, so inject can later reach graph.dependencies.
    */
   public InjectorComponent(ServiceGraph graph) {
      // Zero sends each inject call to case 0, which reads owner as ServiceGraph.
      this.kind = 0;
      this.owner = graph;
      // Every Context*Factory below takes this same module first; only the other inputs and the
      // trailing number tell them apart.
      ContextModule context = graph.appContext;
      // DoubleCheck.provider caches the first get result and returns it on every later call, with
      // thread-safe initialization, so each wrapped provider stands for one shared object per
      // component. This must come before secondaryDependency and the token source, which read it;
      // reading a final field through this before assigning it does not compile.
      this.primaryDependency = dagger.internal.DoubleCheck.provider(new ContextStoreFactory(context, graph.dispatcherProvider, 6));
      // The Provider cast is needed only because primaryDependency is typed Object.
      this.secondaryDependency = dagger.internal.DoubleCheck.provider(new ContextTripleFactory(context, (javax.inject.Provider) this.primaryDependency, graph.useCaseProvider, graph.notificationProvider, 1));
      // Assigned ahead of derivedProvider, the messages source and the dashboard state and event
      // providers, all of which take it as input.
      this.baseProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.dispatcherProvider, graph.uiSource, 5));
      this.derivedProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 12));
      // This and mainExtraProvider apply ContextFactory to the same dispatcherProvider and differ
      // only in the number, 29 against 24, giving two separately cached objects.
      this.sharedProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 29));
      this.mainExtraProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 24));
      this.localeAwareProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.userProvider, graph.localeProvider, 13));
      // Kept in a local because only MainViewModelProvider uses it; it is still cached, so every
      // get after the first returns the same object.
      javax.inject.Provider tokenSourceProvider = dagger.internal.DoubleCheck.provider(new ContextTripleFactory(context, graph.imageLoaderProvider, graph.tokenProvider, (javax.inject.Provider) this.primaryDependency, 3));
      // Not wrapped by DoubleCheck.provider, unlike most providers here. Line 82 and line 95
      // both cast this field back to LifecycleBoundFactory, so it must keep that concrete type.
      this.auxiliaryProvider = new LifecycleBoundFactory(graph.lifecycleProvider, 27);
      // The order of arguments follows the parameter list of MainViewModelProvider. Several
      // arguments share the type javax.inject.Provider, so swapping two of them still compiles but wires the
      // wrong dependency.
      this.mainFactory = MainViewModelFactory.create(new MainViewModelProvider((javax.inject.Provider) this.secondaryDependency, graph.gameRepositoryProvider, this.derivedProvider, this.sharedProvider, graph.balanceProvider, graph.currencyProvider, graph.tokenProvider, graph.pushProvider, graph.navigatorProvider, graph.stringProvider, graph.imageLoaderProvider, this.mainExtraProvider, graph.deviceIdProvider, graph.featureFlagProvider, graph.crashReporterProvider, this.localeAwareProvider, graph.errorMapperProvider, tokenSourceProvider, graph.sessionStore, graph.settingsStore, graph.profileProvider, graph.walletRepository, graph.sharedPrefsProvider, this.auxiliaryProvider, graph.vibratorProvider, graph.userProvider, graph.workManagerProvider));
      // Must precede the login and standby providers, which both take it.
      this.loginStateProvider = dagger.internal.DoubleCheck.provider(new ContextQuadFactory(context, graph.loginProvider, graph.biometricProvider, graph.preferencesProvider, graph.dispatcherProvider, 0));
      this.networkProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.httpClientProvider, graph.uiSource, 9));
      this.loginFactory = LoginViewModelFactory.create(new LoginViewModelProvider(graph.settingsStore, graph.sharedPrefsProvider, graph.sessionStore, graph.loggerProvider, graph.gameRepositoryProvider, this.sharedProvider, graph.preferencesProvider, graph.biometricProvider, graph.loginProvider, graph.pinProvider, graph.navigatorProvider, this.loginStateProvider, graph.recoveryProvider, graph.profileProvider, graph.deviceIdProvider, graph.userProvider, graph.localeProvider, graph.crashReporterProvider, graph.timerProvider, graph.balanceProvider, graph.workManagerProvider, this.networkProvider));
      // The created factory is not kept.
      StandbyViewModelFactory.create(new LargeViewModelProvider(graph.settingsStore, graph.sharedPrefsProvider, graph.sessionStore, graph.loggerProvider, graph.gameRepositoryProvider, this.sharedProvider, graph.preferencesProvider, graph.biometricProvider, graph.loginProvider, graph.pinProvider, graph.navigatorProvider, this.loginStateProvider, graph.recoveryProvider, graph.balanceProvider, graph.profileProvider, graph.deviceIdProvider, graph.userProvider, graph.localeProvider, graph.crashReporterProvider, graph.workManagerProvider, graph.timerProvider));
      // Built before catalogSourceProvider, which takes it as its third input.
      this.eventProvider = dagger.internal.DoubleCheck.provider(new ContextTripleFactory(context, graph.dispatcherProvider, graph.useCaseProvider, graph.notificationProvider, 2));
      this.catalogSourceProvider = dagger.internal.DoubleCheck.provider(new ContextSextetFactory(context, graph.userProvider, graph.gameRepositoryProvider, this.eventProvider, graph.httpClientProvider, graph.sharedPrefsProvider, graph.uiSource, 0));
      // Same inputs as networkProvider; only 8 against 9 separates the two cached objects.
      this.networkStateProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.httpClientProvider, graph.uiSource, 8));
      // Left uncached, so each get goes through FiveDependencyFactory itself; the catalog provider
      // needs it as a FiveDependencyFactory and casts it back.
      this.supportProvider = new FiveDependencyFactory(graph.sessionProvider, graph.tokenProvider, graph.sharedPrefsProvider, graph.pinProvider, graph.gameRepositoryProvider, 7);
      javax.inject.Provider catalogExtraProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 25));
      // Uses the same LargeViewModelProvider class as the standby call, with a different set of 21
      // inputs, so argument position alone decides what each one supplies.
      this.catalogFactory = CatalogViewModelFactory.create(new LargeViewModelProvider(this.catalogSourceProvider, graph.gameRepositoryProvider, graph.profileProvider, graph.loginProvider, graph.retrofitProvider, this.networkProvider, this.networkStateProvider, graph.tokenProvider, graph.preferencesProvider, graph.stringProvider, graph.navigatorProvider, graph.sessionStore, this.eventProvider, graph.biometricProvider, graph.pinProvider, graph.featureFlagProvider, (FiveDependencyFactory) this.supportProvider, graph.timerProvider, graph.sharedPrefsProvider, catalogExtraProvider, graph.workManagerProvider));
      // profileSourceProvider takes this as its first input, so it must stay above it.
      this.loginSourceProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.loginProvider, 19));
      this.profileSourceProvider = dagger.internal.DoubleCheck.provider(new ContextTripleFactory(context, this.loginSourceProvider, graph.tokenProvider, graph.dispatcherProvider, 0));
      this.messageSourceProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 21));
      // StandardViewModelProvider also backs the home screen below, with a different set of 13
      // inputs.
      this.profileFactory = ProfileViewModelFactory.create(new StandardViewModelProvider(graph.gameRepositoryProvider, graph.navigatorProvider, graph.loginProvider, this.profileSourceProvider, graph.retrofitProvider, graph.pushProvider, graph.featureFlagProvider, graph.balanceProvider, graph.profileProvider, graph.pinProvider, graph.sessionStore, this.messageSourceProvider, graph.timerProvider));
      // This and statusProvider apply ContextFactory to the same dispatcherProvider with numbers 2
      // and 3, giving two separately cached objects.
      this.promoSourceProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 2));
      this.statusProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 3));
      this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.gameRepositoryProvider, graph.dispatcherProvider, 15));
      // Receives auxiliaryProvider cast to LifecycleBoundFactory plus the promo source, status and
      // repository providers; promotions below receives the same four, so both screens share those
      // objects.
      this.notificationsFactory = NotificationsViewModelFactory.create(new ExtendedViewModelProvider((LifecycleBoundFactory) this.auxiliaryProvider, graph.promoProvider, this.promoSourceProvider, graph.cacheProvider, graph.databaseProvider, this.statusProvider, graph.featureFlagProvider, graph.pushProvider, graph.errorMapperProvider, graph.crashReporterProvider, graph.walletProvider, graph.gameRepositoryProvider, graph.navigatorProvider, this.repositoryProvider, graph.deviceIdProvider, graph.profileProvider, graph.walletRepository, graph.configProvider, graph.sessionStore));
      // A local input used only by the home provider.
      javax.inject.Provider homeSourceProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.sharedPrefsProvider, graph.dispatcherProvider, 7));
      this.homeFactory = HomeViewModelFactory.create(new StandardViewModelProvider(homeSourceProvider, this.loginSourceProvider, this.repositoryProvider, graph.timerProvider, this.statusProvider, graph.loginProvider, graph.retrofitProvider, graph.navigatorProvider, graph.walletProvider, graph.gameRepositoryProvider, this.profileSourceProvider, graph.sessionStore, graph.profileProvider));
      this.helpFactory = HelpViewModelFactory.create(new TripleDependencyProvider(graph.gameRepositoryProvider, graph.sessionStore, graph.balanceProvider, 7));
      // Seven inputs; the history provider below takes the same first six, then push and logger
      // instead of sessionStore.
      this.overviewFactory = OverviewViewModelFactory.create(new OverviewViewModelProvider(graph.crashReporterProvider, graph.navigatorProvider, graph.featureFlagProvider, graph.cacheProvider, this.statusProvider, graph.deviceIdProvider, graph.sessionStore));
      // A third provider over baseProvider and mainProvider: derivedProvider uses 12, this one 6
      // and dashboardEventProvider 4, so the number alone separates three cached objects.
      javax.inject.Provider messagesSourceProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 6));
      this.messagesFactory = MessagesViewModelFactory.create(new CompactViewModelProvider(messagesSourceProvider, graph.navigatorProvider, graph.profileProvider, this.messageSourceProvider, graph.sessionStore));
      // The details and account providers get identical arguments in identical order but are
      // separate objects given to different create methods.
      this.detailsFactory = DetailsViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.sessionStore));
      this.historyFactory = HistoryViewModelFactory.create(new EightDependencyProvider(graph.crashReporterProvider, graph.navigatorProvider, graph.featureFlagProvider, graph.cacheProvider, this.statusProvider, graph.deviceIdProvider, graph.pushProvider, graph.loggerProvider, 13));
      // Shares the catalog source, network, network state and event providers with the catalog
      // screen but takes no support or catalog extra input; 19 inputs in all.
      this.searchFactory = SearchViewModelFactory.create(new ExtendedViewModelProvider(this.catalogSourceProvider, graph.gameRepositoryProvider, graph.profileProvider, graph.loginProvider, graph.retrofitProvider, this.networkProvider, this.networkStateProvider, graph.tokenProvider, graph.preferencesProvider, graph.stringProvider, graph.navigatorProvider, graph.sessionStore, this.eventProvider, graph.biometricProvider, graph.pinProvider, graph.featureFlagProvider, graph.timerProvider, graph.sharedPrefsProvider, graph.workManagerProvider));
      // The created factory is not kept.
      ReserveViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.sessionStore, graph.balanceProvider));
      // Takes profileSourceProvider and messageSourceProvider like the profile provider, across 12
      // inputs.
      this.walletFactory = WalletViewModelFactory.create(new WalletViewModelProvider(graph.gameRepositoryProvider, graph.sessionStore, graph.navigatorProvider, graph.loginProvider, this.profileSourceProvider, graph.retrofitProvider, graph.pushProvider, graph.balanceProvider, graph.profileProvider, graph.pinProvider, this.messageSourceProvider, graph.timerProvider));
      this.promotionsFactory = PromotionsViewModelFactory.create(new PromotionsViewModelProvider((javax.inject.Provider) (LifecycleBoundFactory) this.auxiliaryProvider, graph.promoProvider, this.promoSourceProvider, graph.cacheProvider, graph.databaseProvider, this.statusProvider, graph.featureFlagProvider, graph.pushProvider, graph.crashReporterProvider, graph.walletProvider, graph.gameRepositoryProvider, graph.navigatorProvider, this.repositoryProvider, (javax.inject.Provider) graph.sessionStore, graph.profileProvider, (javax.inject.Provider) graph.walletRepository, graph.configProvider));
      this.settingsFactory = SettingsViewModelFactory.create(new SettingsViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.featureFlagProvider, graph.sessionStore));
      this.accountFactory = AccountViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.sessionStore));
      this.dashboardSourceProvider = dagger.internal.DoubleCheck.provider(new ContextStoreFactory(context, graph.dispatcherProvider, 11));
      // A local input used only by dashboardStateProvider.
      javax.inject.Provider dashboardInputProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.dispatcherProvider, graph.uiSource, 10));
      this.dashboardStateProvider = dagger.internal.DoubleCheck.provider(new ContextQuadFactory(context, this.baseProvider, graph.tokenProvider, dashboardInputProvider, graph.mainProvider, 2));
      this.dashboardEventProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 4));
      this.dashboardExtraProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 16));
      // A local input used only by the dashboard provider.
      javax.inject.Provider dashboardStoreProvider = dagger.internal.DoubleCheck.provider(new ContextStoreFactory(context, graph.dispatcherProvider, 10));
      // Last step: its 32 arguments include the dashboard fields, sharedProvider and
      // derivedProvider, so it must follow all of them; graph.uiBinding is passed as is.
      this.dashboardFactory = DashboardViewModelFactory.create(new DashboardViewModelProvider(graph.uiBinding, graph.tokenProvider, graph.gameRepositoryProvider, graph.otpProvider, graph.deviceIdProvider, this.dashboardSourceProvider, this.dashboardStateProvider, this.dashboardEventProvider, graph.errorMapperProvider, graph.navigatorProvider, graph.crashReporterProvider, this.dashboardExtraProvider, graph.balanceProvider, graph.loginProvider, graph.retrofitProvider, graph.featureFlagProvider, this.sharedProvider, graph.visibilityProvider, dashboardStoreProvider, this.derivedProvider, graph.pushProvider, graph.homeProvider, graph.userProvider, graph.sessionStore, graph.profileProvider, graph.localeProvider, graph.geoProvider, graph.timerProvider, graph.freezeProvider, graph.freezeNotifierProvider, graph.workManagerProvider, graph.clockProvider));
   }

   /**
    * Kind 2 builds the same providers as the ServiceGraph constructor, from identically named
    * AppComponent6 fields; only kind and owner's type differ, and keeping the two in step keeps
    * kinds 0 and 2 handing out equally built factories.
    */
   public InjectorComponent(AppComponent6 graph) {
      // Any kind other than 0 reaches the default branch of each inject method, which reads owner
      // as AppComponent6.
      this.kind = 2;
      this.owner = graph;
      ContextModule context = graph.appContext;
      // As in the kind 0 build, this cached store must exist before secondaryDependency and the
      // token source read it.
      this.primaryDependency = dagger.internal.DoubleCheck.provider(new ContextStoreFactory(context, graph.dispatcherProvider, 6));
      this.secondaryDependency = dagger.internal.DoubleCheck.provider(new ContextTripleFactory(context, (javax.inject.Provider) this.primaryDependency, graph.useCaseProvider, graph.notificationProvider, 1));
      this.baseProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.dispatcherProvider, graph.uiSource, 5));
      this.derivedProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 12));
      this.sharedProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 29));
      this.mainExtraProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 24));
      this.localeAwareProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.userProvider, graph.localeProvider, 13));
      javax.inject.Provider tokenSourceProvider = dagger.internal.DoubleCheck.provider(new ContextTripleFactory(context, graph.imageLoaderProvider, graph.tokenProvider, (javax.inject.Provider) this.primaryDependency, 3));
      // Uncached here as well; the notifications and promotions providers cast it back to
      // LifecycleBoundFactory.
      this.auxiliaryProvider = new LifecycleBoundFactory(graph.lifecycleProvider, 27);
      this.mainFactory = MainViewModelFactory.create(new MainViewModelProvider((javax.inject.Provider) this.secondaryDependency, graph.gameRepositoryProvider, this.derivedProvider, this.sharedProvider, graph.balanceProvider, graph.currencyProvider, graph.tokenProvider, graph.pushProvider, graph.navigatorProvider, graph.stringProvider, graph.imageLoaderProvider, this.mainExtraProvider, graph.deviceIdProvider, graph.featureFlagProvider, graph.crashReporterProvider, this.localeAwareProvider, graph.errorMapperProvider, tokenSourceProvider, graph.sessionStore, graph.settingsStore, graph.profileProvider, graph.walletRepository, graph.sharedPrefsProvider, this.auxiliaryProvider, graph.vibratorProvider, graph.userProvider, graph.workManagerProvider));
      this.loginStateProvider = dagger.internal.DoubleCheck.provider(new ContextQuadFactory(context, graph.loginProvider, graph.biometricProvider, graph.preferencesProvider, graph.dispatcherProvider, 0));
      this.networkProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.httpClientProvider, graph.uiSource, 9));
      this.loginFactory = LoginViewModelFactory.create(new LoginViewModelProvider(graph.settingsStore, graph.sharedPrefsProvider, graph.sessionStore, graph.loggerProvider, graph.gameRepositoryProvider, this.sharedProvider, graph.preferencesProvider, graph.biometricProvider, graph.loginProvider, graph.pinProvider, graph.navigatorProvider, this.loginStateProvider, graph.recoveryProvider, graph.profileProvider, graph.deviceIdProvider, graph.userProvider, graph.localeProvider, graph.crashReporterProvider, graph.timerProvider, graph.balanceProvider, graph.workManagerProvider, this.networkProvider));
      // The created factory is not kept.
      StandbyViewModelFactory.create(new LargeViewModelProvider(graph.settingsStore, graph.sharedPrefsProvider, graph.sessionStore, graph.loggerProvider, graph.gameRepositoryProvider, this.sharedProvider, graph.preferencesProvider, graph.biometricProvider, graph.loginProvider, graph.pinProvider, graph.navigatorProvider, this.loginStateProvider, graph.recoveryProvider, graph.balanceProvider, graph.profileProvider, graph.deviceIdProvider, graph.userProvider, graph.localeProvider, graph.crashReporterProvider, graph.workManagerProvider, graph.timerProvider));
      this.eventProvider = dagger.internal.DoubleCheck.provider(new ContextTripleFactory(context, graph.dispatcherProvider, graph.useCaseProvider, graph.notificationProvider, 2));
      this.catalogSourceProvider = dagger.internal.DoubleCheck.provider(new ContextSextetFactory(context, graph.userProvider, graph.gameRepositoryProvider, this.eventProvider, graph.httpClientProvider, graph.sharedPrefsProvider, graph.uiSource, 0));
      this.networkStateProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.httpClientProvider, graph.uiSource, 8));
      this.supportProvider = new FiveDependencyFactory(graph.sessionProvider, graph.tokenProvider, graph.sharedPrefsProvider, graph.pinProvider, graph.gameRepositoryProvider, 7);
      javax.inject.Provider catalogExtraProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 25));
      // The FiveDependencyFactory cast relies on supportProvider having been assigned as one just
      // above.
      this.catalogFactory = CatalogViewModelFactory.create(new LargeViewModelProvider(this.catalogSourceProvider, graph.gameRepositoryProvider, graph.profileProvider, graph.loginProvider, graph.retrofitProvider, this.networkProvider, this.networkStateProvider, graph.tokenProvider, graph.preferencesProvider, graph.stringProvider, graph.navigatorProvider, graph.sessionStore, this.eventProvider, graph.biometricProvider, graph.pinProvider, graph.featureFlagProvider, (FiveDependencyFactory) this.supportProvider, graph.timerProvider, graph.sharedPrefsProvider, catalogExtraProvider, graph.workManagerProvider));
      this.loginSourceProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.loginProvider, 19));
      this.profileSourceProvider = dagger.internal.DoubleCheck.provider(new ContextTripleFactory(context, this.loginSourceProvider, graph.tokenProvider, graph.dispatcherProvider, 0));
      this.messageSourceProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 21));
      this.profileFactory = ProfileViewModelFactory.create(new StandardViewModelProvider(graph.gameRepositoryProvider, graph.navigatorProvider, graph.loginProvider, this.profileSourceProvider, graph.retrofitProvider, graph.pushProvider, graph.featureFlagProvider, graph.balanceProvider, graph.profileProvider, graph.pinProvider, graph.sessionStore, this.messageSourceProvider, graph.timerProvider));
      this.promoSourceProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 2));
      this.statusProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 3));
      this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.gameRepositoryProvider, graph.dispatcherProvider, 15));
      this.notificationsFactory = NotificationsViewModelFactory.create(new ExtendedViewModelProvider((LifecycleBoundFactory) this.auxiliaryProvider, graph.promoProvider, this.promoSourceProvider, graph.cacheProvider, graph.databaseProvider, this.statusProvider, graph.featureFlagProvider, graph.pushProvider, graph.errorMapperProvider, graph.crashReporterProvider, graph.walletProvider, graph.gameRepositoryProvider, graph.navigatorProvider, this.repositoryProvider, graph.deviceIdProvider, graph.profileProvider, graph.walletRepository, graph.configProvider, graph.sessionStore));
      javax.inject.Provider homeSourceProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.sharedPrefsProvider, graph.dispatcherProvider, 7));
      this.homeFactory = HomeViewModelFactory.create(new StandardViewModelProvider(homeSourceProvider, this.loginSourceProvider, this.repositoryProvider, graph.timerProvider, this.statusProvider, graph.loginProvider, graph.retrofitProvider, graph.navigatorProvider, graph.walletProvider, graph.gameRepositoryProvider, this.profileSourceProvider, graph.sessionStore, graph.profileProvider));
      this.helpFactory = HelpViewModelFactory.create(new TripleDependencyProvider(graph.gameRepositoryProvider, graph.sessionStore, graph.balanceProvider, 7));
      this.overviewFactory = OverviewViewModelFactory.create(new OverviewViewModelProvider(graph.crashReporterProvider, graph.navigatorProvider, graph.featureFlagProvider, graph.cacheProvider, this.statusProvider, graph.deviceIdProvider, graph.sessionStore));
      javax.inject.Provider messagesSourceProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 6));
      this.messagesFactory = MessagesViewModelFactory.create(new CompactViewModelProvider(messagesSourceProvider, graph.navigatorProvider, graph.profileProvider, this.messageSourceProvider, graph.sessionStore));
      this.detailsFactory = DetailsViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.sessionStore));
      this.historyFactory = HistoryViewModelFactory.create(new EightDependencyProvider(graph.crashReporterProvider, graph.navigatorProvider, graph.featureFlagProvider, graph.cacheProvider, this.statusProvider, graph.deviceIdProvider, graph.pushProvider, graph.loggerProvider, 13));
      this.searchFactory = SearchViewModelFactory.create(new ExtendedViewModelProvider(this.catalogSourceProvider, graph.gameRepositoryProvider, graph.profileProvider, graph.loginProvider, graph.retrofitProvider, this.networkProvider, this.networkStateProvider, graph.tokenProvider, graph.preferencesProvider, graph.stringProvider, graph.navigatorProvider, graph.sessionStore, this.eventProvider, graph.biometricProvider, graph.pinProvider, graph.featureFlagProvider, graph.timerProvider, graph.sharedPrefsProvider, graph.workManagerProvider));
      // The created factory is not kept.
      ReserveViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.sessionStore, graph.balanceProvider));
      this.walletFactory = WalletViewModelFactory.create(new WalletViewModelProvider(graph.gameRepositoryProvider, graph.sessionStore, graph.navigatorProvider, graph.loginProvider, this.profileSourceProvider, graph.retrofitProvider, graph.pushProvider, graph.balanceProvider, graph.profileProvider, graph.pinProvider, this.messageSourceProvider, graph.timerProvider));
      // Passes auxiliaryProvider cast to LifecycleBoundFactory, the concrete type assigned to it
      // earlier in this constructor.
      this.promotionsFactory = PromotionsViewModelFactory.create(new PromotionsViewModelProvider((LifecycleBoundFactory) this.auxiliaryProvider, graph.promoProvider, this.promoSourceProvider, graph.cacheProvider, graph.databaseProvider, this.statusProvider, graph.featureFlagProvider, graph.pushProvider, graph.crashReporterProvider, graph.walletProvider, graph.gameRepositoryProvider, graph.navigatorProvider, this.repositoryProvider, graph.sessionStore, graph.profileProvider, graph.walletRepository, graph.configProvider));
      this.settingsFactory = SettingsViewModelFactory.create(new SettingsViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.featureFlagProvider, graph.sessionStore));
      this.accountFactory = AccountViewModelFactory.create(new CompactViewModelProvider(graph.navigatorProvider, graph.profileProvider, graph.gameRepositoryProvider, graph.balanceProvider, graph.sessionStore));
      this.dashboardSourceProvider = dagger.internal.DoubleCheck.provider(new ContextStoreFactory(context, graph.dispatcherProvider, 11));
      javax.inject.Provider dashboardInputProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, graph.dispatcherProvider, graph.uiSource, 10));
      this.dashboardStateProvider = dagger.internal.DoubleCheck.provider(new ContextQuadFactory(context, this.baseProvider, graph.tokenProvider, dashboardInputProvider, graph.mainProvider, 2));
      this.dashboardEventProvider = dagger.internal.DoubleCheck.provider(new ContextPairFactory(context, this.baseProvider, graph.mainProvider, 4));
      this.dashboardExtraProvider = dagger.internal.DoubleCheck.provider(new ContextFactory(context, graph.dispatcherProvider, 16));
      javax.inject.Provider dashboardStoreProvider = dagger.internal.DoubleCheck.provider(new ContextStoreFactory(context, graph.dispatcherProvider, 10));
      // The last assignment here too, since it reads dashboard fields set just above.
      this.dashboardFactory = DashboardViewModelFactory.create(new DashboardViewModelProvider(graph.uiBinding, graph.tokenProvider, graph.gameRepositoryProvider, graph.otpProvider, graph.deviceIdProvider, this.dashboardSourceProvider, this.dashboardStateProvider, this.dashboardEventProvider, graph.errorMapperProvider, graph.navigatorProvider, graph.crashReporterProvider, this.dashboardExtraProvider, graph.balanceProvider, graph.loginProvider, graph.retrofitProvider, graph.featureFlagProvider, this.sharedProvider, graph.visibilityProvider, dashboardStoreProvider, this.derivedProvider, graph.pushProvider, graph.homeProvider, graph.userProvider, graph.sessionStore, graph.profileProvider, graph.localeProvider, graph.geoProvider, graph.timerProvider, graph.freezeProvider, graph.freezeNotifierProvider, graph.workManagerProvider, graph.clockProvider));
   }

   /**
    * Builds the graph for kind 1 from ready-made factory implementations and modules. owner,
    * primaryDependency and secondaryDependency hold the context arguments as they were passed, not
    * providers. Most factory fields are javax.inject.Provider wrappers around the passed objects.
    */
   public InjectorComponent(ComponentModule componentModule, LoginViewModelFactoryImpl loginFactoryImpl, DataModule dataModule, EventModule eventModule, SettingsViewModelFactoryImpl settingsFactoryImpl, MainViewModelFactoryImpl mainFactoryImpl, CatalogViewModelFactoryImpl catalogFactoryImpl, HelpViewModelFactoryImpl helpFactoryImpl, DetailsViewModelFactoryImpl detailsFactoryImpl, SearchViewModelFactoryImpl searchFactoryImpl, ProfileViewModelFactoryImpl profileFactoryImpl, NotificationsViewModelFactoryImpl notificationsFactoryImpl, HomeViewModelFactoryImpl homeFactoryImpl, WalletViewModelFactoryImpl walletFactoryImpl, PromotionsViewModelFactoryImpl promotionsFactoryImpl, SyncConfig syncConfig, ErrorConfig errorConfig, DisplayConfig displayConfig, MessagesViewModelFactoryImpl messagesFactoryImpl, UserConfig userConfig, TrackingContext trackingContext, HistoryViewModelFactoryImpl historyFactoryImpl, OverviewViewModelFactoryImpl overviewFactoryImpl, ParentContext parentContext, ScreenContext screenContext, AccountViewModelFactoryImpl accountFactoryImpl) {
      // Kind 1 also falls into the default branch of each inject method.
      this.kind = 1;
      this.owner = parentContext;
      this.primaryDependency = screenContext;
      this.secondaryDependency = trackingContext;
      // mainFactory, loginFactory, catalogFactory and the other javax.inject.Provider fields must be
      // assigned before line 212, which casts each of them to its concrete type.
      this.mainFactory = dagger.internal.InstanceFactory.create(mainFactoryImpl);
      this.loginFactory = dagger.internal.InstanceFactory.create(loginFactoryImpl);
      this.catalogFactory = dagger.internal.InstanceFactory.create(catalogFactoryImpl);
      this.profileFactory = dagger.internal.InstanceFactory.create(profileFactoryImpl);
      // Reads profileFactory, so the profile InstanceFactory must be created first. None of the
      // providers in this constructor is wrapped in DoubleCheck.
      this.baseProvider = new MapperFactory((javax.inject.Provider) this.profileFactory, 16);
      this.notificationsFactory = dagger.internal.InstanceFactory.create(notificationsFactoryImpl);
      this.homeFactory = dagger.internal.InstanceFactory.create(homeFactoryImpl);
      this.helpFactory = dagger.internal.InstanceFactory.create(helpFactoryImpl);
      // A local alias of profileFactory, used as the input of derivedProvider and sharedProvider.
      javax.inject.Provider profileInstance = (javax.inject.Provider) this.profileFactory;
      this.derivedProvider = new DerivedProvider(profileInstance, 12);
      this.sharedProvider = new IndexedProvider(profileInstance, 25);
      // InstanceFactory.create wraps the given object so that every get returns that same object.
      javax.inject.Provider errorConfigInstance = dagger.internal.InstanceFactory.create(errorConfig);
      this.mainExtraProvider = new ErrorConfigProvider(errorConfigInstance, 20);
      javax.inject.Provider userConfigInstance = dagger.internal.InstanceFactory.create(userConfig);
      this.localeAwareProvider = new MapperFactory(userConfigInstance, 11);
      this.overviewFactory = dagger.internal.InstanceFactory.create(overviewFactoryImpl);
      // The nine ComponentModuleFactory providers all wrap the same componentModule and use the
      // numbers 6 through 14 once each: 11 login state, 7 network, 10 event, 14 catalog source, 8
      // network state, 13 login source, 12 profile source, 6 dashboard state, 9 dashboard event.
      this.loginStateProvider = new ComponentModuleFactory(componentModule, 11);
      this.networkProvider = new ComponentModuleFactory(componentModule, 7);
      this.eventProvider = new ComponentModuleFactory(componentModule, 10);
      this.catalogSourceProvider = new ComponentModuleFactory(componentModule, 14);
      this.networkStateProvider = new ComponentModuleFactory(componentModule, 8);
      this.loginSourceProvider = new ComponentModuleFactory(componentModule, 13);
      this.profileSourceProvider = new ComponentModuleFactory(componentModule, 12);
      // Assigned before promoSourceProvider, which casts it to DataModuleFactory; statusProvider
      // uses the same dataModule with 1 instead of 0.
      this.messageSourceProvider = new DataModuleFactory(dataModule, 0);
      // One displayConfig wrapper feeds three providers: the local DisplayOptionProvider with 23,
      // repositoryProvider with 14 and dashboardSourceProvider with 24.
      javax.inject.Provider displayConfigInstance = dagger.internal.InstanceFactory.create(displayConfig);
      // Not kept in a field; it is reachable only through promoSourceProvider.
      DisplayOptionProvider displayOptionProvider = new DisplayOptionProvider(displayConfigInstance, 23);
      this.promoSourceProvider = new CombinedProvider((DataModuleFactory) this.messageSourceProvider, displayOptionProvider, 20);
      this.statusProvider = new DataModuleFactory(dataModule, 1);
      this.repositoryProvider = new DisplayValueProvider(displayConfigInstance, 14);
      this.dashboardSourceProvider = new DisplayOptionProvider(displayConfigInstance, 24);
      this.messagesFactory = dagger.internal.InstanceFactory.create(messagesFactoryImpl);
      this.dashboardStateProvider = new ComponentModuleFactory(componentModule, 6);
      this.dashboardEventProvider = new ComponentModuleFactory(componentModule, 9);
      this.detailsFactory = dagger.internal.InstanceFactory.create(detailsFactoryImpl);
      this.historyFactory = dagger.internal.InstanceFactory.create(historyFactoryImpl);
      this.searchFactory = dagger.internal.InstanceFactory.create(searchFactoryImpl);
      // The only use of eventModule.
      this.dashboardExtraProvider = new EventModuleFactory(eventModule, 4);
      this.walletFactory = dagger.internal.InstanceFactory.create(walletFactoryImpl);
      this.promotionsFactory = dagger.internal.InstanceFactory.create(promotionsFactoryImpl);
      javax.inject.Provider syncConfigInstance = dagger.internal.InstanceFactory.create(syncConfig);
      // Reads walletFactory and promotionsFactory, so both InstanceFactory assignments must stay
      // above it.
      this.auxiliaryProvider = new TripleProvider((javax.inject.Provider) this.walletFactory, (javax.inject.Provider) this.promotionsFactory, syncConfigInstance, 22);
      this.settingsFactory = dagger.internal.InstanceFactory.create(settingsFactoryImpl);
      // parentContext is held twice: directly in owner and wrapped here for DashboardDependencies.
      javax.inject.Provider parentInstance = dagger.internal.InstanceFactory.create(parentContext);
      // Each cast must match the concrete type assigned to that field earlier in this constructor,
      // or it throws ClassCastException. All thirty-three field inputs must already be set. The
      // parent context goes in last as its own javax.inject.Provider.
      this.dashboardFactory = new DashboardDependencies((javax.inject.Provider) this.mainFactory, (javax.inject.Provider) this.loginFactory, (javax.inject.Provider) this.catalogFactory, (MapperFactory) this.baseProvider, (javax.inject.Provider) this.notificationsFactory, (javax.inject.Provider) this.homeFactory, (javax.inject.Provider) this.helpFactory, (DerivedProvider) this.derivedProvider, (IndexedProvider) this.sharedProvider, (ErrorConfigProvider) this.mainExtraProvider, (MapperFactory) this.localeAwareProvider, (javax.inject.Provider) this.overviewFactory, (ComponentModuleFactory) this.loginStateProvider, (ComponentModuleFactory) this.networkProvider, (ComponentModuleFactory) this.eventProvider, (ComponentModuleFactory) this.catalogSourceProvider, (ComponentModuleFactory) this.networkStateProvider, (ComponentModuleFactory) this.loginSourceProvider, (ComponentModuleFactory) this.profileSourceProvider, (DataModuleFactory) this.messageSourceProvider, (CombinedProvider) this.promoSourceProvider, (DataModuleFactory) this.statusProvider, (DisplayValueProvider) this.repositoryProvider, (DisplayOptionProvider) this.dashboardSourceProvider, (javax.inject.Provider) this.messagesFactory, (ComponentModuleFactory) this.dashboardStateProvider, (ComponentModuleFactory) this.dashboardEventProvider, (javax.inject.Provider) this.detailsFactory, (javax.inject.Provider) this.historyFactory, (javax.inject.Provider) this.searchFactory, (EventModuleFactory) this.dashboardExtraProvider, (TripleProvider) this.auxiliaryProvider, (javax.inject.Provider) this.settingsFactory, parentInstance);
      // Comes after dashboardFactory, which does not take it, and reads helpFactory, which is set
      // well above.
      this.supportProvider = new HelpDerivedProvider((javax.inject.Provider) this.helpFactory, 6);
      this.accountFactory = dagger.internal.InstanceFactory.create(accountFactoryImpl);
   }

   /**
    * Kind 3 takes every field except kind ready-made, applies no caching and casts nothing. The
    * parameters follow a different order than the field declarations, with owner after
    * dashboardExtraProvider, and nearly all share one type, so a misplaced argument still
    * compiles.
    */
   public InjectorComponent(
      javax.inject.Provider primaryDependency,
      javax.inject.Provider secondaryDependency,
      javax.inject.Provider baseProvider,
      javax.inject.Provider derivedProvider,
      javax.inject.Provider sharedProvider,
      javax.inject.Provider mainExtraProvider,
      javax.inject.Provider localeAwareProvider,
      javax.inject.Provider loginStateProvider,
      javax.inject.Provider networkProvider,
      javax.inject.Provider eventProvider,
      javax.inject.Provider catalogSourceProvider,
      javax.inject.Provider networkStateProvider,
      javax.inject.Provider loginSourceProvider,
      javax.inject.Provider profileSourceProvider,
      javax.inject.Provider messageSourceProvider,
      javax.inject.Provider promoSourceProvider,
      javax.inject.Provider statusProvider,
      javax.inject.Provider repositoryProvider,
      javax.inject.Provider dashboardSourceProvider,
      javax.inject.Provider dashboardStateProvider,
      javax.inject.Provider dashboardEventProvider,
      javax.inject.Provider dashboardExtraProvider,
      javax.inject.Provider owner,
      javax.inject.Provider auxiliaryProvider,
      javax.inject.Provider mainFactory,
      javax.inject.Provider loginFactory,
      javax.inject.Provider catalogFactory,
      javax.inject.Provider profileFactory,
      javax.inject.Provider notificationsFactory,
      javax.inject.Provider homeFactory,
      javax.inject.Provider helpFactory,
      javax.inject.Provider overviewFactory,
      javax.inject.Provider messagesFactory,
      javax.inject.Provider detailsFactory,
      javax.inject.Provider historyFactory,
      javax.inject.Provider searchFactory,
      javax.inject.Provider walletFactory,
      javax.inject.Provider promotionsFactory,
      javax.inject.Provider settingsFactory,
      LifecycleBoundFactory accountFactory,
      javax.inject.Provider dashboardFactory,
      javax.inject.Provider supportProvider
   ) {
      // Kind 3 also lands in the default branch of each inject method.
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
      // Here owner is typed Provider, unlike the graph objects the other constructors store.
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
      // The parameter is a LifecycleBoundFactory; the assignment compiles because that class is a
      // javax.inject.Provider, so inject(AccountFragment) calls its get.
      this.accountFactory = accountFactory;
      this.dashboardFactory = dashboardFactory;
      this.supportProvider = supportProvider;
   }

   /**
    * Every inject method below follows the same pattern. Case 0 and the default branch read the
    * factory the same way, by casting the field to javax.inject.Provider and calling get. They
    * differ only where they fetch alerts, navigator or formatter from owner.
    */
   @Override
   public void inject(OverviewFragment fragment) {
      // Only 0 selects the ServiceGraph branch; kinds 1, 2 and 3 all take default.
      switch (this.kind) {
         case 0:
            // Throws ClassCastException if overviewFactory does not hold an javax.inject.Provider whose
            // instance is an OverviewViewModelFactory.
            fragment.viewModelFactory = (OverviewViewModelFactory)((javax.inject.Provider)this.overviewFactory).get();
            return;
         default:
            fragment.viewModelFactory = (OverviewViewModelFactory)((javax.inject.Provider)this.overviewFactory).get();
            return;
      }
   }

   /**
    * For kind 1, get returns the settingsFactoryImpl passed to the constructor, because an
    * InstanceFactory hands back its stored object each time.
    */
   @Override
   public void inject(SettingsFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (SettingsViewModelFactory)((javax.inject.Provider)this.settingsFactory).get();
            return;
         default:
            fragment.viewModelFactory = (SettingsViewModelFactory)((javax.inject.Provider)this.settingsFactory).get();
            return;
      }
   }

   @Override
   public void inject(HistoryFragment fragment) {
      switch (this.kind) {
         case 0:
            // History needs nothing from owner, so both branches assign the factory the same way.
            fragment.viewModelFactory = (HistoryViewModelFactory)((javax.inject.Provider)this.historyFactory).get();
            return;
         default:
            fragment.viewModelFactory = (HistoryViewModelFactory)((javax.inject.Provider)this.historyFactory).get();
            return;
      }
   }

   @Override
   public void inject(DetailsFragment fragment) {
      switch (this.kind) {
         case 0:
            // Details needs only its factory; no alerts or navigator are set.
            fragment.viewModelFactory = (DetailsViewModelFactory)((javax.inject.Provider)this.detailsFactory).get();
            return;
         default:
            fragment.viewModelFactory = (DetailsViewModelFactory)((javax.inject.Provider)this.detailsFactory).get();
            return;
      }
   }

   @Override
   public void inject(HomeFragment fragment) {
      switch (this.kind) {
         case 0:
            // Home takes no alerts or navigator from owner, only its factory.
            fragment.viewModelFactory = (HomeViewModelFactory)((javax.inject.Provider)this.homeFactory).get();
            return;
         default:
            fragment.viewModelFactory = (HomeViewModelFactory)((javax.inject.Provider)this.homeFactory).get();
            return;
      }
   }

   @Override
   public void inject(SearchFragment fragment) {
      switch (this.kind) {
         case 0:
            // Search shares cached inputs with the catalog screen in kinds 0 and 2, but each
            // screen still gets its own factory from its own field.
            fragment.viewModelFactory = (SearchViewModelFactory)((javax.inject.Provider)this.searchFactory).get();
            return;
         default:
            fragment.viewModelFactory = (SearchViewModelFactory)((javax.inject.Provider)this.searchFactory).get();
            return;
      }
   }

   /**
    * ProfileFragment also gets alerts, looked up through owner after the factory is set.
    */
   @Override
   public void inject(ProfileFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (ProfileViewModelFactory)((javax.inject.Provider)this.profileFactory).get();
            // Reads owner as ServiceGraph and asks its dependencies component, once per injected
            // fragment.
            fragment.alerts = ((ServiceGraph)this.owner).dependencies.alerts();
            return;
         default:
            fragment.viewModelFactory = (ProfileViewModelFactory)((javax.inject.Provider)this.profileFactory).get();
            // Same lookup through AppComponent6.component; this cast requires owner to be an
            // AppComponent6.
            fragment.alerts = ((AppComponent6)this.owner).component.alerts();
            return;
      }
   }

   @Override
   public void inject(CatalogFragment fragment) {
      switch (this.kind) {
         case 0:
            // Catalog needs only its factory, so the branches match.
            fragment.viewModelFactory = (CatalogViewModelFactory)((javax.inject.Provider)this.catalogFactory).get();
            return;
         default:
            fragment.viewModelFactory = (CatalogViewModelFactory)((javax.inject.Provider)this.catalogFactory).get();
            return;
      }
   }

   @Override
   public void inject(WalletFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.viewModelFactory = (WalletViewModelFactory)((javax.inject.Provider)this.walletFactory).get();
            // Wallet gets alerts the same way as ProfileFragment.
            fragment.alerts = ((ServiceGraph)this.owner).dependencies.alerts();
            return;
         default:
            fragment.viewModelFactory = (WalletViewModelFactory)((javax.inject.Provider)this.walletFactory).get();
            fragment.alerts = ((AppComponent6)this.owner).component.alerts();
            return;
      }
   }

   @Override
   public void inject(DashboardFragment fragment) {
      switch (this.kind) {
         // The braces give each case its own scope, so both can declare a local named component.
         case 0: {
            fragment.viewModelFactory = (DashboardViewModelFactory)((javax.inject.Provider)this.dashboardFactory).get();
            // Fetched once, so alerts and navigator come from the same AppComponent.
            AppComponent component = ((ServiceGraph)this.owner).dependencies;
            fragment.alerts = component.alerts();
            fragment.navigator = component.navigator();
            return;
         }
         default: {
            fragment.viewModelFactory = (DashboardViewModelFactory)((javax.inject.Provider)this.dashboardFactory).get();
            // Same single fetch, reached through AppComponent6.component.
            AppComponent component = ((AppComponent6)this.owner).component;
            fragment.alerts = component.alerts();
            fragment.navigator = component.navigator();
            return;
         }
      }
   }

   @Override
   public void inject(NotificationsFragment fragment) {
      // Here navigator is assigned before viewModelFactory, so if get or its cast throws, the
      // fragment already holds a navigator.
      switch (this.kind) {
         case 0:
            fragment.navigator = ((ServiceGraph)this.owner).dependencies.navigator();
            fragment.viewModelFactory = (NotificationsViewModelFactory)((javax.inject.Provider)this.notificationsFactory).get();
            return;
         default:
            fragment.navigator = ((AppComponent6)this.owner).component.navigator();
            fragment.viewModelFactory = (NotificationsViewModelFactory)((javax.inject.Provider)this.notificationsFactory).get();
            return;
      }
   }

   @Override
   public void inject(HelpFragment fragment) {
      switch (this.kind) {
         case 0:
            // Help needs only its factory; in kind 1 the same helpFactory also backs
            // supportProvider.
            fragment.viewModelFactory = (HelpViewModelFactory)((javax.inject.Provider)this.helpFactory).get();
            return;
         default:
            fragment.viewModelFactory = (HelpViewModelFactory)((javax.inject.Provider)this.helpFactory).get();
            return;
      }
   }

   @Override
   public void inject(LoginFragment fragment) {
      switch (this.kind) {
         case 0:
            // Login needs only its factory from this injector.
            fragment.viewModelFactory = (LoginViewModelFactory)((javax.inject.Provider)this.loginFactory).get();
            return;
         default:
            fragment.viewModelFactory = (LoginViewModelFactory)((javax.inject.Provider)this.loginFactory).get();
            return;
      }
   }

   @Override
   public void inject(MessagesFragment fragment) {
      switch (this.kind) {
         case 0:
            // Messages needs only its factory.
            fragment.viewModelFactory = (MessagesViewModelFactory)((javax.inject.Provider)this.messagesFactory).get();
            return;
         default:
            fragment.viewModelFactory = (MessagesViewModelFactory)((javax.inject.Provider)this.messagesFactory).get();
            return;
      }
   }

   /**
    * accountFactory is declared as javax.inject.Provider but is still read as an javax.inject.Provider here.
    * Whatever a constructor puts in it must be that type when this runs.
    */
   @Override
   public void inject(AccountFragment fragment) {
      switch (this.kind) {
         case 0:
            // The value read must be a Provider whose get yields an AccountViewModelFactory,
            // whichever constructor filled the field.
            fragment.viewModelFactory = (AccountViewModelFactory)((javax.inject.Provider)this.accountFactory).get();
            return;
         default:
            fragment.viewModelFactory = (AccountViewModelFactory)((javax.inject.Provider)this.accountFactory).get();
            return;
      }
   }

   /**
    * Like inject(NotificationsFragment), this fills navigator from owner and the factory from its
    * javax.inject.Provider.
    */
   @Override
   public void inject(PromotionsFragment fragment) {
      switch (this.kind) {
         case 0:
            fragment.navigator = ((ServiceGraph)this.owner).dependencies.navigator();
            fragment.viewModelFactory = (PromotionsViewModelFactory)((javax.inject.Provider)this.promotionsFactory).get();
            return;
         default:
            fragment.navigator = ((AppComponent6)this.owner).component.navigator();
            fragment.viewModelFactory = (PromotionsViewModelFactory)((javax.inject.Provider)this.promotionsFactory).get();
            return;
      }
   }

   /**
    * MainFragment is the only screen here that also receives a formatter, taken from the same
    * AppComponent as its alerts.
    */
   @Override
   public void inject(MainFragment fragment) {
      switch (this.kind) {
         case 0: {
            fragment.viewModelFactory = (MainViewModelFactory)((javax.inject.Provider)this.mainFactory).get();
            // One fetch supplies both alerts and formatter.
            AppComponent component = ((ServiceGraph)this.owner).dependencies;
            fragment.alerts = component.alerts();
            fragment.formatter = component.formatter();
            return;
         }
         default: {
            fragment.viewModelFactory = (MainViewModelFactory)((javax.inject.Provider)this.mainFactory).get();
            AppComponent component = ((AppComponent6)this.owner).component;
            fragment.alerts = component.alerts();
            fragment.formatter = component.formatter();
            return;
         }
      }
   }
}
