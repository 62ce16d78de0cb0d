package app.core;

/**
 * Wraps each dependency in an InstanceFactory and wires them into a graph factory.
 */
public final class ComponentGraph5 {
    public final DialogStyleHelper config;
    public final KeyHolderProvider eventBridge;
    public final ProviderAdapter dependencyGate;
    public final SnackbarLauncher scope;
    public final InstanceFactory sourceProvider, secondProvider, thirdProvider, fourthProvider;
    public final InstanceFactory fifthProvider, sixthProvider, seventhProvider, eighthProvider;
    public final InstanceFactory ninthProvider, tenthProvider, eleventhProvider, twelfthProvider;
    public final InstanceFactory thirteenthProvider, fourteenthProvider, fifteenthProvider;
    public final InstanceFactory sixteenthProvider, seventeenthProvider, graphProvider;

    public ComponentGraph5(KeyHolder keyHolder, DialogStyleHelper config, AppScope appScope, ItemRepository2 itemRepository, AuthUseCase authUseCase, AppEventBus eventBus,
                    AuthRepository authRepository, SessionStore sessionStore, ErrorLogger3 errorLogger, ErrorHandler3 errorHandler, PhoneType phoneType,
                    ServiceHolder7 serviceHolder, CoroutineScopeHolder scopeHolder, TokenProvider tokenProvider, LoginTimeoutProvider timeoutProvider,
                    ResourceProvider resourceProvider, AuthAnalytics authAnalytics, AuthRequestBundle requestBundle, SnackbarLauncher scope,
                    LottieConfigurator lottieConfigurator, Analytics2 analytics) {
        this.config = config;
        this.scope = scope;
        sourceProvider = InstanceFactory.of(appScope);
        secondProvider = InstanceFactory.of(itemRepository);
        thirdProvider = InstanceFactory.of(authUseCase);
        fourthProvider = InstanceFactory.of(eventBus);
        // The key holder is wrapped twice with different selectors, 14 here and 13 inside
        // dependencyGate.
        eventBridge = new KeyHolderProvider(keyHolder, 14);
        fifthProvider = InstanceFactory.of(serviceHolder);
        sixthProvider = InstanceFactory.of(authRepository);
        seventhProvider = InstanceFactory.of(sessionStore);
        eighthProvider = InstanceFactory.of(errorLogger);
        ninthProvider = InstanceFactory.of(errorHandler);
        tenthProvider = InstanceFactory.of(phoneType);
        eleventhProvider = InstanceFactory.of(tokenProvider);
        twelfthProvider = InstanceFactory.of(scopeHolder);
        thirteenthProvider = InstanceFactory.of(timeoutProvider);
        dependencyGate = new ProviderAdapter(new KeyHolderProvider(keyHolder, 13), 11);
        fourteenthProvider = InstanceFactory.of(resourceProvider);
        fifteenthProvider = InstanceFactory.of(authAnalytics);
        sixteenthProvider = InstanceFactory.of(requestBundle);
        seventeenthProvider = InstanceFactory.of(analytics);
        InstanceFactory instanceFactory2 = InstanceFactory.of(lottieConfigurator);
        // Argument order must match the GraphDependencies constructor; the gate sits between the
        // timeout and resource providers.
        GraphDependencies graphDeps = new GraphDependencies(this.sourceProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, 
            this.eventBridge, this.fifthProvider, this.sixthProvider, this.seventhProvider, 
            this.eighthProvider, this.ninthProvider, this.tenthProvider, 
            this.eleventhProvider, this.twelfthProvider, this.thirteenthProvider, 
            this.dependencyGate, this.fourteenthProvider, this.fifteenthProvider, 
            this.sixteenthProvider, this.seventeenthProvider, instanceFactory2);
        // The graph factory is built once here and handed out through this provider.
        this.graphProvider = InstanceFactory.of(new GraphFactory(graphDeps));
    }
}
