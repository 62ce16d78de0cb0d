/*
 * Wires one dependency graph from the constructor arguments and keeps the result. Plain values are
 * wrapped as instance providers, and facade-backed services get indexed ServiceProvider5 wrappers.
 * All of these feed a single ComponentBindings, which backs one ComponentFactory that is itself
 * exposed as a provider. Every field is final and set once in the constructor, so the graph is
 * fixed once it is built. The style helper and snackbar launcher are kept as they are and never
 * enter the bindings.
 */
package app.core;

public final class ComponentGraph {
    public final ServiceProvider5 serviceProvider1;
    public final ServiceProvider5 serviceProvider2;
    public final ServiceProvider5 serviceProvider3;
    public final ServiceProvider5 serviceProvider4;
    public final ServiceProvider5 serviceProvider5;
    public final ServiceProvider5 serviceProvider6;
    public final ServiceProvider5 serviceProvider7;
    public final ServiceProvider5 serviceProvider8;
    public final dagger.internal.InstanceFactory loginTimeout;
    public final ContextProvider contextProvider;
    public final ServiceFactory6 sessionProvider;
    public final dagger.internal.InstanceFactory label;
    public final ProviderAdapter adapterOne;
    public final ProviderAdapter adapterZero;
    public final dagger.internal.InstanceFactory resourceHolder;
    public final dagger.internal.InstanceFactory configSource;
    public final ProviderAdapter2 adapter2;
    public final dagger.internal.InstanceFactory navigationController;
    public final dagger.internal.InstanceFactory popularTabController;
    public final dagger.internal.InstanceFactory dispatchers;
    public final dagger.internal.InstanceFactory errorHandler;
    public final dagger.internal.InstanceFactory componentFactory;
    public final DialogStyleHelper styleHelper;
    public final SnackbarLauncher snackbarLauncher;

    public ComponentGraph(ComponentEnvironment environment,
                          LoginTimeoutProvider loginTimeoutProvider,
                          DispatcherProvider dispatcherProvider,
                          ComponentsFacade facade,
                          UserSessionStore userSessionStore,
                          ErrorHandler3 errorHandler,
                          AnalyticsLogger2 analyticsLogger,
                          ButtonModelFactory buttonModelFactory,
                          DialogStyleHelper styleHelper,
                          SnackbarLauncher snackbarLauncher,
                          ResourceHolder resourceHolder,
                          String label,
                          ConfigSource configSource,
                          NavigationController navigationController,
                          PopularTabController popularTabController) {
        // These two are stored unwrapped and are not passed to ComponentBindings, so consumers
        // reach them only through this object's fields.
        this.styleHelper = styleHelper;
        this.snackbarLauncher = snackbarLauncher;

        // Each ServiceProvider5 pairs the same facade with a different index, here 3, 7, 4, 5, 11,
        // 6, 9 and 10. The field, not the index, decides which position each one takes in the
        // ComponentBindings call below.
        this.serviceProvider1 = new ServiceProvider5(facade, 3);
        this.serviceProvider2 = new ServiceProvider5(facade, 7);
        this.serviceProvider3 = new ServiceProvider5(facade, 4);
        this.serviceProvider4 = new ServiceProvider5(facade, 5);
        this.serviceProvider5 = new ServiceProvider5(facade, 11);
        this.serviceProvider6 = new ServiceProvider5(facade, 6);
        this.serviceProvider7 = new ServiceProvider5(facade, 9);
        this.serviceProvider8 = new ServiceProvider5(facade, 10);

        // Dagger's InstanceFactory.create rejects null. Every argument wrapped this way, including
        // label, must therefore be non-null or construction fails.
        this.loginTimeout = dagger.internal.InstanceFactory.create(loginTimeoutProvider);
        // environment is used only here, handed to ContextProvider with index 0.
        this.contextProvider = new ContextProvider(environment, 0);
        this.sessionProvider = new ServiceFactory6(dagger.internal.InstanceFactory.create(userSessionStore), 24);
        this.label = dagger.internal.InstanceFactory.create(label);

        // One provider with index 8 is shared by both adapters, which differ only in their own
        // index, 1 and 0. It is not kept in a field.
        ServiceProvider5 sharedProvider = new ServiceProvider5(facade, 8);
        this.adapterOne = new ProviderAdapter(sharedProvider, 1);
        this.adapterZero = new ProviderAdapter(sharedProvider, 0);

        this.resourceHolder = dagger.internal.InstanceFactory.create(resourceHolder);
        this.configSource = dagger.internal.InstanceFactory.create(configSource);
        this.adapter2 = new ProviderAdapter2(dagger.internal.InstanceFactory.create(analyticsLogger), 18);
        this.navigationController = dagger.internal.InstanceFactory.create(navigationController);
        this.popularTabController = dagger.internal.InstanceFactory.create(popularTabController);
        this.dispatchers = dagger.internal.InstanceFactory.create(dispatcherProvider);
        this.errorHandler = dagger.internal.InstanceFactory.create(errorHandler);

        // The argument order must match ComponentBindings' constructor exactly. Every field it
        // reads has to be assigned above, because a final field read before assignment would still
        // be null. buttonModelFactory is wrapped inline and is held only inside the bindings.
        ComponentBindings bindings = new ComponentBindings(
                this.serviceProvider1, this.serviceProvider2, this.serviceProvider3, this.serviceProvider4,
                this.serviceProvider5, this.serviceProvider6, this.serviceProvider7, this.serviceProvider8,
                this.loginTimeout, this.contextProvider, this.sessionProvider, this.label,
                this.adapterOne, this.adapterZero, this.resourceHolder, this.configSource,
                this.adapter2, this.navigationController, this.popularTabController, this.dispatchers,
                this.errorHandler, dagger.internal.InstanceFactory.create(buttonModelFactory)
        );

        // The factory is wrapped in dagger.internal.InstanceFactory so every consumer receives this single
        // instance.
        ComponentFactory componentFactory = new ComponentFactory(bindings);
        this.componentFactory = dagger.internal.InstanceFactory.create(componentFactory);
    }
}
