package app.core;

import android.content.Context;

import java.util.Map;

/**
 * Dependency graph for one feature. It wraps the constructor arguments in providers and builds the
 * factories that the four view models are created from.
 */
public final class AppComponent16 {
    public final DialogStyleHelper appConfig;
    public final DependencyFactory6 dependencyFactory;
    public final InstanceProvider xmlProvider;
    public final InstanceProvider sessionSettingsProvider;
    public final InstanceProvider configLoaderProvider;
    public final InstanceProvider analyticsLoggerProvider;
    public final WrappingFactory analyticsLoggerWrapper;
    public final ServiceFactory6 componentNetworkFactory;
    public final InstanceProvider componentEnvProvider;
    public final MapperFactory componentEnvMapper;
    public final InstanceProvider deviceInfoProviderHolder;
    public final InstanceProvider clockProvider;
    public final InstanceProvider buttonModelFactoryProvider;
    public final InstanceProvider resourceProvider;
    public final InstanceProvider authUseCaseProvider;
    public final InstanceProvider loginTimeoutProvider;
    public final InstanceProvider errorHandlerProvider;
    public final InstanceProvider errorLoggerProvider;
    public final InstanceProvider resultHolderProvider;
    public final StoreWrapperFactory componentEnvWrapper;
    public final InstanceProvider responseMapperProvider;
    public final InstanceProvider payloadRequesterProvider;
    public final InstanceProvider userSessionStoreProvider;
    public final StoreWrapperFactory userSessionStoreWrapper;
    public final InstanceProvider timerThrottleProvider;
    public final InstanceProvider listUseCaseProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider autoSpinRepositoryProvider;
    public final InstanceProvider dataProvider;
    public final InstanceProvider cashbackRepositoryProvider;
    public final InstanceProvider pollingTriggerProvider;
    public final InstanceProvider conditionalDelayProvider;
    public final LoggerFactory eventLoggerFactory;
    public final InstanceProvider configModelProvider;
    public final InstanceProvider errorFormatterProvider;
    public final InstanceProvider messageHubProvider;
    public final UseCaseFactory repositoryProvider;
    public final RepositoryFactory repositoryFactory;
    public final InstanceProvider networkGatewayProvider;
    public final StoreWrapperFactory analyticsWrapper2;
    public final InstanceProvider retryLoaderProvider;
    public final DetailsViewModelFactory detailsViewModelFactory;
    public final SwitchProvider responseSwitch;
    public final InteractorFactory interactorFactory;
    public final MainViewModelFactory mainRepository;
    public final ComponentProvider3 componentProvider;
    public final GroupEntryFactory firstEntry;
    public final GroupEntryFactory secondEntry;
    public final GroupEntryFactory thirdEntry;
    public final NavigationFactory navigationFactory;
    public final BindingsFactory bindingsFactory;
    public final SwitchProvider tokenSwitch;
    public final SwitchProvider autoSpinSwitch;
    public final SwitchProvider nestedSwitch;
    public final StoreWrapperFactory analyticsWrapper;
    public final MapperFactory contextMapperFactory;
    public final DispatchFactory dispatchProvider;
    public final ConfigViewModelFactory configViewModelFactory;
    public final DependencyGroup dependencyGroup;
    public final InstanceProvider analyticsTrackerProvider;
    public final Provider5 aggregateProvider;
    public final EnvironmentFactory componentEnvFactory;
    public final NavigationFactory aggregateFactory;
    public final WrappingFactory aggregateWrapper;
    public final SessionStoreFactory userSessionStoreFactory;
    public final EnvironmentFactory autoSpinFactory;
    public final ServiceFactory5 serviceFactory;

    /**
     * Order matters: each factory may only take providers assigned on earlier lines. Moving a line
     * above one of its inputs passes null.
     */
    public AppComponent16(final ApplicationGraph applicationGraph, SessionSettings sessionSettings, AnalyticsTracker analyticsTracker, AppEnvironment appEnvironment, DialogStyleHelper dialogStyleHelper, ConfigLoader3 configLoader3, SnackbarLauncher snackbarLauncher, ErrorHandler3 errorHandler3, ButtonModelFactory buttonModelFactory, ResourceProvider resourceProvider, LoginTimeoutProvider loginTimeoutProvider, DeviceInfoProvider deviceInfoProvider, Clock2 clock2, ComponentEnv componentEnv, ErrorLogger3 errorLogger3, PayloadRequester payloadRequester, TokenProvider tokenProvider, ResponseMapper responseMapper, UserSessionStore userSessionStore, ResultHolder resultHolder, TimerThrottle timerThrottle, ErrorFormatter errorFormatter, NetworkGateway networkGateway, DeviceInfo2 deviceInfo2, AutoSpinRepository autoSpinRepository, AuthUseCase authUseCase, MessageHub messageHub, AnalyticsLogger2 analyticsLogger2, ComponentNetwork componentNetwork, RetryLoader retryLoader, GameStateSnapshot gameStateSnapshot, BalanceSource balanceSource, Context context, ListUseCase listUseCase, DataRepository dataRepository, CashbackRepository cashbackRepository, PollingTrigger pollingTrigger, ConditionalDelay conditionalDelay, EventLogger eventLogger, KeyValueStore keyValueStore, UserModel userModel, ConfigModel configModel) {
        appConfig = dialogStyleHelper;
        xmlProvider = InstanceProvider.of(appEnvironment);
        sessionSettingsProvider = InstanceProvider.of(sessionSettings);
        configLoaderProvider = InstanceProvider.of(configLoader3);
        analyticsLoggerProvider = InstanceProvider.of(analyticsLogger2);
        // The integer passed as the last argument to each factory picks which binding it produces.
        // The same class with a different number yields a different dependency, so these numbers
        // must not be swapped.
        analyticsLoggerWrapper = new WrappingFactory(analyticsLoggerProvider, 17);
        InstanceProvider analyticsLogger2Provider = InstanceProvider.of(componentNetwork);
        componentNetworkFactory = new ServiceFactory6(analyticsLogger2Provider, 15);
        configViewModelFactory = new ConfigViewModelFactory((Provider5) xmlProvider, (Provider5) sessionSettingsProvider, (Provider5) configLoaderProvider, (Provider5) analyticsLoggerWrapper, (Provider5) componentNetworkFactory, 15);
        interactorFactory = new InteractorFactory(applicationGraph, 9);
        componentEnvProvider = InstanceProvider.of(componentEnv);
        componentEnvMapper = new MapperFactory(componentEnvProvider, 28);
        deviceInfoProviderHolder = InstanceProvider.of(deviceInfoProvider);
        clockProvider = InstanceProvider.of(clock2);
        InstanceProvider deviceInfo2Provider = InstanceProvider.of(deviceInfo2);
        // One shared group that firstEntry, secondEntry, thirdEntry and navigationFactory all draw
        // from, which differ only by index.
        dependencyGroup = new DependencyGroup(interactorFactory, (Provider5) componentEnvMapper, (Provider5) deviceInfoProviderHolder, (Provider5) clockProvider, (Provider5) deviceInfo2Provider, 5);
        firstEntry = new GroupEntryFactory(dependencyGroup, 2);
        secondEntry = new GroupEntryFactory(dependencyGroup, 1);
        thirdEntry = new GroupEntryFactory(dependencyGroup, 0);
        buttonModelFactoryProvider = InstanceProvider.of(buttonModelFactory);
        this.resourceProvider = InstanceProvider.of(resourceProvider);
        navigationFactory = new NavigationFactory(dependencyGroup, 2);
        authUseCaseProvider = InstanceProvider.of(authUseCase);
        componentProvider = new ComponentProvider3(sessionSettings, 2);
        analyticsTrackerProvider = InstanceProvider.of(analyticsTracker);
        this.loginTimeoutProvider = InstanceProvider.of(loginTimeoutProvider);
        errorHandlerProvider = InstanceProvider.of(errorHandler3);
        mainRepository = new MainViewModelFactory(firstEntry, secondEntry, thirdEntry, buttonModelFactoryProvider, configLoaderProvider, this.resourceProvider, interactorFactory, navigationFactory, authUseCaseProvider, componentProvider, analyticsTrackerProvider, this.loginTimeoutProvider, analyticsLoggerWrapper, errorHandlerProvider);
        errorLoggerProvider = InstanceProvider.of(errorLogger3);
        componentEnvFactory = new EnvironmentFactory(componentEnvProvider, 15);
        resultHolderProvider = InstanceProvider.of(resultHolder);
        componentEnvWrapper = new StoreWrapperFactory(componentEnvProvider, 29);
        responseMapperProvider = InstanceProvider.of(responseMapper);
        // Scoped, so every consumer of aggregateProvider gets the same AggregateSource instance
        // instead of a new one each time.
        aggregateProvider = ScopedProviders.of(new AggregateSource(componentEnvFactory, (Provider5) deviceInfoProviderHolder, (Provider5) resultHolderProvider, (Provider5) componentEnvWrapper, (Provider5) responseMapperProvider, (Provider5) clockProvider));
        aggregateFactory = new NavigationFactory(aggregateProvider, 1);
        aggregateWrapper = new WrappingFactory(aggregateProvider, 11);
        payloadRequesterProvider = InstanceProvider.of(payloadRequester);
        userSessionStoreProvider = InstanceProvider.of(userSessionStore);
        userSessionStoreWrapper = new StoreWrapperFactory(userSessionStoreProvider, 26);
        timerThrottleProvider = InstanceProvider.of(timerThrottle);
        userSessionStoreFactory = new SessionStoreFactory(userSessionStoreProvider, 20);
        listUseCaseProvider = InstanceProvider.of(listUseCase);
        this.tokenProvider = InstanceProvider.of(tokenProvider);
        autoSpinRepositoryProvider = InstanceProvider.of(autoSpinRepository);
        autoSpinSwitch = new SwitchProvider(autoSpinRepositoryProvider, (Provider5) userSessionStoreProvider, 11);
        dataProvider = InstanceProvider.of(dataRepository);
        tokenSwitch = new SwitchProvider((Provider5) autoSpinSwitch, (Provider5) this.tokenProvider, 10);
        cashbackRepositoryProvider = InstanceProvider.of(cashbackRepository);
        pollingTriggerProvider = InstanceProvider.of(pollingTrigger);
        conditionalDelayProvider = InstanceProvider.of(conditionalDelay);
        // Built the same way as autoSpinSwitch but with binding 13 instead of 11, so it is a
        // separate provider chain.
        SwitchProvider innerSwitch = new SwitchProvider((Provider5) autoSpinRepositoryProvider, (Provider5) userSessionStoreProvider, 13);
        nestedSwitch = new SwitchProvider((Provider5) innerSwitch, (Provider5) this.tokenProvider, 12);
        analyticsWrapper = new StoreWrapperFactory(analyticsLoggerProvider, 27);
        InstanceProvider eventLoggerProvider = InstanceProvider.of(eventLogger);
        eventLoggerFactory = new LoggerFactory(eventLoggerProvider, 23);
        configModelProvider = InstanceProvider.of(configModel);
        errorFormatterProvider = InstanceProvider.of(errorFormatter);
        InstanceProvider contextProvider = InstanceProvider.of(context);
        contextMapperFactory = new MapperFactory(contextProvider, 19);
        messageHubProvider = InstanceProvider.of(messageHub);
        // Despite its name, this wraps balanceSource, not autoSpinRepository.
        InstanceProvider autoSpinRepositoryProvider2 = InstanceProvider.of(balanceSource);
        repositoryProvider = new UseCaseFactory((Provider5) autoSpinRepositoryProvider, (Provider5) autoSpinRepositoryProvider2, 3);
        repositoryFactory = new RepositoryFactory((Provider5) autoSpinRepositoryProvider, 8);
        autoSpinFactory = new EnvironmentFactory((Provider5) autoSpinRepositoryProvider, 19);
        serviceFactory = new ServiceFactory5(componentEnvProvider, 19);
        InstanceProvider gameStateProvider = InstanceProvider.of(gameStateSnapshot);
        LoaderFactory loaderFactory = new LoaderFactory((Provider5) clockProvider, (Provider5) interactorFactory, (Provider5) serviceFactory, (Provider5) gameStateProvider, 10);
        ViewModelFactory3 viewModelFactory3 = new ViewModelFactory3((Provider5) loaderFactory, 5);
        SessionStoreFactory sessionStoreFactory1 = new SessionStoreFactory(autoSpinRepositoryProvider, 13);
        // sessionStoreFactory1 and sessionStoreFactory2 are each used twice: once in
        // compositeFactory and again in switchingProvider.
        SessionStoreFactory sessionStoreFactory2 = new SessionStoreFactory(autoSpinRepositoryProvider, 29);
        CompositeFactory compositeFactory = new CompositeFactory((Provider5) viewModelFactory3, (Provider5) sessionStoreFactory1, (Provider5) sessionStoreFactory2, (Provider5) autoSpinRepositoryProvider);
        RepositoryFactory repositoryFactory1 = new RepositoryFactory((Provider5) autoSpinRepositoryProvider, 15);
        SessionStoreFactory sessionStoreFactory3 = new SessionStoreFactory(autoSpinRepositoryProvider, 22);
        ServiceFactory5 serviceFactory1 = new ServiceFactory5(autoSpinRepositoryProvider, 7);
        SessionStoreFactory sessionStoreFactory4 = new SessionStoreFactory(autoSpinRepositoryProvider, 23);
        RepositoryFactory repositoryFactory2 = new RepositoryFactory((Provider5) autoSpinRepositoryProvider, 9);
        NavigationFactory navigationFactory1 = new NavigationFactory((Provider5) autoSpinRepositoryProvider, 14);
        EnvironmentFactory environmentFactory1 = new EnvironmentFactory((Provider5) autoSpinRepositoryProvider, 21);
        RepositoryFactory repositoryFactory3 = new RepositoryFactory((Provider5) autoSpinRepositoryProvider, 11);
        SessionStoreFactory sessionStoreFactory5 = new SessionStoreFactory(autoSpinRepositoryProvider, 24);
        SessionStoreFactory sessionStoreFactory6 = new SessionStoreFactory(autoSpinRepositoryProvider, 26);
        EnvironmentFactory environmentFactory2 = new EnvironmentFactory((Provider5) autoSpinRepositoryProvider, 6);
        LoggerFactory loggerFactory = new LoggerFactory((Provider5) autoSpinRepositoryProvider, 25);
        // The order of these providers is positional. Reordering them changes which dependency
        // each slot of the switch receives.
        final SwitchingProvider switchingProvider = new SwitchingProvider((Provider5) repositoryProvider, (Provider5) repositoryFactory, (Provider5) autoSpinRepositoryProvider, (Provider5) autoSpinFactory, (Provider5) compositeFactory, (Provider5) repositoryFactory1, (Provider5) sessionStoreFactory3, (Provider5) serviceFactory1, (Provider5) sessionStoreFactory4, (Provider5) repositoryFactory2, (Provider5) navigationFactory1, (Provider5) environmentFactory1, (Provider5) repositoryFactory3, (Provider5) sessionStoreFactory2, (Provider5) sessionStoreFactory5, (Provider5) sessionStoreFactory6, (Provider5) environmentFactory2, (Provider5) sessionStoreFactory1, (Provider5) loggerFactory, 0);
        ServiceFactory5 serviceFactory2 = new ServiceFactory5((Provider5) autoSpinRepositoryProvider, 10);
        dispatchProvider = new DispatchFactory((Object) switchingProvider, (Provider5) serviceFactory2, 3);
        InstanceProvider userModelProvider = InstanceProvider.of(userModel);
        bindingsFactory = new BindingsFactory((Provider5) userSessionStoreFactory, (Provider5) timerThrottleProvider, (Provider5) listUseCaseProvider, (Provider5) this.tokenProvider, (Provider5) autoSpinSwitch, (Provider5) dataProvider, (Provider5) tokenSwitch, (Provider5) cashbackRepositoryProvider, (Provider5) pollingTriggerProvider, (Provider5) conditionalDelayProvider, (Provider5) nestedSwitch, (Provider5) analyticsWrapper, (Provider5) eventLoggerFactory, (Provider5) interactorFactory, (Provider5) configModelProvider, (Provider5) errorFormatterProvider, (Provider5) contextMapperFactory, (Provider5) messageHubProvider, (Provider5) xmlProvider, (Provider5) errorHandlerProvider, (Provider5) this.resourceProvider, dispatchProvider, (Provider5) userModelProvider, 1);
        networkGatewayProvider = InstanceProvider.of(networkGateway);
        LoggerFactory loggerFactory1 = new LoggerFactory((Provider5) responseMapperProvider, 27);
        responseSwitch = new SwitchProvider((Provider5) loggerFactory1, (Provider5) this.tokenProvider, 15);
        analyticsWrapper2 = new StoreWrapperFactory(analyticsLoggerProvider, 28);
        retryLoaderProvider = InstanceProvider.of(retryLoader);
        InstanceProvider keyValueStoreProvider = InstanceProvider.of(keyValueStore);
        // dispatchProvider reaches the details view model only through bindingsFactory, so it must
        // be built first.
        detailsViewModelFactory = new DetailsViewModelFactory((Provider5) interactorFactory, (Provider5) errorLoggerProvider, (Provider5) analyticsTrackerProvider, (Provider5) aggregateFactory, (Provider5) aggregateWrapper, (Provider5) sessionSettingsProvider, (Provider5) payloadRequesterProvider, (Provider5) userSessionStoreWrapper, (Provider5) timerThrottleProvider, (Provider5) bindingsFactory, (Provider5) networkGatewayProvider, (Provider5) responseSwitch, (Provider5) analyticsWrapper2, (Provider5) buttonModelFactoryProvider, (Provider5) retryLoaderProvider, (Provider5) keyValueStoreProvider, (Provider5) xmlProvider, (Provider5) errorHandlerProvider, (Provider5) componentNetworkFactory);
        RepositoryFactory aggregateRepositoryFactory = new RepositoryFactory((Provider5) aggregateProvider, 12);
        NavigationFactory aggregateNavigationFactory = new NavigationFactory((Provider5) aggregateProvider, 19);
        QueryFactory queryFactory = new QueryFactory((Provider5) this.tokenProvider, (Provider4) aggregateNavigationFactory, (Provider5) userSessionStoreFactory, 15);
        dependencyFactory = new DependencyFactory6((Provider5) interactorFactory, (Provider5) errorLoggerProvider, (Provider5) responseMapperProvider, (Provider5) aggregateRepositoryFactory, (Provider5) queryFactory, (Provider5) xmlProvider, (Provider5) errorHandlerProvider, (Provider5) componentNetworkFactory, 2);
    }

    /**
     * Maps each view model class to its factory. A class not in this map cannot be created by the
     * returned ModelFactory.
     */
    public final ModelFactory createViewModelMap() {
        // Sized for exactly the four entries put below.
        ViewModelMapBuilder mapBuilder = new ViewModelMapBuilder(4);
        mapBuilder.put(ConfigViewModel.class, configViewModelFactory);
        mapBuilder.put(MainViewModel.class, mainRepository);
        mapBuilder.put(DetailsViewModel.class, detailsViewModelFactory);
        mapBuilder.put(SettingsViewModel3.class, dependencyFactory);
        Map map = mapBuilder.build();
        return new ModelFactory(map);
    }
}
