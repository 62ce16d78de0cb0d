/*
 * Wires a dependency graph by hand at construction. Each object passed in is wrapped in a Dagger
 * InstanceFactory, which returns that same object on every get. These providers are combined into
 * factories that build objects on demand. Three combined providers go through
 * DoubleCheck.provider, so each builds its object once on first use and then reuses it. Statement
 * order matters because every factory receives providers created earlier in the constructor.
 * Screens use the ScreenComponentFactory held in screenComponentProvider.
 */
package app.core;

import android.content.Context;

public final class DependencyGraph2 {
    /**
     * Builds objects from device info, clock and environment; interactorFactory receives it.
     */
    public final TripleDependencyFactory deviceEnvFactory;
    public final ServiceFactory6 wrappedFactory;
    public final InteractorFactory interactorFactory;
    public final dagger.internal.InstanceFactory deviceInfoFactory;
    public final dagger.internal.InstanceFactory clockFactory;
    public final dagger.internal.InstanceFactory envFactory;
    /**
     * Kept as the raw object, unlike the other dependencies, which are reached through providers.
     */
    public final DialogStyleHelper config;
    public final dagger.internal.InstanceFactory analyticsTrackerFactory;
    public final dagger.internal.InstanceFactory appScopeFactory;
    public final dagger.internal.InstanceFactory logoutManagerFactory;
    public final ChainedFactory chainedFactory;
    public final dagger.internal.InstanceFactory walletScreenFactoryProvider;
    public final dagger.internal.InstanceFactory resourceProviderFactory;
    public final dagger.internal.InstanceFactory historyRepositoryFactory;
    public final dagger.internal.InstanceFactory componentNetworkFactory;
    public final NetworkFactory networkFactory;
    public final UseCaseFactory useCaseFactory;
    public final dagger.internal.InstanceFactory verificationStatusFactory;
    public final dagger.internal.InstanceFactory bonusRepositoryFactory;
    public final ServiceFactory5 networkServiceFactory;
    public final dagger.internal.InstanceFactory screenFactoryProvider;
    public final dagger.internal.InstanceFactory navigatorFactory;
    public final dagger.internal.InstanceFactory emptyMarker7Factory;
    public final dagger.internal.InstanceFactory emptyMarker12Factory;
    public final dagger.internal.InstanceFactory analyticsFactory;
    public final dagger.internal.InstanceFactory fragmentScreensFactory;
    public final dagger.internal.InstanceFactory bindPhoneNavigatorFactory;
    public final dagger.internal.InstanceFactory networkGatewayFactory;
    public final dagger.internal.InstanceFactory sessionStoreFactory;
    public final dagger.internal.InstanceFactory errorHandlerFactory;
    public final dagger.internal.InstanceFactory contextProvider;
    public final dagger.internal.InstanceFactory applicationGraphFactory;
    public final dagger.internal.InstanceFactory preferencesStoreFactory;
    public final dagger.internal.InstanceFactory componentSourceFactory;
    public final dagger.internal.InstanceFactory componentRegistryFactory;
    /**
     * Typed as a plain Provider because DoubleCheck.provider returns its memoizing wrapper, not a
     * factory class.
     */
    public final javax.inject.Provider scopedPreferencesProvider;
    public final dagger.internal.InstanceFactory appInfoFactory;
    public final EnvConfigFactory envConfigFactory;
    public final ProviderFactory4 registryContextFactory;
    public final javax.inject.Provider scopedRegistryProvider;
    public final javax.inject.Provider scopedSessionProvider;
    public final dagger.internal.InstanceFactory remoteConfigFactory;
    public final dagger.internal.InstanceFactory messageRepositoryFactory;
    public final dagger.internal.InstanceFactory screenComponentProvider;

    public DependencyGraph2(DispatcherProvider appScope, DialogStyleHelper dialogStyleHelper, BindPhoneNavigator bindPhoneNavigator, ApplicationGraph applicationGraph, AnalyticsTracker analyticsTracker, LogoutManager logoutManager, WalletScreenFactory walletScreenFactory, SessionStore sessionStore, EmptyMarker12 emptyMarker12, ErrorHandler3 errorHandler3, DeviceInfoProvider deviceInfoProvider, Clock2 clock2, ComponentEnv componentEnv, ComponentListener componentListener, UserRepository userRepository, ResourceProvider resourceProvider, HistoryRepository historyRepository, VerificationStatusChecker verificationStatusChecker, BonusRepository bonusRepository, ScreenFactory screenFactory, Navigator2 navigator2, EmptyMarker7 emptyMarker7, Analytics2 analytics2, FragmentScreens fragmentScreens, NetworkGateway networkGateway, AppTypeRepository componentNetwork, Context context, PreferencesStore preferencesStore, ComponentSource componentSource, AppInfo appInfo, RemoteConfigHolder remoteConfigHolder, MessageRepository messageRepository, PaymentRepository paymentRepository, kotlinx.serialization.json.Json componentRegistry3) {
        this.config = dialogStyleHelper;
        // Device info, clock and environment are held in locals as well as fields because several
        // factories below take them.
        dagger.internal.InstanceFactory deviceInfoInstance = dagger.internal.InstanceFactory.create(deviceInfoProvider);
        this.deviceInfoFactory = deviceInfoInstance;
        dagger.internal.InstanceFactory clockInstance = dagger.internal.InstanceFactory.create(clock2);
        this.clockFactory = clockInstance;
        dagger.internal.InstanceFactory envInstance = dagger.internal.InstanceFactory.create(componentEnv);
        this.envFactory = envInstance;
        // The trailing number is passed as given; TripleDependencyFactory is built again below
        // with 28 and other inputs, so the two nodes differ in both inputs and number.
        this.deviceEnvFactory = new TripleDependencyFactory(deviceInfoInstance, clockInstance, envInstance, 6);
        dagger.internal.InstanceFactory listenerInstance = dagger.internal.InstanceFactory.create(componentListener);
        // Local only: this listener factory feeds interactorFactory alone, while the same listener
        // instance also backs wrappedFactory.
        ListenerFactory listenerFactory = new ListenerFactory(listenerInstance, 15);
        this.wrappedFactory = new ServiceFactory6(listenerInstance, 4);
        // Needs the three factories just above plus device info, so it cannot move earlier.
        this.interactorFactory = new InteractorFactory((javax.inject.Provider) this.deviceEnvFactory, (FactoryProvider) listenerFactory, (javax.inject.Provider) this.wrappedFactory, (javax.inject.Provider) deviceInfoInstance, 6);
        this.analyticsTrackerFactory = dagger.internal.InstanceFactory.create(analyticsTracker);
        this.appScopeFactory = dagger.internal.InstanceFactory.create(appScope);
        this.logoutManagerFactory = dagger.internal.InstanceFactory.create(logoutManager);
        EnvFactory envFactoryWrapper = new EnvFactory(envInstance, 7);
        PairFactory pairFactory = new PairFactory(envFactoryWrapper, clockInstance, 6);
        // Environment is wrapped, paired with the clock and chained; only the outer chainedFactory
        // is stored.
        this.chainedFactory = new ChainedFactory(pairFactory, 0);
        this.walletScreenFactoryProvider = dagger.internal.InstanceFactory.create(walletScreenFactory);
        this.resourceProviderFactory = dagger.internal.InstanceFactory.create(resourceProvider);
        this.historyRepositoryFactory = dagger.internal.InstanceFactory.create(historyRepository);
        this.componentNetworkFactory = dagger.internal.InstanceFactory.create(componentNetwork);
        // The app-type repository backs three factories: this one, networkServiceFactory and the
        // local serviceFactory given to ScreenDependencies.
        this.networkFactory = new NetworkFactory(this.componentNetworkFactory, 4);
        dagger.internal.InstanceFactory userRepositoryInstance = dagger.internal.InstanceFactory.create(userRepository);
        // Combines the interactor factory with the user repository, which is not kept in a field.
        this.useCaseFactory = new UseCaseFactory(this.interactorFactory, userRepositoryInstance, 10);
        this.verificationStatusFactory = dagger.internal.InstanceFactory.create(verificationStatusChecker);
        this.bonusRepositoryFactory = dagger.internal.InstanceFactory.create(bonusRepository);
        this.networkServiceFactory = new ServiceFactory5(this.componentNetworkFactory, 13);
        this.screenFactoryProvider = dagger.internal.InstanceFactory.create(screenFactory);
        this.navigatorFactory = dagger.internal.InstanceFactory.create(navigator2);
        this.emptyMarker7Factory = dagger.internal.InstanceFactory.create(emptyMarker7);
        this.emptyMarker12Factory = dagger.internal.InstanceFactory.create(emptyMarker12);
        this.analyticsFactory = dagger.internal.InstanceFactory.create(analytics2);
        this.fragmentScreensFactory = dagger.internal.InstanceFactory.create(fragmentScreens);
        this.bindPhoneNavigatorFactory = dagger.internal.InstanceFactory.create(bindPhoneNavigator);
        this.networkGatewayFactory = dagger.internal.InstanceFactory.create(networkGateway);
        this.sessionStoreFactory = dagger.internal.InstanceFactory.create(sessionStore);
        this.errorHandlerFactory = dagger.internal.InstanceFactory.create(errorHandler3);
        this.contextProvider = dagger.internal.InstanceFactory.create(context);
        this.applicationGraphFactory = dagger.internal.InstanceFactory.create(applicationGraph);
        this.preferencesStoreFactory = dagger.internal.InstanceFactory.create(preferencesStore);
        this.componentSourceFactory = dagger.internal.InstanceFactory.create(componentSource);
        this.componentRegistryFactory = dagger.internal.InstanceFactory.create(componentRegistry3);
        // The first get builds one object from context, preference store and Json instance, and
        // later gets return that object.
        this.scopedPreferencesProvider = dagger.internal.DoubleCheck.provider(new TripleDependencyFactory(this.contextProvider, this.preferencesStoreFactory, this.componentRegistryFactory, 28));
        this.appInfoFactory = dagger.internal.InstanceFactory.create(appInfo);
        this.envConfigFactory = new EnvConfigFactory(envInstance, 15);
        this.registryContextFactory = new ProviderFactory4(this.componentRegistryFactory, this.contextProvider, 19);
        this.scopedRegistryProvider = dagger.internal.DoubleCheck.provider(new RegistryFactory(this.componentRegistryFactory, 6));
        // Takes both memoizing providers above, so it must be created after them; being memoized
        // too, every get returns the same session object.
        this.scopedSessionProvider = dagger.internal.DoubleCheck.provider(new SessionStateFactory(this.appScopeFactory, this.envConfigFactory, this.preferencesStoreFactory, this.scopedPreferencesProvider, this.registryContextFactory, deviceInfoInstance, this.appInfoFactory, this.scopedRegistryProvider, this.componentRegistryFactory, 5));
        this.remoteConfigFactory = dagger.internal.InstanceFactory.create(remoteConfigHolder);
        this.messageRepositoryFactory = dagger.internal.InstanceFactory.create(messageRepository);
        dagger.internal.InstanceFactory paymentRepositoryInstance = dagger.internal.InstanceFactory.create(paymentRepository);
        // Collects fourteen providers, including the payment repository, which is used nowhere
        // else in the graph.
        SessionComponentFactory sessionComponentFactory = new SessionComponentFactory(this.contextProvider, this.applicationGraphFactory, this.preferencesStoreFactory, envInstance, this.componentSourceFactory, this.scopedPreferencesProvider, this.componentNetworkFactory, deviceInfoInstance, this.appInfoFactory, this.scopedSessionProvider, this.scopedRegistryProvider, this.remoteConfigFactory, this.messageRepositoryFactory, paymentRepositoryInstance, 1);
        ChainedFactory sessionChain = new ChainedFactory(sessionComponentFactory, 14);
        // The session factory is wrapped twice before ScreenDependencies receives it.
        ChainedFactory sessionChain2 = new ChainedFactory(sessionChain, 13);
        ServiceFactory6 serviceFactory = new ServiceFactory6(this.componentNetworkFactory, 15);
        // Arguments are positional and most are InstanceFactory objects, so keep this order in
        // step with the ScreenDependencies constructor.
        ScreenDependencies screenDependencies = new ScreenDependencies(this.interactorFactory, this.analyticsTrackerFactory, this.wrappedFactory, this.appScopeFactory, this.logoutManagerFactory, this.chainedFactory, this.walletScreenFactoryProvider, this.resourceProviderFactory, this.historyRepositoryFactory, this.networkFactory, this.useCaseFactory, this.verificationStatusFactory, this.bonusRepositoryFactory, this.networkServiceFactory, this.screenFactoryProvider, this.navigatorFactory, this.emptyMarker7Factory, this.emptyMarker12Factory, this.analyticsFactory, this.fragmentScreensFactory, this.bindPhoneNavigatorFactory, this.networkGatewayFactory, this.sessionStoreFactory, this.errorHandlerFactory, sessionChain2, serviceFactory);
        // The built factory is wrapped in an InstanceFactory, so every get returns this one
        // ScreenComponentFactory.
        this.screenComponentProvider = dagger.internal.InstanceFactory.create(new ScreenComponentFactory(screenDependencies));
        CheckSession checkSession = new CheckSession(this.wrappedFactory, this.appScopeFactory, this.fragmentScreensFactory, this.analyticsFactory, this.emptyMarker7Factory, this.screenFactoryProvider, this.errorHandlerFactory);
        dagger.internal.InstanceFactory.create(new MultiWrapper(checkSession, 12));
    }
}
