/*
 * Holds a set of dependency bindings for one component, built by whichever of six constructors is
 * called. Most fields are typed Object, so the kind of object they hold depends on the constructor
 * used, and readers must cast to match. The first constructor wraps its inputs in Dagger
 * InstanceFactory and binding objects, then reads them back to assemble FeatureDependencies and a
 * ScreenFactory that share the same instances. The fifth constructor builds GraphProvider
 * instances over the graph itself, two of them memoized through DoubleCheck. The other
 * constructors only copy their arguments into the fields.
 */
package app.core;

public final class ComponentGraph2 {
    public final Object repository;
    public final Object viewModel;
    public final Object service;
    /**
     * balance, quickBets and preferences are the only fields typed as javax.inject.Provider, so
     * every constructor has to supply a provider for them.
     */
    public final javax.inject.Provider balance;
    public final Object mapper;
    public final Object config;
    public final Object resource;
    public final Object analytics;
    public final Object navigator;
    public final Object session;
    public final Object cache;
    public final Object context;
    public final Object dispatchers;
    public final Object network;
    public final javax.inject.Provider quickBets;
    public final javax.inject.Provider preferences;

    /**
     * Each input either becomes an InstanceFactory, which returns that same instance on every get,
     * or is fed into a binding object. The fields are then read back through casts into typed
     * locals for the two factories built at the end.
     */
    public ComponentGraph2(ApplicationGraph applicationGraph, ComponentProvider9 componentProvider,
            AnalyticsTracker analyticsTracker, LayoutModule layoutModule, AnalyticsLogger2 analyticsLogger,
            PartitionLoader partitionLoader, LoginTimeoutProvider loginTimeoutProvider,
            PartitionRepository partitionRepository, ResourceProvider resourceProvider, MessageModule messageModule,
            StateHolder7 stateHolder, ValueSource valueSource, TournamentsAnalytics tournamentsAnalytics,
            TournamentsNavigator tournamentsNavigator) {
        // The tracker is stored as given and is not wrapped in an dagger.internal.InstanceFactory like the other
        // inputs.
        this.cache = analyticsTracker;
        this.repository = dagger.internal.InstanceFactory.create(partitionLoader);
        this.viewModel = dagger.internal.InstanceFactory.create(loginTimeoutProvider);
        dagger.internal.InstanceFactory analyticsLoggerFactory = dagger.internal.InstanceFactory.create(analyticsLogger);
        // analyticsLogger, valueSource and messageModule are not kept in fields directly; each is
        // wrapped and then passed only to the binding that stores it.
        this.service = new WrappedFactory(analyticsLoggerFactory, 1);
        this.mapper = dagger.internal.InstanceFactory.create(partitionRepository);
        this.config = dagger.internal.InstanceFactory.create(resourceProvider);
        // resource and analytics both bind componentProvider and differ only in the integer passed
        // to ComponentBinding.
        this.resource = new ComponentBinding(componentProvider, 1);
        this.analytics = new ComponentBinding(componentProvider, 0);
        this.navigator = new GraphBinding(applicationGraph, 8);
        dagger.internal.InstanceFactory valueSourceFactory = dagger.internal.InstanceFactory.create(valueSource);
        this.session = new ModuleBinding(valueSourceFactory, 20);
        this.context = dagger.internal.InstanceFactory.create(tournamentsAnalytics);
        this.dispatchers = dagger.internal.InstanceFactory.create(stateHolder);
        this.network = dagger.internal.InstanceFactory.create(tournamentsNavigator);
        dagger.internal.InstanceFactory messageModuleFactory = dagger.internal.InstanceFactory.create(messageModule);
        // balance is assigned before FeatureDependencies is built, because it is read back from
        // this.balance as a ProviderBinding a few steps later.
        this.balance = new ProviderBinding(messageModuleFactory, 0);
        // These casts hold only because the fields were just assigned these exact types. If a
        // binding's type changes above, its cast must change here and again in the screen block
        // below.
        dagger.internal.InstanceFactory repository = (dagger.internal.InstanceFactory) this.repository;
        dagger.internal.InstanceFactory viewModel = (dagger.internal.InstanceFactory) this.viewModel;
        WrappedFactory service = (WrappedFactory) this.service;
        dagger.internal.InstanceFactory mapper = (dagger.internal.InstanceFactory) this.mapper;
        dagger.internal.InstanceFactory config = (dagger.internal.InstanceFactory) this.config;
        ComponentBinding resource = (ComponentBinding) this.resource;
        ComponentBinding analytics = (ComponentBinding) this.analytics;
        GraphBinding navigator = (GraphBinding) this.navigator;
        ModuleBinding session = (ModuleBinding) this.session;
        dagger.internal.InstanceFactory context = (dagger.internal.InstanceFactory) this.context;
        dagger.internal.InstanceFactory dispatchers = (dagger.internal.InstanceFactory) this.dispatchers;
        dagger.internal.InstanceFactory network = (dagger.internal.InstanceFactory) this.network;
        // FeatureDependencies receives thirteen bindings in a fixed order: every field set so far
        // except cache, quickBets and preferences.
        FeatureDependencies dependencies = new FeatureDependencies(repository, viewModel, service, mapper, config,
                resource, analytics, navigator, session, context, dispatchers, network, (ProviderBinding) this.balance);
        // quickBets wraps the already built FeatureFactory in an InstanceFactory, so every get on
        // it returns that same FeatureFactory.
        this.quickBets = dagger.internal.InstanceFactory.create(new FeatureFactory(dependencies));
        // layoutModule is used only by ScreenFactory, as its fifth argument, and no field keeps
        // it.
        dagger.internal.InstanceFactory layoutModuleFactory = dagger.internal.InstanceFactory.create(layoutModule);
        // This second round of casts reads the same field objects again. ScreenFactory and
        // FeatureDependencies therefore share one instance of each binding rather than copies.
        dagger.internal.InstanceFactory repositoryForScreen = (dagger.internal.InstanceFactory) this.repository;
        dagger.internal.InstanceFactory viewModelForScreen = (dagger.internal.InstanceFactory) this.viewModel;
        WrappedFactory serviceForScreen = (WrappedFactory) this.service;
        dagger.internal.InstanceFactory mapperForScreen = (dagger.internal.InstanceFactory) this.mapper;
        dagger.internal.InstanceFactory configForScreen = (dagger.internal.InstanceFactory) this.config;
        ComponentBinding resourceForScreen = (ComponentBinding) this.resource;
        ComponentBinding analyticsForScreen = (ComponentBinding) this.analytics;
        GraphBinding navigatorForScreen = (GraphBinding) this.navigator;
        ModuleBinding sessionForScreen = (ModuleBinding) this.session;
        dagger.internal.InstanceFactory contextForScreen = (dagger.internal.InstanceFactory) this.context;
        dagger.internal.InstanceFactory dispatchersForScreen = (dagger.internal.InstanceFactory) this.dispatchers;
        dagger.internal.InstanceFactory networkForScreen = (dagger.internal.InstanceFactory) this.network;
        ProviderBinding balanceForScreen = (ProviderBinding) this.balance;
        // preferences holds the ScreenFactory directly, unlike quickBets, which keeps its factory
        // inside an InstanceFactory.
        this.preferences = new ScreenFactory(repositoryForScreen, viewModelForScreen, serviceForScreen,
                mapperForScreen, layoutModuleFactory, configForScreen, resourceForScreen, analyticsForScreen,
                navigatorForScreen, sessionForScreen, contextForScreen, dispatchersForScreen, networkForScreen,
                balanceForScreen);
    }

    /**
     * Stores ready-made bindings exactly as given, with no wrapping or checks; a null argument
     * stays null in its field.
     */
    public ComponentGraph2(SessionBinding balance, dagger.internal.InstanceFactory quickBets, dagger.internal.InstanceFactory repository,
            AccountBinding viewModel, ModuleBinding service, dagger.internal.InstanceFactory mapper, dagger.internal.InstanceFactory config,
            dagger.internal.InstanceFactory resource, dagger.internal.InstanceFactory analytics, dagger.internal.InstanceFactory navigator, dagger.internal.InstanceFactory session,
            dagger.internal.InstanceFactory cache, dagger.internal.InstanceFactory context, dagger.internal.InstanceFactory dispatchers, dagger.internal.InstanceFactory network,
            dagger.internal.InstanceFactory preferences) {
        this.balance = balance;
        this.quickBets = quickBets;
        this.repository = repository;
        this.viewModel = viewModel;
        this.service = service;
        this.mapper = mapper;
        this.config = config;
        this.resource = resource;
        this.analytics = analytics;
        this.navigator = navigator;
        this.session = session;
        this.cache = cache;
        this.context = context;
        this.dispatchers = dispatchers;
        this.network = network;
        this.preferences = preferences;
    }

    /**
     * Copies each binding into the field of the same name without wrapping. Here repository and
     * viewModel hold module objects, while most other fields hold screen, state, token or settings
     * bindings.
     */
    public ComponentGraph2(NetworkModule repository, AppModule viewModel, ScreenBinding service,
            javax.inject.Provider balance, ScreenBinding mapper, UserModule config, StateBinding resource,
            TokenBinding analytics, ScreenBinding navigator, SettingsBinding settingsBinding, ScreenBinding session,
            StateBinding cache, SettingsBinding context, ScreenBinding dispatchers, ScreenBinding network,
            StateBinding quickBets, ScreenBinding preferences) {
        this.repository = repository;
        this.viewModel = viewModel;
        this.service = service;
        this.balance = balance;
        this.mapper = mapper;
        this.config = config;
        this.resource = resource;
        this.analytics = analytics;
        this.navigator = navigator;
        this.session = session;
        this.cache = cache;
        this.context = context;
        this.dispatchers = dispatchers;
        this.network = network;
        this.quickBets = quickBets;
        this.preferences = preferences;
    }

    /**
     * Follows the same copying pattern, filling the fields with theme, feature, game, list, query,
     * preference and action bindings. The parameter order differs from the field order, so match
     * arguments by name when calling it.
     */
    public ComponentGraph2(ThemeModule repository, FeatureRegistry viewModel, GameModule service, ListBinding mapper,
            ListBinding config, ListBinding resource, QueryModule analytics, dagger.internal.InstanceFactory navigator,
            ListBinding session, QueryModule cache, ListBinding context, ListBinding dispatchers, ListBinding network,
            PreferenceBinding balance, ListBinding quickBets, ActionBinding preferences) {
        this.repository = repository;
        this.viewModel = viewModel;
        this.service = service;
        this.mapper = mapper;
        this.config = config;
        this.resource = resource;
        this.analytics = analytics;
        this.navigator = navigator;
        this.session = session;
        this.cache = cache;
        this.context = context;
        this.dispatchers = dispatchers;
        this.network = network;
        this.balance = balance;
        this.quickBets = quickBets;
        this.preferences = preferences;
    }

    /**
     * Keeps raw inputs instead of bindings, including a boxed Long in dispatchers and a
     * ComponentEnv in session, and derives the three provider fields from this graph.
     */
    public ComponentGraph2(ApplicationGraph viewModel, Long dispatchers, AnalyticsTracker cache, Clock2 service,
            ResourceProvider mapper, LoginTimeoutProvider config, LottieConfigurator resource,
            PartitionLoader analytics, TokenProvider repository, SnackbarLauncher context, AnalyticsLogger2 navigator,
            ComponentEnv session, InfoRepository network) {
        this.repository = repository;
        this.viewModel = viewModel;
        this.service = service;
        this.mapper = mapper;
        this.config = config;
        this.resource = resource;
        this.analytics = analytics;
        this.navigator = navigator;
        this.session = session;
        this.cache = cache;
        this.context = context;
        this.dispatchers = dispatchers;
        this.network = network;
        // These three are assigned after every other field, so each GraphProvider that receives
        // this graph is created only once those fields are set. balance and quickBets go through
        // DoubleCheck.provider, which calls the wrapped provider at most once and returns the
        // cached result after that.
        this.balance = dagger.internal.DoubleCheck.provider(new GraphProvider(this, 1, 0));
        // preferences is not wrapped in DoubleCheck, so no caching is added here and each get goes
        // straight to this GraphProvider.
        this.preferences = new GraphProvider(this, 0, 0);
        this.quickBets = dagger.internal.DoubleCheck.provider(new GraphProvider(this, 2, 0));
    }

    /**
     * Copies its arguments field by field like the other plain constructors. Here repository takes
     * a view module and session takes a session binding, so casts elsewhere must expect these
     * types.
     */
    public ComponentGraph2(ViewModule repository, ServiceBinding balance, FlowBinding quickBets,
            ModuleBinding viewModel, dagger.internal.InstanceFactory service, dagger.internal.InstanceFactory mapper, dagger.internal.InstanceFactory config,
            dagger.internal.InstanceFactory resource, dagger.internal.InstanceFactory analytics, dagger.internal.InstanceFactory navigator, SessionBinding session,
            PageBinding cache, UseCaseBinding context, dagger.internal.InstanceFactory dispatchers, dagger.internal.InstanceFactory network,
            dagger.internal.InstanceFactory preferences) {
        this.repository = repository;
        this.balance = balance;
        this.quickBets = quickBets;
        this.viewModel = viewModel;
        this.service = service;
        this.mapper = mapper;
        this.config = config;
        this.resource = resource;
        this.analytics = analytics;
        this.navigator = navigator;
        this.session = session;
        this.cache = cache;
        this.context = context;
        this.dispatchers = dispatchers;
        this.network = network;
        this.preferences = preferences;
    }
}
