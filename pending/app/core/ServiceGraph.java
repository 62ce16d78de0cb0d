/*
 * Wires an object graph of providers in a single constructor pass. Leaf providers come from
 * dependencies through ProviderFactory and ModuleProvider. Mid-level providers are built on
 * appContext or moduleRoot and take earlier providers as inputs, and most are wrapped in
 * DoubleCheck. These feed aggregate factories, and the graph ends in viewModelFactory and
 * routerFactory. dispatcherProvider is the input shared by most factories. Each statement reads
 * only providers assigned above it, so the sequence of assignments is the dependency order the
 * graph needs, and the fields are final once the constructor returns.
 */
package app.core;

public final class ServiceGraph {
   /**
    * Refers to this graph; field initialisers run before the constructor body, so it is set before
    * any provider is built.
    */
   public final ServiceGraph self = this;
   /**
    * Source of every ProviderFactory and ModuleProvider leaf built in the constructor.
    */
   public final AppComponent dependencies;
   /**
    * First argument of each DoubleCheck-wrapped factory except the three built on moduleRoot:
    * rootProvider, securityContext and securityProvider.
    */
   public final ComponentFactory5 appContext;
   public final ProviderFactory walletRepository;
   public final ProviderFactory sessionStore;
   public final ProviderFactory settingsStore;
   /**
    * Input to most scoped factories below, so it is assigned ahead of the first DoubleCheck
    * provider.
    */
   public final ProviderFactory dispatcherProvider;
   public final javax.inject.Provider userProvider;
   public final ProviderFactory clockProvider;
   public final javax.inject.Provider balanceProvider;
   public final javax.inject.Provider currencyProvider;
   public final javax.inject.Provider localeProvider;
   public final ModuleProvider networkSource;
   public final ModuleProvider apiSource;
   public final ServiceModule httpClientProvider;
   public final javax.inject.Provider retrofitProvider;
   public final javax.inject.Provider tokenProvider;
   public final javax.inject.Provider deviceIdProvider;
   public final javax.inject.Provider authInterceptorProvider;
   public final javax.inject.Provider loggerProvider;
   public final javax.inject.Provider analyticsProvider;
   public final javax.inject.Provider pushProvider;
   public final javax.inject.Provider crashReporterProvider;
   public final javax.inject.Provider configProvider;
   public final javax.inject.Provider featureFlagProvider;
   public final javax.inject.Provider cacheProvider;
   public final javax.inject.Provider databaseProvider;
   public final javax.inject.Provider preferencesProvider;
   public final javax.inject.Provider gameListProvider;
   public final javax.inject.Provider gameRepositoryProvider;
   public final javax.inject.Provider imageLoaderProvider;
   public final javax.inject.Provider errorMapperProvider;
   public final javax.inject.Provider resourceProvider;
   public final javax.inject.Provider stringProvider;
   public final javax.inject.Provider useCaseProvider;
   public final javax.inject.Provider favoritesProvider;
   public final IndexedProvider routerProvider;
   public final javax.inject.Provider navigatorProvider;
   public final javax.inject.Provider promoProvider;
   public final javax.inject.Provider bonusProvider;
   public final javax.inject.Provider tournamentProvider;
   public final javax.inject.Provider jackpotProvider;
   public final javax.inject.Provider walletProvider;
   public final javax.inject.Provider casinoProvider;
   public final javax.inject.Provider sportsProvider;
   public final javax.inject.Provider sportsRepositoryProvider;
   public final javax.inject.Provider liveProvider;
   public final javax.inject.Provider streamProvider;
   public final javax.inject.Provider chatProvider;
   public final javax.inject.Provider notificationProvider;
   public final javax.inject.Provider workManagerProvider;
   public final ProviderFactory sharedPrefsProvider;
   public final javax.inject.Provider profileProvider;
   public final javax.inject.Provider kycProvider;
   public final javax.inject.Provider limitsProvider;
   public final javax.inject.Provider responsibleGamingProvider;
   public final ServiceFactory6 themeProvider;
   public final SwitchProvider languageProvider;
   public final javax.inject.Provider geoProvider;
   public final ProviderFactory timerProvider;
   public final ProviderFactory vibratorProvider;
   public final ProviderFactory soundProvider;
   public final dagger.internal.InstanceFactory viewModelFactory;
   public final javax.inject.Provider loginProvider;
   public final javax.inject.Provider passwordProvider;
   public final javax.inject.Provider securityProvider;
   public final javax.inject.Provider otpProvider;
   public final javax.inject.Provider biometricProvider;
   public final javax.inject.Provider pinProvider;
   public final javax.inject.Provider verificationProvider;
   public final javax.inject.Provider recoveryProvider;
   public final dagger.internal.InstanceFactory routerFactory;
   public final ModuleProvider uiSource;
   public final ProviderFactory mainProvider;
   public final ModuleProvider dialogSource;

   /**
    * moduleRoot is not stored; it only reaches RootFactory, ContextFactory and ContextFactory2.
    * Moving a statement above the assignment of a final field it reads is rejected by the
    * compiler, because blank final fields must be definitely assigned before they are read.
    */
   public ServiceGraph(ModuleRoot moduleRoot, ComponentFactory5 appContext, AppComponent dependencies) {
      this.dependencies = dependencies;
      this.appContext = appContext;
      // Leaf providers taken straight from dependencies; they are not wrapped in DoubleCheck, so
      // any caching is left to ProviderFactory.
      this.walletRepository = new ProviderFactory(dependencies, 16);
      this.sessionStore = new ProviderFactory(dependencies, 17);
      this.settingsStore = new ProviderFactory(dependencies, 15);
      this.dispatcherProvider = new ProviderFactory(dependencies, 21);
      // DoubleCheck.provider does not call get here; the factory first runs on the first get, and
      // every later get returns that same instance for the life of this graph.
      this.userProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 5));
      this.clockProvider = new ProviderFactory(dependencies, 29);
      // Needs both dispatcherProvider and clockProvider, so clockProvider is assigned just above
      // it.
      this.balanceProvider = dagger.internal.DoubleCheck.provider(new DependentFactory(appContext, this.dispatcherProvider, this.clockProvider, 2));
      this.currencyProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 5));
      this.localeProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 4));
      // Kept as fields because httpClientProvider reads them here and securityContext reads them
      // again near the end of the constructor.
      this.networkSource = new ModuleProvider(dependencies, 0);
      this.apiSource = new ModuleProvider(dependencies, 3);
      // apiServiceFactory and httpSource are locals; they reach the rest of the graph only through
      // httpClientProvider.
      ServiceFactory5 apiServiceFactory = new ServiceFactory5(this.apiSource, 19);
      ProviderFactory httpSource = new ProviderFactory(dependencies, 20);
      // Not wrapped in DoubleCheck; retrofitProvider and loginProvider both read it directly.
      this.httpClientProvider = new ServiceModule(this.networkSource, this.sessionStore, apiServiceFactory, httpSource, 10);
      // Caches the ParamFactory result over httpClientProvider; authInterceptorProvider reads it,
      // so it must come first.
      this.retrofitProvider = dagger.internal.DoubleCheck.provider(new ParamFactory(appContext, this.httpClientProvider, 11));
      this.tokenProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 10));
      this.deviceIdProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 17));
      // Combines four providers, retrofit, token, deviceId and dispatcher, so all four have to be
      // assigned above it.
      this.authInterceptorProvider = dagger.internal.DoubleCheck.provider(new ComboFactory(appContext, this.retrofitProvider, this.tokenProvider, this.deviceIdProvider, this.dispatcherProvider, 1));
      this.loggerProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 15));
      this.analyticsProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 12));
      this.pushProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 28));
      this.crashReporterProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 13));
      this.configProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 8));
      this.featureFlagProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 22));
      this.cacheProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 13));
      this.databaseProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 14));
      this.preferencesProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 15));
      this.gameListProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 1));
      // Local provider that only AggregateFactory receives; the graph keeps it alive only through
      // gameRepositoryProvider.
      javax.inject.Provider gameExtrasProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 8));
      // Takes nineteen providers, including the local gameExtrasProvider, so it must stay after
      // all of them. Many arguments share the type javax.inject.Provider, so swapped positions still compile.
      // The order has to match AggregateFactory's constructor by hand.
      this.gameRepositoryProvider = dagger.internal.DoubleCheck.provider(new AggregateFactory(appContext, this.balanceProvider, this.currencyProvider, this.dispatcherProvider, this.localeProvider, this.authInterceptorProvider, this.loggerProvider, this.analyticsProvider, this.pushProvider, this.crashReporterProvider, this.configProvider, this.featureFlagProvider, this.userProvider, this.cacheProvider, this.deviceIdProvider, this.databaseProvider, this.preferencesProvider, this.gameListProvider, this.tokenProvider, gameExtrasProvider));
      this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 11));
      this.errorMapperProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 0));
      this.resourceProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 26));
      this.stringProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 20));
      // Reads gameRepositoryProvider, so it must follow the AggregateFactory line.
      // notificationProvider later passes the same five providers to MultiSourceFactory in a
      // different order with a different trailing value, so each argument list has to stay exactly
      // as written.
      this.useCaseProvider = dagger.internal.DoubleCheck.provider(new MultiSourceFactory(appContext, this.gameRepositoryProvider, this.errorMapperProvider, this.resourceProvider, this.stringProvider, this.imageLoaderProvider, 0));
      // Local source for favoritesProvider only; favoritesProvider then reaches the rest of the
      // graph through InjectorComponent.
      javax.inject.Provider favoritesSource = dagger.internal.DoubleCheck.provider(new CompositeFactory(appContext, this.dispatcherProvider, this.userProvider, this.gameRepositoryProvider, this.imageLoaderProvider, this.tokenProvider, this.useCaseProvider, 2));
      this.favoritesProvider = dagger.internal.DoubleCheck.provider(new DependentFactory(appContext, favoritesSource, this.dispatcherProvider, 11));
      // Local alias for the same object as dispatcherProvider, used by the next two lines.
      ProviderFactory dispatcher = this.dispatcherProvider;
      // Used as is, without DoubleCheck, and passed later to InjectorComponent.
      this.routerProvider = new IndexedProvider(dispatcher, 22);
      this.navigatorProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, dispatcher, 3));
      this.promoProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 17));
      this.bonusProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 18));
      this.tournamentProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 27));
      this.jackpotProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 12));
      this.walletProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 0));
      this.casinoProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 7));
      // Built from dependencies rather than dispatcherProvider; sportsProvider then feeds both
      // sportsRepositoryProvider and kycProvider.
      ProviderFactory sportsSource = new ProviderFactory(dependencies, 19);
      this.sportsProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, sportsSource, 9));
      this.sportsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.sportsProvider, 16));
      this.liveProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 2));
      this.streamProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 4));
      // Local source combined with gameRepositoryProvider into chatProvider; nothing else reads
      // it.
      javax.inject.Provider chatSource = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 14));
      this.chatProvider = dagger.internal.DoubleCheck.provider(new DependentFactory(appContext, chatSource, this.gameRepositoryProvider, 1));
      this.notificationProvider = dagger.internal.DoubleCheck.provider(new MultiSourceFactory(appContext, this.gameRepositoryProvider, this.stringProvider, this.imageLoaderProvider, this.errorMapperProvider, this.resourceProvider, 1));
      // SingleCheck also caches, but when calls race on the first get it may run RootFactory more
      // than once; once a value is stored, that value is returned.
      this.workManagerProvider = dagger.internal.SingleCheck.provider(new RootFactory(moduleRoot, 2));
      // Assigned here because responsibleGamingProvider, languageProvider, verificationProvider
      // and InjectorComponent all read it.
      this.sharedPrefsProvider = new ProviderFactory(dependencies, 14);
      this.profileProvider = dagger.internal.DoubleCheck.provider(new DependentFactory(appContext, this.gameRepositoryProvider, this.errorMapperProvider, 0));
      this.kycProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.sportsProvider, 7));
      this.limitsProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 19));
      this.responsibleGamingProvider = dagger.internal.DoubleCheck.provider(new DependentFactory(appContext, this.sharedPrefsProvider, this.dispatcherProvider, 3));
      ProviderFactory themeSource = new ProviderFactory(dependencies, 26);
      // Wraps a local leaf from dependencies, with no DoubleCheck.
      this.themeProvider = new ServiceFactory6(themeSource, 0);
      ProviderFactory languageSource = new ProviderFactory(dependencies, 23);
      // Combines sharedPrefsProvider with a local leaf from dependencies; it is not cached by this
      // graph.
      this.languageProvider = new SwitchProvider(this.sharedPrefsProvider, languageSource, 22);
      this.geoProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 1));
      this.timerProvider = new ProviderFactory(dependencies, 22);
      this.vibratorProvider = new ProviderFactory(dependencies, 24);
      // optionsSource, soundFactory, settingsSource and statusSource are used only as the last
      // four InjectorComponent arguments.
      ProviderFactory optionsSource = new ProviderFactory(dependencies, 27);
      this.soundProvider = new ProviderFactory(dependencies, 13);
      ServiceFactory8 soundFactory = new ServiceFactory8(this.soundProvider, 17);
      ProviderFactory settingsSource = new ProviderFactory(dependencies, 25);
      ProviderFactory statusSource = new ProviderFactory(dependencies, 18);
      // Passes forty-two positional arguments, with the four locals built just above at the end.
      // The field holds whatever InstanceFactory ComponentBuilder.create returns.
      this.viewModelFactory = ComponentBuilder.create(new InjectorComponent(this.walletRepository, this.sessionStore, this.settingsStore, this.favoritesProvider, this.crashReporterProvider, this.routerProvider, this.navigatorProvider, this.promoProvider, this.featureFlagProvider, this.gameRepositoryProvider, this.deviceIdProvider, this.tokenProvider, this.bonusProvider, this.tournamentProvider, this.jackpotProvider, this.walletProvider, this.casinoProvider, this.sportsRepositoryProvider, this.pushProvider, this.userProvider, this.errorMapperProvider, this.liveProvider, this.streamProvider, this.chatProvider, this.notificationProvider, this.workManagerProvider, this.sharedPrefsProvider, this.profileProvider, this.configProvider, this.kycProvider, this.limitsProvider, this.responsibleGamingProvider, this.clockProvider, this.themeProvider, this.languageProvider, this.geoProvider, this.timerProvider, this.vibratorProvider, optionsSource, soundFactory, settingsSource, statusSource));
      // Reads httpClientProvider directly rather than retrofitProvider.
      this.loginProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.httpClientProvider, 18));
      // Depends on loginProvider, and securityProvider depends on this one, so the order login,
      // then password, then security must hold.
      this.passwordProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(appContext, this.loginProvider, this.dispatcherProvider, 24));
      // rootProvider, securityModule and securityContext are locals; securityContext joins them
      // with apiSource and networkSource under moduleRoot.
      javax.inject.Provider rootProvider = dagger.internal.DoubleCheck.provider(new RootFactory(moduleRoot, 1));
      ModuleProvider securityModule = new ModuleProvider(dependencies, 1);
      javax.inject.Provider securityContext = dagger.internal.DoubleCheck.provider(new ContextFactory(moduleRoot, this.apiSource, rootProvider, securityModule, this.networkSource));
      // Needs tokenProvider, deviceIdProvider, passwordProvider, securityContext and sessionStore,
      // all assigned above it.
      this.securityProvider = dagger.internal.DoubleCheck.provider(new ContextFactory2(moduleRoot, this.tokenProvider, this.deviceIdProvider, this.passwordProvider, securityContext, this.sessionStore));
      this.otpProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 6));
      this.biometricProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(appContext, this.dispatcherProvider, 9));
      // Requires biometricProvider, which is assigned on the line above.
      this.pinProvider = dagger.internal.DoubleCheck.provider(new DependentFactory(appContext, this.biometricProvider, this.dispatcherProvider, 14));
      // Reads otpProvider and pinProvider, so those two must be built first.
      this.verificationProvider = dagger.internal.DoubleCheck.provider(new CompositeFactory(appContext, this.gameRepositoryProvider, this.sharedPrefsProvider, this.otpProvider, this.preferencesProvider, this.authInterceptorProvider, this.pinProvider, 1));
      this.recoveryProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(appContext, this.dispatcherProvider, 23));
      // Seventeen positional providers of mostly the same static type, so their order must match
      // the ServiceBundle constructor by hand.
      ServiceBundle bundle = new ServiceBundle(this.securityProvider, this.gameRepositoryProvider, this.verificationProvider, this.navigatorProvider, this.featureFlagProvider, this.deviceIdProvider, this.profileProvider, this.loggerProvider, this.pinProvider, this.loginProvider, this.passwordProvider, this.pushProvider, this.balanceProvider, this.sessionStore, this.preferencesProvider, this.recoveryProvider, this.responsibleGamingProvider);
      // InstanceFactory.create holds the single ServiceWrapper built here and returns it on every
      // get; it rejects a null instance.
      this.routerFactory = dagger.internal.InstanceFactory.create(new ServiceWrapper(bundle));
      // These three are assigned last, and nothing in the constructor reads them, so moving them
      // does not affect the other assignments.
      this.uiSource = new ModuleProvider(dependencies, 4);
      this.mainProvider = new ProviderFactory(dependencies, 28);
      this.dialogSource = new ModuleProvider(dependencies, 2);
   }
}
