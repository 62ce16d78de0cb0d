/*
 * Builds, entirely inside its constructor, a graph of dependency providers. Existing arguments are
 * wrapped as constant providers and then composed into layered factories. Shared providers such as
 * httpClientProvider, ioDispatcherProvider and schedulerHolder are reused by many factories, so
 * every consumer receives the same provider objects. The graph ends in a
 * RegistrationComponentFactory held by componentProvider and a LoginAnalyticsBundle held by
 * finishProvider. All fields are final and set once, and the class has no other methods.
 */
package app.core;

import org.galtalin.registration.api.presentation.RegistrationParams;

public final class RegistrationModule {
    public final CodeSender sessionStore;
    public final BaseStatus eventBus;
    public final DialogStyleHelper appConfig;
    public final SnackbarLauncher clock;
    public final SocialResultDialog deviceInfo;
    public final dagger.internal.InstanceFactory apiClientProvider;
    public final dagger.internal.InstanceFactory localeProvider;
    public final dagger.internal.InstanceFactory tokenProvider;
    public final dagger.internal.InstanceFactory httpClientProvider;
    public final MapperFactory retrofitFactory;
    public final dagger.internal.InstanceFactory ioDispatcherProvider;
    public final SchedulerFactory schedulerHolder;
    public final ViewModelFactory3 loginRepositoryFactory;
    public final RepositoryProvider userRepositoryFactory;
    public final ServiceProvider3 profileUseCase;
    public final dagger.internal.InstanceFactory sessionProvider;
    public final SaverFactory sessionSaver;
    public final CacheFactory cacheProvider;
    public final dagger.internal.InstanceFactory deviceIdProvider;
    public final StateFactory loginUseCase;
    public final PrefsFactory prefsRepository;
    public final dagger.internal.InstanceFactory networkProvider;
    public final SaverFactory tokenSaver;
    public final DataSourceProvider dataSourceFactory;
    public final ViewModelProvider loginViewModelFactory;
    public final ViewModelProvider registerViewModelFactory;
    public final ViewModelProvider restoreViewModelFactory;
    public final ViewModelProvider confirmViewModelFactory;
    public final ValidatorFactory fieldValidatorProvider;
    public final dagger.internal.InstanceFactory bannerProvider;
    public final dagger.internal.InstanceFactory countryProvider;
    public final ValidatorFactory socialAuthProvider;
    public final ValidatorFactory smsProvider;
    public final ValidatorFactory emailProvider;
    public final ValidatorFactory captchaProvider;
    public final UseCaseFactory promoProvider;
    public final ValidatorFactory phoneProvider;
    public final ServiceFactory rulesUseCaseFactory;
    public final ViewModelFactory3 rulesRepository;
    public final dagger.internal.InstanceFactory analyticsProvider;
    public final dagger.internal.InstanceFactory routerProvider;
    public final RulesApiFactory rulesApi;
    public final ViewModelFactory3 rulesStore;
    public final UseCaseFactory termsProvider;
    public final ServiceFactory termsUseCaseFactory;
    public final StateFactory termsRepository;
    public final ViewModelFactory3 termsStore;
    public final dagger.internal.InstanceFactory dialogProvider;
    public final RepositoryProvider dialogRepository;
    public final ValidatorFactory localeSwitchProvider;
    public final ValidatorFactory timeZoneProvider;
    public final CacheFactory dialogRouter;
    public final ErrorMapper errorMapper;
    public final dagger.internal.InstanceFactory resourceProvider;
    public final SingleFactory clockUseCase;
    public final StateFactory clockRepository;
    public final ViewModelFactory3 clockStore;
    public final ServiceFactory clockApiFactory;
    public final StateFactory clockSyncUseCase;
    public final ViewModelFactory3 clockSyncStore;
    public final dagger.internal.InstanceFactory notificationProvider;
    public final ViewModelFactory3 notificationStore;
    public final dagger.internal.InstanceFactory logProvider;
    public final dagger.internal.InstanceFactory crashProvider;
    public final dagger.internal.InstanceFactory analyticsTracker;
    public final dagger.internal.InstanceFactory buildInfoProvider;
    public final FlagsFactory flagsProvider;
    public final FlagsFactory flagsRepository;
    public final ViewModelFactory3 experimentsStore;
    public final PrefsFactory featureStore;
    public final dagger.internal.InstanceFactory screenProvider;
    public final dagger.internal.InstanceFactory routerHolder;
    public final dagger.internal.InstanceFactory stateProvider;
    public final ScreenFactoryProvider screenFactory;
    public final dagger.internal.InstanceFactory windowProvider;
    public final SingleFactory stateStore;
    public final dagger.internal.InstanceFactory systemProvider;
    public final dagger.internal.InstanceFactory uiProvider;
    public final dagger.internal.InstanceFactory messageProvider;
    public final dagger.internal.InstanceFactory permissionProvider;
    public final dagger.internal.InstanceFactory lifecycleProvider;
    public final dagger.internal.InstanceFactory pushProvider;
    public final KeyboardFactory screenComposer;
    public final ValidatorFactory keyboardProvider;
    public final dagger.internal.InstanceFactory deepLinkProvider;
    public final ServiceFactory6 viewBinder;
    public final dagger.internal.InstanceFactory analyticsSink;
    public final dagger.internal.InstanceFactory componentProvider;
    public final dagger.internal.InstanceFactory paramsProvider;
    public final PrefsFactory argsStore;
    public final dagger.internal.InstanceFactory fieldStore;
    public final dagger.internal.InstanceFactory finishProvider;

    public RegistrationModule(ApplicationGraph applicationGraph, ViewSupplier viewSupplier, ErrorMapperSource errorMapperSource, AnalyticsTracker analyticsTrackerSource, ViewSource viewSource, TokenSupplier tokenSupplier, ApiClientSupplier apiClientSupplier, DialogStyleHelper dialogStyleHelper, RegistrationParams registrationParams, ResponseHolder responseHolder, ComponentLifecycle componentLifecycle, LogSource logSource, HttpClientSource httpClientSource, RulesSource rulesSource, RulesApiSource rulesApiSource, CacheSource cacheSource, ClockSource clockSource, ClockSyncSource clockSyncSource, LocaleProvider localeProvider, CodeSender codeSender, BaseStatus baseStatus, ComponentEnv componentEnv, RemoteConfigUseCase remoteConfigUseCase, UiSource uiSource, SuspendQueryRunner suspendQueryRunner, SessionIdProvider sessionIdProvider, AuthDataFactory authDataFactory, AuthRepository authRepository, SessionStore sessionStore2, CoroutineScopeHolder coroutineScopeHolder, SignatureFactory signatureFactory, ButtonModelFactory buttonModelFactory, CommandHandler commandHandler, Resource resource, PartitionLoader partitionLoader, ScreenSource screenSource, RouterSource routerSource, String str, AnalyticsLogger2 analyticsLogger2, Analytics analytics, CountrySource countrySource, AuthRequestBundle authRequestBundle, MessageSource messageSource, Repository repository, SnackbarLauncher snackbarLauncher, LoginTimeoutProvider loginTimeoutProvider, PermissionSource permissionSource, NetworkSource networkSource, ConfigLoader configLoader, SocialResultDialog socialResultDialog, ItemRepository2 itemRepository2, FilterBuilder filterBuilder, EmptyMarker7 emptyMarker7, Analytics2 analytics2) {
        // These five arguments are stored as plain references under field names that differ from
        // their parameter names; none of them is wrapped or passed into any factory below.
        this.sessionStore = codeSender;
        this.eventBus = baseStatus;
        this.appConfig = dialogStyleHelper;
        this.clock = snackbarLauncher;
        this.deviceInfo = socialResultDialog;
        // Each dagger.internal.InstanceFactory.of wraps an object that already exists so it can be passed wherever
        // a provider is expected.
        this.apiClientProvider = dagger.internal.InstanceFactory.create(emptyMarker7);
        this.localeProvider = dagger.internal.InstanceFactory.create(apiClientSupplier);
        this.tokenProvider = dagger.internal.InstanceFactory.create(tokenSupplier);
        // componentEnv becomes httpClientProvider, which ten of the factories below take directly,
        // so all of them share one provider instance.
        this.httpClientProvider = dagger.internal.InstanceFactory.create(componentEnv);
        this.retrofitFactory = new MapperFactory(this.httpClientProvider, 15);
        // The constructor argument named localeProvider is what becomes ioDispatcherProvider. Nine
        // factories below take it, and all but the experiments and screen factories take it
        // together with schedulerHolder.
        this.ioDispatcherProvider = dagger.internal.InstanceFactory.create(localeProvider);
        // Built directly from applicationGraph rather than wrapped. The same instance is shared by
        // the dispatcher, repository and state factories and is also handed to
        // RegistrationDependencies.
        this.schedulerHolder = new SchedulerFactory(applicationGraph, 0);
        DispatcherFactory dispatcherFactory = new DispatcherFactory(this.retrofitFactory, this.ioDispatcherProvider, this.schedulerHolder, 1);
        // loginRepositoryFactory is the only holder of this DispatcherFactory, which joins the
        // mapper over httpClientProvider with the IO and scheduler providers.
        this.loginRepositoryFactory = new ViewModelFactory3(dispatcherFactory, 18);
        HttpClientFactory httpClientFactory = new HttpClientFactory(this.httpClientProvider, 2);
        // userRepositoryFactory feeds profileUseCase, prefsRepository and the three
        // ServiceFactory6 instances used by the register, restore and confirm view-model
        // providers, so all of them go through one repository provider.
        this.userRepositoryFactory = new RepositoryProvider(httpClientFactory, this.schedulerHolder, 20);
        this.profileUseCase = new ServiceProvider3(this.userRepositoryFactory, 27);
        this.sessionProvider = dagger.internal.InstanceFactory.create(signatureFactory);
        this.sessionSaver = new SaverFactory(this.sessionProvider, 25);
        // The wrapped cacheSource can be reached only through cacheProvider; the MapperFactory in
        // between is not kept in a field.
        dagger.internal.InstanceFactory of = dagger.internal.InstanceFactory.create(cacheSource);
        this.cacheProvider = new CacheFactory(new MapperFactory(of, 21), 16);
        this.deviceIdProvider = dagger.internal.InstanceFactory.create(suspendQueryRunner);
        // Combines profileUseCase with the session saver, cache and device-id providers, which are
        // the same instances the four view-model providers below receive.
        this.loginUseCase = new StateFactory(this.profileUseCase, this.sessionSaver, this.cacheProvider, this.deviceIdProvider, 5);
        this.prefsRepository = new PrefsFactory(this.userRepositoryFactory, 19);
        this.networkProvider = dagger.internal.InstanceFactory.create(networkSource);
        // tokenSaver wraps componentLifecycle and is reused twice: by dataSourceFactory on the
        // next line and by argsStore near the end.
        this.tokenSaver = new SaverFactory(dagger.internal.InstanceFactory.create(componentLifecycle), 3);
        this.dataSourceFactory = new DataSourceProvider(this.networkProvider, this.tokenSaver, 28);
        // The four view-model providers share sessionSaver, cacheProvider, deviceIdProvider and
        // dataSourceFactory. The login one starts from prefsRepository, while each of the other
        // three gets its own ServiceFactory6 over userRepositoryFactory with a different int.
        this.loginViewModelFactory = new ViewModelProvider(this.prefsRepository, this.sessionSaver, this.cacheProvider, this.deviceIdProvider, this.dataSourceFactory, 6);
        this.registerViewModelFactory = new ViewModelProvider(new ServiceFactory6(this.userRepositoryFactory, 21), this.sessionSaver, this.cacheProvider, this.deviceIdProvider, this.dataSourceFactory, 8);
        this.restoreViewModelFactory = new ViewModelProvider(new ServiceFactory6(this.userRepositoryFactory, 22), this.cacheProvider, this.sessionSaver, this.deviceIdProvider, this.dataSourceFactory, 9);
        this.confirmViewModelFactory = new ViewModelProvider(new ServiceFactory6(this.userRepositoryFactory, 23), this.sessionSaver, this.cacheProvider, this.deviceIdProvider, this.dataSourceFactory, 10);
        // Nine ValidatorFactory instances are created from the same viewSupplier; each is a
        // separate object, and they differ only in their int argument.
        this.fieldValidatorProvider = new ValidatorFactory(viewSupplier, 5);
        this.bannerProvider = dagger.internal.InstanceFactory.create(uiSource);
        this.countryProvider = dagger.internal.InstanceFactory.create(countrySource);
        this.socialAuthProvider = new ValidatorFactory(viewSupplier, 12);
        this.smsProvider = new ValidatorFactory(viewSupplier, 7);
        this.emailProvider = new ValidatorFactory(viewSupplier, 10);
        this.captchaProvider = new ValidatorFactory(viewSupplier, 9);
        // Like the validators, promoProvider and termsProvider come from one
        // analyticsTrackerSource and differ only in the int argument.
        this.promoProvider = new UseCaseFactory(analyticsTrackerSource, 11);
        this.phoneProvider = new ValidatorFactory(viewSupplier, 6);
        this.rulesUseCaseFactory = new ServiceFactory(this.httpClientProvider, 27);
        // The same pattern repeats for rules, rules API, terms, clock and clock sync. A factory
        // over httpClientProvider, a wrapped data source and the IO and scheduler providers go
        // into a StateFactory, and a ViewModelFactory3 wraps that StateFactory.
        StateFactory stateFactory = new StateFactory(this.rulesUseCaseFactory, dagger.internal.InstanceFactory.create(rulesSource), this.ioDispatcherProvider, this.schedulerHolder, 2);
        this.rulesRepository = new ViewModelFactory3(stateFactory, 3);
        this.analyticsProvider = dagger.internal.InstanceFactory.create(sessionIdProvider);
        this.routerProvider = dagger.internal.InstanceFactory.create(configLoader);
        this.rulesApi = new RulesApiFactory(this.httpClientProvider, 14);
        StateFactory stateFactory2 = new StateFactory(this.rulesApi, dagger.internal.InstanceFactory.create(rulesApiSource), this.ioDispatcherProvider, this.schedulerHolder, 3);
        this.rulesStore = new ViewModelFactory3(stateFactory2, 9);
        this.termsProvider = new UseCaseFactory(analyticsTrackerSource, 12);
        this.termsUseCaseFactory = new ServiceFactory(this.httpClientProvider, 10);
        StateFactory stateFactory3 = new StateFactory(this.termsUseCaseFactory, dagger.internal.InstanceFactory.create(responseHolder), this.ioDispatcherProvider, this.schedulerHolder, 8);
        // The StateFactory is also kept in termsRepository because featureStore reuses the same
        // instance further down.
        this.termsRepository = stateFactory3;
        this.termsStore = new ViewModelFactory3(stateFactory3, 7);
        this.dialogProvider = dagger.internal.InstanceFactory.create(coroutineScopeHolder);
        ServiceFactory serviceFactory = new ServiceFactory(this.httpClientProvider, 22);
        // dialogRepository pairs the signatureFactory wrapper held in sessionProvider with a
        // ServiceProvider3 over a ServiceFactory that only it uses. dialogRouter then wraps
        // dialogRepository, and both are passed to RegistrationDependencies.
        this.dialogRepository = new RepositoryProvider(this.sessionProvider, new ServiceProvider3(serviceFactory, 12), 3);
        this.localeSwitchProvider = new ValidatorFactory(viewSupplier, 8);
        this.timeZoneProvider = new ValidatorFactory(viewSupplier, 11);
        this.dialogRouter = new CacheFactory(this.dialogRepository, 9);
        this.errorMapper = new ErrorMapper(errorMapperSource, 15);
        this.resourceProvider = dagger.internal.InstanceFactory.create(itemRepository2);
        this.clockUseCase = new SingleFactory(this.httpClientProvider, 27);
        StateFactory stateFactory4 = new StateFactory(this.clockUseCase, dagger.internal.InstanceFactory.create(clockSource), this.ioDispatcherProvider, this.schedulerHolder, 7);
        // Kept in clockRepository so that flagsProvider can reuse the same StateFactory that
        // clockStore wraps.
        this.clockRepository = stateFactory4;
        this.clockStore = new ViewModelFactory3(stateFactory4, 20);
        this.clockApiFactory = new ServiceFactory(this.httpClientProvider, 26);
        StateFactory stateFactory5 = new StateFactory(this.clockApiFactory, dagger.internal.InstanceFactory.create(clockSyncSource), this.ioDispatcherProvider, this.schedulerHolder, 1);
        // Kept in clockSyncUseCase so that flagsRepository shares this StateFactory with
        // clockSyncStore.
        this.clockSyncUseCase = stateFactory5;
        this.clockSyncStore = new ViewModelFactory3(stateFactory5, 2);
        this.notificationProvider = dagger.internal.InstanceFactory.create(authRepository);
        // notificationStore is two ViewModelFactory3 layers deep. The inner layer, with 22, wraps
        // an HttpFactory built from the httpClientSource wrapper, a fresh HttpClientFactory over
        // httpClientProvider, and the IO and scheduler providers. The outer layer takes 21 through
        // the local i.
        ViewModelFactory3 viewModelFactory3 = new ViewModelFactory3(new HttpFactory(dagger.internal.InstanceFactory.create(httpClientSource), new HttpClientFactory(this.httpClientProvider, 0), this.ioDispatcherProvider, this.schedulerHolder), 22);
        int i = 21;
        this.notificationStore = new ViewModelFactory3(viewModelFactory3, i);
        this.logProvider = dagger.internal.InstanceFactory.create(logSource);
        this.crashProvider = dagger.internal.InstanceFactory.create(resource);
        this.analyticsTracker = dagger.internal.InstanceFactory.create(commandHandler);
        this.buildInfoProvider = dagger.internal.InstanceFactory.create(partitionLoader);
        this.flagsProvider = new FlagsFactory(this.clockRepository, 11);
        this.flagsRepository = new FlagsFactory(this.clockSyncUseCase, 4);
        // experimentsStore gets the IO and HTTP providers without schedulerHolder.
        this.experimentsStore = new ViewModelFactory3(new ProviderFactory4(this.ioDispatcherProvider, this.httpClientProvider, 14), 6);
        this.featureStore = new PrefsFactory(this.termsRepository, 28);
        this.screenProvider = dagger.internal.InstanceFactory.create(screenSource);
        this.routerHolder = dagger.internal.InstanceFactory.create(routerSource);
        this.stateProvider = dagger.internal.InstanceFactory.create(analyticsLogger2);
        // stateProvider, which wraps analyticsLogger2, is shared by screenFactory and stateStore,
        // and both of those feed screenComposer.
        this.screenFactory = new ScreenFactoryProvider(this.stateProvider, this.ioDispatcherProvider, dagger.internal.InstanceFactory.create(analytics), 4);
        this.windowProvider = dagger.internal.InstanceFactory.create(sessionStore2);
        this.stateStore = new SingleFactory(this.stateProvider, 28);
        this.systemProvider = dagger.internal.InstanceFactory.create(authRequestBundle);
        this.uiProvider = dagger.internal.InstanceFactory.create(messageSource);
        this.messageProvider = dagger.internal.InstanceFactory.create(repository);
        this.permissionProvider = dagger.internal.InstanceFactory.create(permissionSource);
        // The String argument str is wrapped like any other object so it can be passed where a
        // provider is expected.
        this.lifecycleProvider = dagger.internal.InstanceFactory.create(str);
        this.pushProvider = dagger.internal.InstanceFactory.create(remoteConfigUseCase);
        // screenComposer takes ten providers. It is the only consumer of windowProvider,
        // uiProvider, messageProvider, permissionProvider, lifecycleProvider, stateStore and
        // screenFactory, while routerHolder, systemProvider and pushProvider are also used further
        // down.
        this.screenComposer = new KeyboardFactory(this.routerHolder, this.screenFactory, this.windowProvider, this.stateStore, this.systemProvider, this.uiProvider, this.messageProvider, this.permissionProvider, this.lifecycleProvider, this.pushProvider);
        this.keyboardProvider = new ValidatorFactory(viewSupplier, 4);
        this.deepLinkProvider = dagger.internal.InstanceFactory.create(analytics2);
        this.viewBinder = new ServiceFactory6(this.networkProvider, 6);
        this.analyticsSink = dagger.internal.InstanceFactory.create(loginTimeoutProvider);
        // RegistrationDependencies receives the composed providers plus a buttonModelFactory
        // wrapper created inline. httpClientProvider, ioDispatcherProvider and the saver, cache
        // and device-id providers are not passed directly; they reach it only inside the factories
        // built on them.
        RegistrationComponentFactory componentFactory = new RegistrationComponentFactory(new RegistrationDependencies(this.apiClientProvider, this.localeProvider, this.tokenProvider, this.loginRepositoryFactory, this.loginUseCase, this.loginViewModelFactory, this.registerViewModelFactory, this.restoreViewModelFactory, this.confirmViewModelFactory, this.fieldValidatorProvider, this.bannerProvider, this.countryProvider, this.socialAuthProvider, this.smsProvider, this.emailProvider, this.captchaProvider, this.promoProvider, this.phoneProvider, this.rulesRepository, this.analyticsProvider, this.routerProvider, this.rulesStore, this.termsProvider, this.termsStore, this.dialogProvider, this.dialogRepository, this.localeSwitchProvider, this.timeZoneProvider, this.dialogRouter, this.errorMapper, this.resourceProvider, this.clockStore, this.clockSyncStore, this.notificationProvider, this.notificationStore, this.logProvider, this.schedulerHolder, this.crashProvider, this.analyticsTracker, this.buildInfoProvider, this.flagsProvider, this.flagsRepository, this.experimentsStore, this.featureStore, this.screenProvider, this.screenComposer, this.keyboardProvider, this.deepLinkProvider, this.viewBinder, this.analyticsSink, this.systemProvider, this.routerHolder, dagger.internal.InstanceFactory.create(buttonModelFactory)));
        // Wraps the finished factory, so every request through componentProvider returns this one
        // RegistrationComponentFactory instance.
        this.componentProvider = dagger.internal.InstanceFactory.create(componentFactory);
        this.paramsProvider = dagger.internal.InstanceFactory.create(registrationParams);
        // argsStore reuses tokenSaver, so argsStore and dataSourceFactory share the
        // componentLifecycle wrapper.
        this.argsStore = new PrefsFactory(this.tokenSaver, 18);
        this.fieldStore = dagger.internal.InstanceFactory.create(authDataFactory);
        // Joins the registrationParams wrapper, pushProvider, argsStore, the authDataFactory
        // wrapper, dataSourceFactory, a filterBuilder wrapper and a ViewSourceFactory over
        // viewSource. The bundle is kept only inside finishProvider.
        LoginAnalyticsBundle loginAnalyticsBundle = new LoginAnalyticsBundle(this.paramsProvider, this.pushProvider, this.argsStore, this.fieldStore, this.dataSourceFactory, dagger.internal.InstanceFactory.create(filterBuilder), new ViewSourceFactory(viewSource, 5), 6);
        // The bundle is wrapped in a ProviderWrapper before being exposed as a constant provider;
        // nothing else in this constructor reads finishProvider.
        this.finishProvider = dagger.internal.InstanceFactory.create(new ProviderWrapper(loginAnalyticsBundle));
    }
}
