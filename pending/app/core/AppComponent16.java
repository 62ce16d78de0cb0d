/*
 * Builds a fixed graph of injection providers from the objects handed to its constructor, and
 * exposes four view model factories through one lookup map. Most supplied objects are wrapped in a
 * Dagger InstanceFactory and then layered into factories that take those providers. Data therefore
 * flows from the raw instances, through shared providers, into the view model factories that
 * createViewModelMap registers. Many providers are shared: the interactor factory, token, error
 * handler, environment and component network providers each feed several factories, and one
 * memoized aggregate is reused by four factories. Every field is final, so the wiring is fixed
 * once the constructor returns.
 */
package app.core;

import android.content.Context;

import java.util.Map;

public final class AppComponent16 {
    /**
     * Holds the dialog style helper exactly as it was passed, while most other fields hold
     * providers that wrap their instance.
     */
    public final DialogStyleHelper appConfig;
    public final DependencyFactory6 dependencyFactory;
    /**
     * Despite its name, supplies the AppEnvironment argument. It is passed to the config,
     * bindings, details and settings factories.
     */
    public final javax.inject.Provider xmlProvider;
    public final javax.inject.Provider sessionSettingsProvider;
    public final javax.inject.Provider configLoaderProvider;
    public final javax.inject.Provider analyticsLoggerProvider;
    public final WrappingFactory analyticsLoggerWrapper;
    public final ServiceFactory6 componentNetworkFactory;
    public final javax.inject.Provider componentEnvProvider;
    public final MapperFactory componentEnvMapper;
    public final javax.inject.Provider deviceInfoProviderHolder;
    public final javax.inject.Provider clockProvider;
    public final javax.inject.Provider buttonModelFactoryProvider;
    public final javax.inject.Provider resourceProvider;
    public final javax.inject.Provider authUseCaseProvider;
    public final javax.inject.Provider loginTimeoutProvider;
    public final javax.inject.Provider errorHandlerProvider;
    public final javax.inject.Provider errorLoggerProvider;
    public final javax.inject.Provider resultHolderProvider;
    public final StoreWrapperFactory componentEnvWrapper;
    public final javax.inject.Provider responseMapperProvider;
    public final javax.inject.Provider payloadRequesterProvider;
    public final javax.inject.Provider userSessionStoreProvider;
    public final StoreWrapperFactory userSessionStoreWrapper;
    public final javax.inject.Provider timerThrottleProvider;
    public final javax.inject.Provider listUseCaseProvider;
    public final javax.inject.Provider tokenProvider;
    public final javax.inject.Provider autoSpinRepositoryProvider;
    public final javax.inject.Provider dataProvider;
    public final javax.inject.Provider cashbackRepositoryProvider;
    public final javax.inject.Provider pollingTriggerProvider;
    public final javax.inject.Provider conditionalDelayProvider;
    public final LoggerFactory eventLoggerFactory;
    public final javax.inject.Provider configModelProvider;
    public final javax.inject.Provider errorFormatterProvider;
    public final javax.inject.Provider messageHubProvider;
    /**
     * Despite its name, this is a UseCaseFactory built over the auto-spin repository provider and
     * the balance source provider.
     */
    public final UseCaseFactory repositoryProvider;
    public final RepositoryFactory repositoryFactory;
    public final javax.inject.Provider networkGatewayProvider;
    public final StoreWrapperFactory analyticsWrapper2;
    public final javax.inject.Provider retryLoaderProvider;
    public final DetailsViewModelFactory detailsViewModelFactory;
    public final SwitchProvider responseSwitch;
    public final InteractorFactory interactorFactory;
    /**
     * Despite its name, holds the MainViewModel factory that createViewModelMap registers.
     */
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
    public final javax.inject.Provider analyticsTrackerProvider;
    public final javax.inject.Provider aggregateProvider;
    public final EnvironmentFactory componentEnvFactory;
    public final NavigationFactory aggregateFactory;
    public final WrappingFactory aggregateWrapper;
    public final SessionStoreFactory userSessionStoreFactory;
    public final EnvironmentFactory autoSpinFactory;
    public final ServiceFactory5 serviceFactory;

    /**
     * Arguments passed to InstanceFactory.create must be non-null, because Dagger's create rejects
     * null with a NullPointerException. Statements follow dependency order: each factory receives
     * providers made on earlier lines, so a line cannot move above the lines that build its
     * inputs.
     */
    public AppComponent16(final ApplicationGraph applicationGraph, SessionSettings sessionSettings, AnalyticsTracker analyticsTracker, AppEnvironment appEnvironment, DialogStyleHelper dialogStyleHelper, CachedConfigLoader configLoader3, SnackbarLauncher snackbarLauncher, ErrorHandler3 errorHandler3, ButtonModelFactory buttonModelFactory, ResourceProvider resourceProvider, LoginTimeoutProvider loginTimeoutProvider, DeviceInfoProvider deviceInfoProvider, Clock2 clock2, ComponentEnv componentEnv, ErrorLogger3 errorLogger3, PayloadRequester payloadRequester, TokenProvider tokenProvider, ResponseMapper responseMapper, UserSessionStore userSessionStore, ResultHolder resultHolder, TimerThrottle timerThrottle, ErrorFormatter errorFormatter, NetworkGateway networkGateway, DeviceInfo2 deviceInfo2, AutoSpinRepository autoSpinRepository, AuthUseCase authUseCase, MessageHub messageHub, AnalyticsLogger2 analyticsLogger2, AppTypeRepository componentNetwork, RetryLoader retryLoader, GameStateSnapshot gameStateSnapshot, BalanceSource balanceSource, Context context, ListUseCase listUseCase, DataRepository dataRepository, CashbackRepository cashbackRepository, PollingTrigger pollingTrigger, ConditionalDelay conditionalDelay, EventLogger eventLogger, KeyValueStore keyValueStore, UserModel userModel, ConfigModel configModel) {
        appConfig = dialogStyleHelper;
        xmlProvider = dagger.internal.InstanceFactory.create(appEnvironment);
        sessionSettingsProvider = dagger.internal.InstanceFactory.create(sessionSettings);
        configLoaderProvider = dagger.internal.InstanceFactory.create(configLoader3);
        analyticsLoggerProvider = dagger.internal.InstanceFactory.create(analyticsLogger2);
        // The same logger instance is also wrapped by analyticsWrapper and analyticsWrapper2
        // further down. That gives three separate factory objects over one logger.
        analyticsLoggerWrapper = new WrappingFactory(analyticsLoggerProvider, 17);
        // Despite the local's name, this wraps the componentNetwork argument, an
        // AppTypeRepository. The componentNetworkFactory built over it is shared by the config,
        // details and settings view model factories.
        javax.inject.Provider analyticsLogger2Provider = dagger.internal.InstanceFactory.create(componentNetwork);
        componentNetworkFactory = new ServiceFactory6(analyticsLogger2Provider, 15);
        // Needs the environment, session settings, config loader, wrapped analytics logger and
        // component network factory, so all five are created above it.
        configViewModelFactory = new ConfigViewModelFactory((javax.inject.Provider) xmlProvider, (javax.inject.Provider) sessionSettingsProvider, (javax.inject.Provider) configLoaderProvider, (javax.inject.Provider) analyticsLoggerWrapper, (javax.inject.Provider) componentNetworkFactory, 15);
        // The only use of applicationGraph here. This one interactor factory is reused by
        // dependencyGroup, mainRepository, bindingsFactory, the loader factory, and the details
        // and settings factories.
        interactorFactory = new InteractorFactory(applicationGraph, 9);
        componentEnvProvider = dagger.internal.InstanceFactory.create(componentEnv);
        componentEnvMapper = new MapperFactory(componentEnvProvider, 28);
        deviceInfoProviderHolder = dagger.internal.InstanceFactory.create(deviceInfoProvider);
        clockProvider = dagger.internal.InstanceFactory.create(clock2);
        javax.inject.Provider deviceInfo2Provider = dagger.internal.InstanceFactory.create(deviceInfo2);
        // Combines the interactor factory, the mapped component environment, device info, the
        // clock and the second device info. The three entry factories and navigationFactory all
        // read this single group.
        dependencyGroup = new DependencyGroup(interactorFactory, (javax.inject.Provider) componentEnvMapper, (javax.inject.Provider) deviceInfoProviderHolder, (javax.inject.Provider) clockProvider, (javax.inject.Provider) deviceInfo2Provider, 5);
        // The three entry factories differ only in their integer argument (2, 1, 0). They are
        // passed to mainRepository in the order first, second, third.
        firstEntry = new GroupEntryFactory(dependencyGroup, 2);
        secondEntry = new GroupEntryFactory(dependencyGroup, 1);
        thirdEntry = new GroupEntryFactory(dependencyGroup, 0);
        buttonModelFactoryProvider = dagger.internal.InstanceFactory.create(buttonModelFactory);
        // The this qualifier is required because the parameter of the same name shadows the field.
        // Without it the parameter would be reassigned and the final field left unassigned, which
        // does not compile.
        this.resourceProvider = dagger.internal.InstanceFactory.create(resourceProvider);
        navigationFactory = new NavigationFactory(dependencyGroup, 2);
        authUseCaseProvider = dagger.internal.InstanceFactory.create(authUseCase);
        // Takes the raw sessionSettings object, not sessionSettingsProvider.
        componentProvider = new ComponentProvider3(sessionSettings, 2);
        analyticsTrackerProvider = dagger.internal.InstanceFactory.create(analyticsTracker);
        // Qualified with this for the same shadowing reason as resourceProvider above.
        this.loginTimeoutProvider = dagger.internal.InstanceFactory.create(loginTimeoutProvider);
        errorHandlerProvider = dagger.internal.InstanceFactory.create(errorHandler3);
        // Receives this.resourceProvider and this.loginTimeoutProvider, which are the wrapped
        // providers and not the raw parameters that share their names.
        mainRepository = new MainViewModelFactory(firstEntry, secondEntry, thirdEntry, buttonModelFactoryProvider, configLoaderProvider, this.resourceProvider, interactorFactory, navigationFactory, authUseCaseProvider, componentProvider, analyticsTrackerProvider, this.loginTimeoutProvider, analyticsLoggerWrapper, errorHandlerProvider);
        errorLoggerProvider = dagger.internal.InstanceFactory.create(errorLogger3);
        componentEnvFactory = new EnvironmentFactory(componentEnvProvider, 15);
        resultHolderProvider = dagger.internal.InstanceFactory.create(resultHolder);
        componentEnvWrapper = new StoreWrapperFactory(componentEnvProvider, 29);
        responseMapperProvider = dagger.internal.InstanceFactory.create(responseMapper);
        // DoubleCheck memoizes AggregateSource: its get runs once, and the cached result goes to
        // every caller. As a result aggregateFactory, aggregateWrapper, aggregateRepositoryFactory
        // and aggregateNavigationFactory all share one aggregate value.
        aggregateProvider = dagger.internal.DoubleCheck.provider(new AggregateSource(componentEnvFactory, (javax.inject.Provider) deviceInfoProviderHolder, (javax.inject.Provider) resultHolderProvider, (javax.inject.Provider) componentEnvWrapper, (javax.inject.Provider) responseMapperProvider, (javax.inject.Provider) clockProvider));
        aggregateFactory = new NavigationFactory(aggregateProvider, 1);
        aggregateWrapper = new WrappingFactory(aggregateProvider, 11);
        payloadRequesterProvider = dagger.internal.InstanceFactory.create(payloadRequester);
        userSessionStoreProvider = dagger.internal.InstanceFactory.create(userSessionStore);
        // The user session store provider also backs userSessionStoreFactory and both auto-spin
        // switches, so one store instance reaches all of them.
        userSessionStoreWrapper = new StoreWrapperFactory(userSessionStoreProvider, 26);
        timerThrottleProvider = dagger.internal.InstanceFactory.create(timerThrottle);
        userSessionStoreFactory = new SessionStoreFactory(userSessionStoreProvider, 20);
        listUseCaseProvider = dagger.internal.InstanceFactory.create(listUseCase);
        // Qualified with this because the tokenProvider parameter shadows the field. The wrapped
        // token provider is later layered into tokenSwitch, nestedSwitch and responseSwitch, and
        // is passed to bindingsFactory and queryFactory.
        this.tokenProvider = dagger.internal.InstanceFactory.create(tokenProvider);
        autoSpinRepositoryProvider = dagger.internal.InstanceFactory.create(autoSpinRepository);
        // The first level pairs the auto-spin repository with the user session store. tokenSwitch
        // then layers this switch with the token provider.
        autoSpinSwitch = new SwitchProvider(autoSpinRepositoryProvider, (javax.inject.Provider) userSessionStoreProvider, 11);
        dataProvider = dagger.internal.InstanceFactory.create(dataRepository);
        tokenSwitch = new SwitchProvider((javax.inject.Provider) autoSpinSwitch, (javax.inject.Provider) this.tokenProvider, 10);
        cashbackRepositoryProvider = dagger.internal.InstanceFactory.create(cashbackRepository);
        pollingTriggerProvider = dagger.internal.InstanceFactory.create(pollingTrigger);
        conditionalDelayProvider = dagger.internal.InstanceFactory.create(conditionalDelay);
        // innerSwitch and nestedSwitch repeat the same two-level shape with different integer
        // arguments. They form a separate object chain that does not share instances with
        // autoSpinSwitch or tokenSwitch.
        SwitchProvider innerSwitch = new SwitchProvider((javax.inject.Provider) autoSpinRepositoryProvider, (javax.inject.Provider) userSessionStoreProvider, 13);
        nestedSwitch = new SwitchProvider((javax.inject.Provider) innerSwitch, (javax.inject.Provider) this.tokenProvider, 12);
        analyticsWrapper = new StoreWrapperFactory(analyticsLoggerProvider, 27);
        javax.inject.Provider eventLoggerProvider = dagger.internal.InstanceFactory.create(eventLogger);
        eventLoggerFactory = new LoggerFactory(eventLoggerProvider, 23);
        configModelProvider = dagger.internal.InstanceFactory.create(configModel);
        errorFormatterProvider = dagger.internal.InstanceFactory.create(errorFormatter);
        javax.inject.Provider contextProvider = dagger.internal.InstanceFactory.create(context);
        contextMapperFactory = new MapperFactory(contextProvider, 19);
        messageHubProvider = dagger.internal.InstanceFactory.create(messageHub);
        // Despite the local's name, wraps the balanceSource argument, not the auto-spin
        // repository.
        javax.inject.Provider autoSpinRepositoryProvider2 = dagger.internal.InstanceFactory.create(balanceSource);
        repositoryProvider = new UseCaseFactory((javax.inject.Provider) autoSpinRepositoryProvider, (javax.inject.Provider) autoSpinRepositoryProvider2, 3);
        repositoryFactory = new RepositoryFactory((javax.inject.Provider) autoSpinRepositoryProvider, 8);
        autoSpinFactory = new EnvironmentFactory((javax.inject.Provider) autoSpinRepositoryProvider, 19);
        serviceFactory = new ServiceFactory5(componentEnvProvider, 19);
        javax.inject.Provider gameStateProvider = dagger.internal.InstanceFactory.create(gameStateSnapshot);
        // The loader factory combines the clock, interactor, component-environment service factory
        // and game state snapshot. It feeds viewModelFactory3, which compositeFactory wraps.
        LoaderFactory loaderFactory = new LoaderFactory((javax.inject.Provider) clockProvider, (javax.inject.Provider) interactorFactory, (javax.inject.Provider) serviceFactory, (javax.inject.Provider) gameStateProvider, 10);
        ViewModelFactory3 viewModelFactory3 = new ViewModelFactory3((javax.inject.Provider) loaderFactory, 5);
        // sessionStoreFactory1 and sessionStoreFactory2 are passed both into compositeFactory and
        // directly into switchingProvider, so the same factory objects appear in two places.
        SessionStoreFactory sessionStoreFactory1 = new SessionStoreFactory(autoSpinRepositoryProvider, 13);
        SessionStoreFactory sessionStoreFactory2 = new SessionStoreFactory(autoSpinRepositoryProvider, 29);
        CompositeFactory compositeFactory = new CompositeFactory((javax.inject.Provider) viewModelFactory3, (javax.inject.Provider) sessionStoreFactory1, (javax.inject.Provider) sessionStoreFactory2, (javax.inject.Provider) autoSpinRepositoryProvider);
        RepositoryFactory repositoryFactory1 = new RepositoryFactory((javax.inject.Provider) autoSpinRepositoryProvider, 15);
        SessionStoreFactory sessionStoreFactory3 = new SessionStoreFactory(autoSpinRepositoryProvider, 22);
        ServiceFactory5 serviceFactory1 = new ServiceFactory5(autoSpinRepositoryProvider, 7);
        SessionStoreFactory sessionStoreFactory4 = new SessionStoreFactory(autoSpinRepositoryProvider, 23);
        RepositoryFactory repositoryFactory2 = new RepositoryFactory((javax.inject.Provider) autoSpinRepositoryProvider, 9);
        NavigationFactory navigationFactory1 = new NavigationFactory((javax.inject.Provider) autoSpinRepositoryProvider, 14);
        EnvironmentFactory environmentFactory1 = new EnvironmentFactory((javax.inject.Provider) autoSpinRepositoryProvider, 21);
        RepositoryFactory repositoryFactory3 = new RepositoryFactory((javax.inject.Provider) autoSpinRepositoryProvider, 11);
        SessionStoreFactory sessionStoreFactory5 = new SessionStoreFactory(autoSpinRepositoryProvider, 24);
        SessionStoreFactory sessionStoreFactory6 = new SessionStoreFactory(autoSpinRepositoryProvider, 26);
        EnvironmentFactory environmentFactory2 = new EnvironmentFactory((javax.inject.Provider) autoSpinRepositoryProvider, 6);
        LoggerFactory loggerFactory = new LoggerFactory((javax.inject.Provider) autoSpinRepositoryProvider, 25);
        // Collects nineteen providers, most of them built over the auto-spin repository provider,
        // plus the trailing 0.
        final SwitchingProvider switchingProvider = new SwitchingProvider((javax.inject.Provider) repositoryProvider, (javax.inject.Provider) repositoryFactory, (javax.inject.Provider) autoSpinRepositoryProvider, (javax.inject.Provider) autoSpinFactory, (javax.inject.Provider) compositeFactory, (javax.inject.Provider) repositoryFactory1, (javax.inject.Provider) sessionStoreFactory3, (javax.inject.Provider) serviceFactory1, (javax.inject.Provider) sessionStoreFactory4, (javax.inject.Provider) repositoryFactory2, (javax.inject.Provider) navigationFactory1, (javax.inject.Provider) environmentFactory1, (javax.inject.Provider) repositoryFactory3, (javax.inject.Provider) sessionStoreFactory2, (javax.inject.Provider) sessionStoreFactory5, (javax.inject.Provider) sessionStoreFactory6, (javax.inject.Provider) environmentFactory2, (javax.inject.Provider) sessionStoreFactory1, (javax.inject.Provider) loggerFactory, 0);
        ServiceFactory5 serviceFactory2 = new ServiceFactory5((javax.inject.Provider) autoSpinRepositoryProvider, 10);
        // Receives switchingProvider as a plain Object rather than as a Provider. dispatchProvider
        // is then one of the inputs to bindingsFactory.
        dispatchProvider = new DispatchFactory((Object) switchingProvider, (javax.inject.Provider) serviceFactory2, 3);
        javax.inject.Provider userModelProvider = dagger.internal.InstanceFactory.create(userModel);
        // Must come after dispatchProvider and the autoSpinSwitch, tokenSwitch and nestedSwitch
        // providers it receives. In turn it is an input to detailsViewModelFactory.
        bindingsFactory = new BindingsFactory((javax.inject.Provider) userSessionStoreFactory, (javax.inject.Provider) timerThrottleProvider, (javax.inject.Provider) listUseCaseProvider, (javax.inject.Provider) this.tokenProvider, (javax.inject.Provider) autoSpinSwitch, (javax.inject.Provider) dataProvider, (javax.inject.Provider) tokenSwitch, (javax.inject.Provider) cashbackRepositoryProvider, (javax.inject.Provider) pollingTriggerProvider, (javax.inject.Provider) conditionalDelayProvider, (javax.inject.Provider) nestedSwitch, (javax.inject.Provider) analyticsWrapper, (javax.inject.Provider) eventLoggerFactory, (javax.inject.Provider) interactorFactory, (javax.inject.Provider) configModelProvider, (javax.inject.Provider) errorFormatterProvider, (javax.inject.Provider) contextMapperFactory, (javax.inject.Provider) messageHubProvider, (javax.inject.Provider) xmlProvider, (javax.inject.Provider) errorHandlerProvider, (javax.inject.Provider) this.resourceProvider, dispatchProvider, (javax.inject.Provider) userModelProvider, 1);
        networkGatewayProvider = dagger.internal.InstanceFactory.create(networkGateway);
        LoggerFactory loggerFactory1 = new LoggerFactory((javax.inject.Provider) responseMapperProvider, 27);
        // Layers a LoggerFactory over the response mapper with the token provider. In this
        // constructor it is used only by detailsViewModelFactory.
        responseSwitch = new SwitchProvider((javax.inject.Provider) loggerFactory1, (javax.inject.Provider) this.tokenProvider, 15);
        analyticsWrapper2 = new StoreWrapperFactory(analyticsLoggerProvider, 28);
        retryLoaderProvider = dagger.internal.InstanceFactory.create(retryLoader);
        javax.inject.Provider keyValueStoreProvider = dagger.internal.InstanceFactory.create(keyValueStore);
        // Needs bindingsFactory, responseSwitch, analyticsWrapper2, the two aggregate-backed
        // factories and the key-value store provider, so it is built after all of them.
        detailsViewModelFactory = new DetailsViewModelFactory((javax.inject.Provider) interactorFactory, (javax.inject.Provider) errorLoggerProvider, (javax.inject.Provider) analyticsTrackerProvider, (javax.inject.Provider) aggregateFactory, (javax.inject.Provider) aggregateWrapper, (javax.inject.Provider) sessionSettingsProvider, (javax.inject.Provider) payloadRequesterProvider, (javax.inject.Provider) userSessionStoreWrapper, (javax.inject.Provider) timerThrottleProvider, (javax.inject.Provider) bindingsFactory, (javax.inject.Provider) networkGatewayProvider, (javax.inject.Provider) responseSwitch, (javax.inject.Provider) analyticsWrapper2, (javax.inject.Provider) buttonModelFactoryProvider, (javax.inject.Provider) retryLoaderProvider, (javax.inject.Provider) keyValueStoreProvider, (javax.inject.Provider) xmlProvider, (javax.inject.Provider) errorHandlerProvider, (javax.inject.Provider) componentNetworkFactory);
        RepositoryFactory aggregateRepositoryFactory = new RepositoryFactory((javax.inject.Provider) aggregateProvider, 12);
        NavigationFactory aggregateNavigationFactory = new NavigationFactory((javax.inject.Provider) aggregateProvider, 19);
        // Combines the token provider, a navigation factory over the memoized aggregate, and the
        // user session store factory.
        QueryFactory queryFactory = new QueryFactory((javax.inject.Provider) this.tokenProvider, (javax.inject.Provider) aggregateNavigationFactory, (javax.inject.Provider) userSessionStoreFactory, 15);
        // Registered for SettingsViewModel3 in createViewModelMap.
        dependencyFactory = new DependencyFactory6((javax.inject.Provider) interactorFactory, (javax.inject.Provider) errorLoggerProvider, (javax.inject.Provider) responseMapperProvider, (javax.inject.Provider) aggregateRepositoryFactory, (javax.inject.Provider) queryFactory, (javax.inject.Provider) xmlProvider, (javax.inject.Provider) errorHandlerProvider, (javax.inject.Provider) componentNetworkFactory, 2);
    }

    /**
     * Each call creates a new map and a new ModelFactory, but the four values in the map are the
     * same field objects. Repeated calls therefore share providers, including the memoized
     * aggregate.
     */
    public final ModelFactory createViewModelMap() {
        ViewModelMapBuilder mapBuilder = new ViewModelMapBuilder(4);
        // Keys are view model classes. MainViewModel maps to mainRepository and SettingsViewModel3
        // maps to dependencyFactory, despite those field names.
        mapBuilder.put(ConfigViewModel.class, configViewModelFactory);
        mapBuilder.put(MainViewModel.class, mainRepository);
        mapBuilder.put(DetailsViewModel.class, detailsViewModelFactory);
        mapBuilder.put(SettingsViewModel3.class, dependencyFactory);
        Map map = mapBuilder.build();
        return new ModelFactory(map);
    }
}
