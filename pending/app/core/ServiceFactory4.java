package app.core;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/**
 * Lazy factory for the bonus games fragment: variant 0 gives the view-model factory, 1 gives the
 * DI component, any other value gives the adapter.
 */
public final class ServiceFactory4 implements Function0 {
    public final int variant;
    public final BonusGamesFragment fragment;

    public ServiceFactory4(BonusGamesFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        BonusGamesFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    BonusGamesFragmentCompanion companion = BonusGamesFragment.Companion;
                    AppRouter router = RouterLookup.findRouter(fragment);
                    // Reading viewModelLazy builds the component on first use through variant 1.
                    BonusGamesViewModelFactory factory = (BonusGamesViewModelFactory) ((BonusGamesComponent) fragment.viewModelLazy.getValue()).viewModelFactoryProvider.instance;
                    return new RoutedViewModelFactory(router, factory);
                }
            case 1:
                {
                    BonusGamesFragmentCompanion companion = BonusGamesFragment.Companion;
                    // Dependencies come from the Application, which must implement DependencyOwner
                    // and register BonusGamesDeps.
                    Application application = fragment.requireActivity().getApplication();
                    BonusGamesComponent builder = null;
                    DependencyOwner depsOwner;
                    if (application instanceof DependencyOwner) {
                        depsOwner = (DependencyOwner) application;
                    } else {
                        depsOwner = null;
                    }
                    if (depsOwner != null) {
                        ValueProvider4 valueProvider = (ValueProvider4) depsOwner.getDependencies().get(BonusGamesDeps.class);
                        ComponentDependencies dependencies;
                        if (valueProvider != null) {
                            dependencies = (ComponentDependencies) valueProvider.get();
                        } else {
                            dependencies = null;
                        }
                        BonusGamesDeps dep = dependencies instanceof BonusGamesDeps ? (BonusGamesDeps) dependencies : null;
                        if (dep != null) {
                            SessionProvider sessionProvider = dep.sessionProvider;
                            ComponentEnv componentEnv = dep.componentEnv;
                            DeviceInfoProvider deviceInfo = dep.deviceInfo;
                            Clock2 clock = dep.clock;
                            LoginTimeoutProvider loginTimeout = dep.loginTimeout;
                            DispatcherProvider appScope = dep.appScope;
                            Schedulers schedulers = dep.schedulers;
                            LottieConfigurator errorHelper = dep.errorHelper;
                            ResponseMapper errorActions = dep.errorActions;
                            TimerThrottle timerHelper = dep.timerHelper;
                            ListSource eventsConfigInteractor = dep.eventsConfigInteractor;
                            EventsInfo eventsInfo = dep.eventsInfo;
                            RequestSenderInteractor requestSenderInteractor = dep.requestSenderInteractor;
                            StatsRepository statsInteractor = dep.statsInteractor;
                            ItemStatusUpdater itemStatusHolder = dep.itemStatusHolder;
                            RequestSenderJobFactory requestSenderJobFactory = dep.requestSenderJobFactory;
                            ErrorHandler3 socketInfoService = dep.socketInfoService;
                            PayloadRequester socketTokenRepository = dep.socketTokenRepository;
                            TokenProvider tokenService = dep.tokenService;
                            PreferencesStore tokenStorage = dep.tokenStorage;
                            SettingsRepository settingsRepository = dep.settingsRepository;
                            ClearDataInteractor clearDataInteractor = dep.clearDataInteractor;
                            // getClass calls act as null checks; any missing dependency throws
                            // here, before construction starts.
                            sessionProvider.getClass();
                            componentEnv.getClass();
                            deviceInfo.getClass();
                            clock.getClass();
                            loginTimeout.getClass();
                            appScope.getClass();
                            schedulers.getClass();
                            errorHelper.getClass();
                            errorActions.getClass();
                            settingsRepository.getClass();
                            timerHelper.getClass();
                            eventsConfigInteractor.getClass();
                            eventsInfo.getClass();
                            requestSenderInteractor.getClass();
                            statsInteractor.getClass();
                            itemStatusHolder.getClass();
                            requestSenderJobFactory.getClass();
                            socketInfoService.getClass();
                            socketTokenRepository.getClass();
                            tokenService.getClass();
                            tokenStorage.getClass();
                            clearDataInteractor.getClass();
                            builder = new BonusGamesComponent();
                            // Two SessionBinding instances over the same provider, with modes 0
                            // and 1, feed different slots.
                            builder.sessionBinding = new SessionBinding(sessionProvider, 0);
                            builder.errorHelperProvider = dagger.internal.InstanceFactory.create(errorHelper);
                            builder.socketInfoServiceProvider = dagger.internal.InstanceFactory.create(socketInfoService);
                            builder.appScopeProvider = dagger.internal.InstanceFactory.create(appScope);
                            builder.timerHelperProvider = dagger.internal.InstanceFactory.create(timerHelper);
                            builder.eventsConfigProvider = dagger.internal.InstanceFactory.create(eventsConfigInteractor);
                            // The item-status provider is shared by both the use-case factory and
                            // the mapper factory.
                            dagger.internal.InstanceFactory itemStatusProvider = builder.itemStatusProvider = dagger.internal.InstanceFactory.create(itemStatusHolder);
                            builder.itemStatusUseCaseFactory = new UseCaseFactory(itemStatusProvider, 3);
                            builder.eventsInfoProvider = dagger.internal.InstanceFactory.create(eventsInfo);
                            builder.settingsRepositoryProvider = dagger.internal.InstanceFactory.create(settingsRepository);
                            builder.loginTimeoutProvider = dagger.internal.InstanceFactory.create(loginTimeout);
                            builder.schedulersProvider = dagger.internal.InstanceFactory.create(schedulers);
                            dagger.internal.InstanceFactory itemStatusSource = builder.itemStatusProvider;
                            builder.itemStatusMapperFactory = new ItemStatusMapperFactory(itemStatusSource, 26);
                            dagger.internal.InstanceFactory socketTokenProvider = dagger.internal.InstanceFactory.create(socketTokenRepository);
                            ItemStatusMapperFactory itemStatusMapper = builder.itemStatusMapperFactory;
                            builder.combinedUseCaseFactory = new CombinedUseCaseFactory(itemStatusMapper, socketTokenProvider, 2);
                            builder.tokenStorageProvider = dagger.internal.InstanceFactory.create(tokenStorage);
                            dagger.internal.InstanceFactory clearDataProvider = dagger.internal.InstanceFactory.create(clearDataInteractor);
                            SessionBinding sessionBinding = new SessionBinding(sessionProvider, 1);
                            // The argument order must match what ZipUtils expects; the types alone
                            // do not prevent swapped slots.
                            ZipUtils zipUtilsProvider = new ZipUtils(builder.sessionBinding, builder.errorHelperProvider, builder.socketInfoServiceProvider,
                                    builder.appScopeProvider, builder.timerHelperProvider, builder.eventsConfigProvider, builder.itemStatusUseCaseFactory,
                                    builder.eventsInfoProvider, builder.settingsRepositoryProvider, builder.loginTimeoutProvider, builder.schedulersProvider,
                                    builder.combinedUseCaseFactory, builder.tokenStorageProvider, clearDataProvider, sessionBinding);
                            builder.viewModelFactoryProvider = dagger.internal.InstanceFactory.create(new BonusGamesViewModelFactory(zipUtilsProvider));
                            return builder;
                        }
                    }
                    // Reached when there is no owner, no provider or a wrong dependency type; fail
                    // reports which dependency could not be created.
                    CoroutineErrors.fail(CommonUtils.withClassName(BonusGamesDeps.class, "Cannot create dependency "));
                    return builder;
                }
            default:
                {
                    BonusGamesFragmentCompanion companion = BonusGamesFragment.Companion;
                    FragmentAction innerAction = new FragmentAction(fragment, 19);
                    DiffCallback diffCallback = BonusGamesAdapter.DIFF_CALLBACK;
                    DelegateAdapter adapter = new BonusGamesAdapter(diffCallback);
                    LayoutSpec dataSource = new LayoutSpec(8);
                    PaginationAdapter1 paginationLoader = new PaginationAdapter1(innerAction, 6);
                    // The grid spec is built with the values 3 and 16.
                    GridManagerSpec layoutGridManager = new GridManagerSpec(3, 16);
                    ActionDispatcher2 dispatcher = ActionDispatcher2.OP_27;
                    SpecEntry entry = new SpecEntry(dataSource, layoutGridManager, paginationLoader, dispatcher);
                    // The adapter renders nothing until this delegate is registered.
                    adapter.delegatesManager.addDelegate(entry);
                    return adapter;
                }
        }
    }
}
