package app.core;

import android.content.Context;

/**
 * Wires the app-level dependencies into factories and providers for the screens and the session.
 */
public final class DependencyGraph2 {
    public final TripleDependencyFactory deviceEnvFactory;
    public final ServiceFactory6 wrappedFactory;
    public final InteractorFactory interactorFactory;
    public final InstanceFactory deviceInfoFactory;
    public final InstanceFactory clockFactory;
    public final InstanceFactory envFactory;
    public final DialogStyleHelper config;
    public final InstanceFactory analyticsTrackerFactory;
    public final InstanceFactory appScopeFactory;
    public final InstanceFactory logoutManagerFactory;
    public final ChainedFactory chainedFactory;
    public final InstanceFactory walletScreenFactoryProvider;
    public final InstanceFactory resourceProviderFactory;
    public final InstanceFactory historyRepositoryFactory;
    public final InstanceFactory componentNetworkFactory;
    public final NetworkFactory networkFactory;
    public final UseCaseFactory useCaseFactory;
    public final InstanceFactory verificationStatusFactory;
    public final InstanceFactory bonusRepositoryFactory;
    public final ServiceFactory5 networkServiceFactory;
    public final InstanceFactory screenFactoryProvider;
    public final InstanceFactory navigatorFactory;
    public final InstanceFactory emptyMarker7Factory;
    public final InstanceFactory emptyMarker12Factory;
    public final InstanceFactory analyticsFactory;
    public final InstanceFactory fragmentScreensFactory;
    public final InstanceFactory bindPhoneNavigatorFactory;
    public final InstanceFactory networkGatewayFactory;
    public final InstanceFactory sessionStoreFactory;
    public final InstanceFactory errorHandlerFactory;
    public final InstanceFactory contextProvider;
    public final InstanceFactory applicationGraphFactory;
    public final InstanceFactory preferencesStoreFactory;
    public final InstanceFactory componentSourceFactory;
    public final InstanceFactory componentRegistryFactory;
    public final Provider5 scopedPreferencesProvider;
    public final InstanceFactory appInfoFactory;
    public final EnvConfigFactory envConfigFactory;
    public final ProviderFactory4 registryContextFactory;
    public final Provider5 scopedRegistryProvider;
    public final Provider5 scopedSessionProvider;
    public final InstanceFactory remoteConfigFactory;
    public final InstanceFactory messageRepositoryFactory;
    public final InstanceFactory screenComponentProvider;

    public DependencyGraph2(AppScope appScope, DialogStyleHelper dialogStyleHelper, BindPhoneNavigator bindPhoneNavigator, ApplicationGraph applicationGraph, AnalyticsTracker analyticsTracker, LogoutManager logoutManager, WalletScreenFactory walletScreenFactory, SessionStore sessionStore, EmptyMarker12 emptyMarker12, ErrorHandler3 errorHandler3, DeviceInfoProvider deviceInfoProvider, Clock2 clock2, ComponentEnv componentEnv, ComponentListener componentListener, UserRepository userRepository, ResourceProvider resourceProvider, HistoryRepository historyRepository, VerificationStatusChecker verificationStatusChecker, BonusRepository bonusRepository, ScreenFactory screenFactory, Navigator2 navigator2, EmptyMarker7 emptyMarker7, Analytics2 analytics2, FragmentScreens fragmentScreens, NetworkGateway networkGateway, ComponentNetwork componentNetwork, Context context, PreferencesStore preferencesStore, ComponentSource componentSource, AppInfo appInfo, RemoteConfigHolder remoteConfigHolder, MessageRepository messageRepository, PaymentRepository paymentRepository, ComponentRegistry3 componentRegistry3) {
        this.config = dialogStyleHelper;
        // Each outside dependency is wrapped as a fixed-instance factory so it can be passed
        // wherever a provider is expected.
        InstanceFactory deviceInfoInstance = InstanceFactory.of(deviceInfoProvider);
        this.deviceInfoFactory = deviceInfoInstance;
        InstanceFactory clockInstance = InstanceFactory.of(clock2);
        this.clockFactory = clockInstance;
        InstanceFactory envInstance = InstanceFactory.of(componentEnv);
        this.envFactory = envInstance;
        // The trailing integers pick which variant a shared factory class builds, so changing one
        // changes what gets built.
        this.deviceEnvFactory = new TripleDependencyFactory(deviceInfoInstance, clockInstance, envInstance, 6);
        InstanceFactory listenerInstance = InstanceFactory.of(componentListener);
        ListenerFactory listenerFactory = new ListenerFactory(listenerInstance, 15);
        this.wrappedFactory = new ServiceFactory6(listenerInstance, 4);
        // Must come after the device, listener and wrapped factories, because it takes them as
        // inputs.
        this.interactorFactory = new InteractorFactory((Provider5) this.deviceEnvFactory, (FactoryProvider) listenerFactory, (Provider5) this.wrappedFactory, (Provider5) deviceInfoInstance, 6);
        this.analyticsTrackerFactory = InstanceFactory.of(analyticsTracker);
        this.appScopeFactory = InstanceFactory.of(appScope);
        this.logoutManagerFactory = InstanceFactory.of(logoutManager);
        EnvFactory envFactoryWrapper = new EnvFactory(envInstance, 7);
        PairFactory pairFactory = new PairFactory(envFactoryWrapper, clockInstance, 6);
        this.chainedFactory = new ChainedFactory(pairFactory, 0);
        this.walletScreenFactoryProvider = InstanceFactory.of(walletScreenFactory);
        this.resourceProviderFactory = InstanceFactory.of(resourceProvider);
        this.historyRepositoryFactory = InstanceFactory.of(historyRepository);
        this.componentNetworkFactory = InstanceFactory.of(componentNetwork);
        this.networkFactory = new NetworkFactory(this.componentNetworkFactory, 4);
        InstanceFactory userRepositoryInstance = InstanceFactory.of(userRepository);
        this.useCaseFactory = new UseCaseFactory(this.interactorFactory, userRepositoryInstance, 10);
        this.verificationStatusFactory = InstanceFactory.of(verificationStatusChecker);
        this.bonusRepositoryFactory = InstanceFactory.of(bonusRepository);
        this.networkServiceFactory = new ServiceFactory5(this.componentNetworkFactory, 13);
        this.screenFactoryProvider = InstanceFactory.of(screenFactory);
        this.navigatorFactory = InstanceFactory.of(navigator2);
        this.emptyMarker7Factory = InstanceFactory.of(emptyMarker7);
        this.emptyMarker12Factory = InstanceFactory.of(emptyMarker12);
        this.analyticsFactory = InstanceFactory.of(analytics2);
        this.fragmentScreensFactory = InstanceFactory.of(fragmentScreens);
        this.bindPhoneNavigatorFactory = InstanceFactory.of(bindPhoneNavigator);
        this.networkGatewayFactory = InstanceFactory.of(networkGateway);
        this.sessionStoreFactory = InstanceFactory.of(sessionStore);
        this.errorHandlerFactory = InstanceFactory.of(errorHandler3);
        this.contextProvider = InstanceFactory.of(context);
        this.applicationGraphFactory = InstanceFactory.of(applicationGraph);
        this.preferencesStoreFactory = InstanceFactory.of(preferencesStore);
        this.componentSourceFactory = InstanceFactory.of(componentSource);
        this.componentRegistryFactory = InstanceFactory.of(componentRegistry3);
        // ensureLazy makes the provider build its value once and return that same value
        // afterwards.
        this.scopedPreferencesProvider = LazyScopedProvider.ensureLazy(new TripleDependencyFactory(this.contextProvider, this.preferencesStoreFactory, this.componentRegistryFactory, 28));
        this.appInfoFactory = InstanceFactory.of(appInfo);
        this.envConfigFactory = new EnvConfigFactory(envInstance, 15);
        this.registryContextFactory = new ProviderFactory4(this.componentRegistryFactory, this.contextProvider, 19);
        this.scopedRegistryProvider = LazyScopedProvider.ensureLazy(new RegistryFactory(this.componentRegistryFactory, 6));
        // The session provider needs the scoped preferences and registry providers, so both must
        // be built before it.
        this.scopedSessionProvider = LazyScopedProvider.ensureLazy(new SessionStateFactory(this.appScopeFactory, this.envConfigFactory, this.preferencesStoreFactory, this.scopedPreferencesProvider, this.registryContextFactory, deviceInfoInstance, this.appInfoFactory, this.scopedRegistryProvider, this.componentRegistryFactory, 5));
        this.remoteConfigFactory = InstanceFactory.of(remoteConfigHolder);
        this.messageRepositoryFactory = InstanceFactory.of(messageRepository);
        InstanceFactory paymentRepositoryInstance = InstanceFactory.of(paymentRepository);
        SessionComponentFactory sessionComponentFactory = new SessionComponentFactory(this.contextProvider, this.applicationGraphFactory, this.preferencesStoreFactory, envInstance, this.componentSourceFactory, this.scopedPreferencesProvider, this.componentNetworkFactory, deviceInfoInstance, this.appInfoFactory, this.scopedSessionProvider, this.scopedRegistryProvider, this.remoteConfigFactory, this.messageRepositoryFactory, paymentRepositoryInstance, 1);
        // Two chained factories wrap the session component factory, with variants 14 and 13.
        ChainedFactory sessionChain = new ChainedFactory(sessionComponentFactory, 14);
        ChainedFactory sessionChain2 = new ChainedFactory(sessionChain, 13);
        ServiceFactory6 serviceFactory = new ServiceFactory6(this.componentNetworkFactory, 15);
        // Screen dependencies collect almost every factory above, so this must stay close to the
        // end of the constructor.
        ScreenDependencies screenDependencies = new ScreenDependencies(this.interactorFactory, this.analyticsTrackerFactory, this.wrappedFactory, this.appScopeFactory, this.logoutManagerFactory, this.chainedFactory, this.walletScreenFactoryProvider, this.resourceProviderFactory, this.historyRepositoryFactory, this.networkFactory, this.useCaseFactory, this.verificationStatusFactory, this.bonusRepositoryFactory, this.networkServiceFactory, this.screenFactoryProvider, this.navigatorFactory, this.emptyMarker7Factory, this.emptyMarker12Factory, this.analyticsFactory, this.fragmentScreensFactory, this.bindPhoneNavigatorFactory, this.networkGatewayFactory, this.sessionStoreFactory, this.errorHandlerFactory, sessionChain2, serviceFactory);
        this.screenComponentProvider = InstanceFactory.of(new ScreenComponentFactory(screenDependencies));
        CheckSession checkSession = new CheckSession(this.wrappedFactory, this.appScopeFactory, this.fragmentScreensFactory, this.analyticsFactory, this.emptyMarker7Factory, this.screenFactoryProvider, this.errorHandlerFactory);
        // The result is not stored; only the construction runs.
        InstanceFactory.of(new MultiWrapper(checkSession, 12));
    }
}
