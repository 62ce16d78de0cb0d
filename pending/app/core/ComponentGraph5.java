/*
 * Turns already-built objects into Dagger providers and assembles them into one GraphFactory,
 * which is exposed through graphProvider. Most arguments are wrapped with InstanceFactory. The key
 * holder feeds two KeyHolderProvider instances, one of them inside a ProviderAdapter. config and
 * scope are kept as plain fields. All the work happens in the constructor; afterwards the object
 * only holds the providers.
 */
package app.core;

/**
 * Wraps each dependency in an dagger.internal.InstanceFactory and wires them into a graph factory.
 */
public final class ComponentGraph5 {
    public final DialogStyleHelper config;
    public final KeyHolderProvider eventBridge;
    public final ProviderAdapter dependencyGate;
    public final SnackbarLauncher scope;
    public final dagger.internal.InstanceFactory sourceProvider, secondProvider, thirdProvider, fourthProvider;
    public final dagger.internal.InstanceFactory fifthProvider, sixthProvider, seventhProvider, eighthProvider;
    public final dagger.internal.InstanceFactory ninthProvider, tenthProvider, eleventhProvider, twelfthProvider;
    public final dagger.internal.InstanceFactory thirteenthProvider, fourteenthProvider, fifteenthProvider;
    public final dagger.internal.InstanceFactory sixteenthProvider, seventeenthProvider, graphProvider;

    /**
     * Dagger's InstanceFactory.create rejects null, so every argument wrapped here must be
     * non-null. config and scope are only assigned, with no such check.
     */
    public ComponentGraph5(KeyHolder keyHolder, DialogStyleHelper config, DispatcherProvider appScope, ItemRepository2 itemRepository, AuthUseCase authUseCase, AppEventBus eventBus,
                    AuthRepository authRepository, SessionStore sessionStore, ErrorLogger3 errorLogger, ErrorHandler3 errorHandler, PhoneType phoneType,
                    ServiceHolder7 serviceHolder, CoroutineScopeHolder scopeHolder, TokenProvider tokenProvider, LoginTimeoutProvider timeoutProvider,
                    ResourceProvider resourceProvider, AuthAnalytics authAnalytics, AuthRequestBundle requestBundle, SnackbarLauncher scope,
                    LottieConfigurator lottieConfigurator, Analytics2 analytics) {
        this.config = config;
        this.scope = scope;
        sourceProvider = dagger.internal.InstanceFactory.create(appScope);
        secondProvider = dagger.internal.InstanceFactory.create(itemRepository);
        thirdProvider = dagger.internal.InstanceFactory.create(authUseCase);
        fourthProvider = dagger.internal.InstanceFactory.create(eventBus);
        // The same keyHolder backs two providers, eventBridge here and dependencyGate below, each
        // built with its own numeric argument.
        eventBridge = new KeyHolderProvider(keyHolder, 14);
        fifthProvider = dagger.internal.InstanceFactory.create(serviceHolder);
        sixthProvider = dagger.internal.InstanceFactory.create(authRepository);
        seventhProvider = dagger.internal.InstanceFactory.create(sessionStore);
        eighthProvider = dagger.internal.InstanceFactory.create(errorLogger);
        ninthProvider = dagger.internal.InstanceFactory.create(errorHandler);
        tenthProvider = dagger.internal.InstanceFactory.create(phoneType);
        eleventhProvider = dagger.internal.InstanceFactory.create(tokenProvider);
        twelfthProvider = dagger.internal.InstanceFactory.create(scopeHolder);
        thirteenthProvider = dagger.internal.InstanceFactory.create(timeoutProvider);
        dependencyGate = new ProviderAdapter(new KeyHolderProvider(keyHolder, 13), 11);
        fourteenthProvider = dagger.internal.InstanceFactory.create(resourceProvider);
        fifteenthProvider = dagger.internal.InstanceFactory.create(authAnalytics);
        sixteenthProvider = dagger.internal.InstanceFactory.create(requestBundle);
        seventeenthProvider = dagger.internal.InstanceFactory.create(analytics);
        // The lottie configurator's provider lives only in this local and goes straight into
        // GraphDependencies; no field keeps it.
        dagger.internal.InstanceFactory instanceFactory2 = dagger.internal.InstanceFactory.create(lottieConfigurator);
        // GraphDependencies receives its twenty providers by position, so this argument order must
        // match its constructor. Because most of them share the raw InstanceFactory type, swapping
        // two would still compile but wire the wrong dependency.
        GraphDependencies graphDeps = new GraphDependencies(this.sourceProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, 
            this.eventBridge, this.fifthProvider, this.sixthProvider, this.seventhProvider, 
            this.eighthProvider, this.ninthProvider, this.tenthProvider, 
            this.eleventhProvider, this.twelfthProvider, this.thirteenthProvider, 
            this.dependencyGate, this.fourteenthProvider, this.fifteenthProvider, 
            this.sixteenthProvider, this.seventeenthProvider, instanceFactory2);
        // GraphFactory is itself wrapped in an InstanceFactory, so every get on graphProvider
        // returns this same factory instance rather than a new one.
        this.graphProvider = dagger.internal.InstanceFactory.create(new GraphFactory(graphDeps));
    }
}
