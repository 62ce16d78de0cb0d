/*
 * Serves many app-component dependencies through one provider class. The index fixed at
 * construction picks the branch get() runs. Some branches return an accessor or factory result
 * from the component as it is, some pass it through a null-check helper first, and some build new
 * objects from values held by the component's nested providers. The largest branch pulls about
 * twenty of those values to assemble a repository bundle.
 */
package app.core;

/**
 * get() is declared to return Object, so callers cast its result to the type their index produces.
 */
public final class ComponentProvider8 implements javax.inject.Provider<Object> {
    /**
     * Picks the branch in get(): 0 to 28 are matched one by one, and any other value, including a
     * negative one, takes the default branch.
     */
    public final int providerIndex;
    /**
     * Source of every accessor, factory method and nested provider the branches read.
     */
    public final AppComponent component;

    public ComponentProvider8(AppComponent appComponent, int i) {
        this.providerIndex = i;
        this.component = appComponent;
    }

    /**
     * This class caches nothing, so each call reruns its branch and asks the component again.
     */
    @Override
    public final Object get() {
        // Branches 0, 4, 6, 9, 12, 13, 16, 17, 20, 21, 24 and 26 return the component's value with
        // no check. Branches 1, 2, 3, 5, 8, 10, 15, 18, 22 and 28 pass it to
        // CollectionsUtils2.checkNotNullProvided, branch 11 uses checkNotNullValue, and the rest
        // construct new objects.
        switch (this.providerIndex) {
            case 0:
                return this.component.createSessionComponent();
            case 1:
                BindingData bindingData = this.component.getBindingData();
                CollectionsUtils2.checkNotNullProvided(bindingData);
                return bindingData;
            case 2:
                Clock2 clock = this.component.getClock();
                CollectionsUtils2.checkNotNullProvided(clock);
                return clock;
            case 3:
                DeviceInfoProvider deviceInfo = this.component.getDeviceInfoProvider();
                CollectionsUtils2.checkNotNullProvided(deviceInfo);
                return deviceInfo;
            case 4:
                return this.component.createGateway();
            case 5:
                ComponentEnv componentEnv = this.component.getComponentEnv();
                CollectionsUtils2.checkNotNullProvided(componentEnv);
                return componentEnv;
            case 6:
                return this.component.getSessionStore();
            case 7:
                // Each call wraps the request queue in a new StateHolder and TimerThrottle; this
                // class shares neither between calls.
                return new TimerThrottle(new StateHolder(this.component.getRequestQueue()));
            case 8:
                // Values from nested providers are cast to their expected types, so a provider
                // that returns another type throws ClassCastException at the cast.
                AppInfo appInfo = (AppInfo) this.component.appInfoProvider.get();
                CollectionsUtils2.checkNotNullProvided(appInfo);
                return appInfo;
            case 9:
                return this.component.createLoader();
            case 10:
                AppTypeRepository network = this.component.getNetwork();
                CollectionsUtils2.checkNotNullProvided(network);
                return network;
            case 11:
                FragmentScreenFactory fragmentScreenFactory = ((ScreenFactoryModule) this.component.screenFactoryModuleProvider.get()).provideFactory();
                CollectionsUtils2.checkNotNullValue(fragmentScreenFactory);
                return fragmentScreenFactory;
            case 12:
                return this.component.logConfig;
            case 13:
                return this.component.createTracker();
            case 14:
                // The device info provider is read only for the getClass() call, which throws
                // NullPointerException when it yields null. Its value never reaches the logger,
                // which gets the log config and the string "99".
                LogConfig logConfig = this.component.logConfig;
                ((DeviceInfoProvider) this.component.deviceInfoProvider.get()).getClass();
                return new EventLogger(logConfig, String.valueOf(99));
            case 15:
                SearchContext searchContext = this.component.getSearchContext();
                CollectionsUtils2.checkNotNullProvided(searchContext);
                return searchContext;
            case 16:
                return this.component.getLoginInfo();
            case 17:
                // Returns whatever current() gives on each call, with no null check.
                return ((ConfigSource) this.component.configSourceProvider.get()).current();
            case 18:
                AnalyticsLogger2 analyticsLogger2 = (AnalyticsLogger2) this.component.analyticsLoggerProvider.get();
                CollectionsUtils2.checkNotNullProvided(analyticsLogger2);
                return analyticsLogger2;
            case 19:
                // Pulls request config and app info straight from the component's providers,
                // without the null-check helper that branch 8 applies to app info.
                return new DomainAppInfo(new DomainResolverDelegate((RequestConfig) this.component.requestConfigProvider.get()), (AppInfo) this.component.appInfoProvider.get());
            case 20:
                return this.component.getUserComponent();
            case 21:
                return this.component.createKeyStore();
            case 22:
                ConfigModel configModel = (ConfigModel) this.component.configModelProvider.get();
                CollectionsUtils2.checkNotNullProvided(configModel);
                return configModel;
            case 23: {
                // The results of createMonitor, createInterceptor, createSessionComponent and the
                // three createQueryService calls are all discarded. They run only for their effect
                // inside the component, and the order of these calls follows the lines here.
                this.component.createMonitor();
                ComponentEnv env = (ComponentEnv) this.component.componentEnvProvider.get();
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) this.component.deviceInfoProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.component.dispatcherProvider.get();
                RequestConfig requestConfig = (RequestConfig) this.component.requestConfigProvider.get();
                AuthUseCase authUseCase = new AuthUseCase((ComponentListener) this.component.componentListenerProvider.get());
                Clock2 clock2 = (Clock2) this.component.clockProvider.get();
                OffersRepository offersRepository = (OffersRepository) this.component.offersRepositoryProvider.get();
                DataSource dataSource = (DataSource) this.component.dataSourceProvider.get();
                SourceContract sourceContract = (SourceContract) this.component.sourceContractProvider.get();
                ((NetworkSettings) this.component.networkSettingsProvider.get()).getClass();
                // This dispatcher wrapper is rebuilt on every pass through this branch. Its value
                // is fetched once below, only to pass the null-check helper.
                SingletonProvider dispatcherSingleton = SingletonFactory.of(new DispatcherProviderFactory());
                RequestQueue requestQueue = this.component.getRequestQueue();
                // The lazy initializer over the request queue is created and dropped without ever
                // being read.
                Lazies.lazy(new RequestQueueInitializer(requestQueue, 24));
                ResourceProvider resourceProvider = (ResourceProvider) this.component.resourcesProvider.get();
                DeviceInfoProvider deviceInfoProvider2 = (DeviceInfoProvider) this.component.deviceInfoProvider.get();
                ResponseHolder responseHolder = (ResponseHolder) this.component.responseHolderProvider.get();
                Clock2 clock3 = (Clock2) this.component.clockProvider.get();
                ComponentEnv env2 = (ComponentEnv) this.component.componentEnvProvider.get();
                this.component.createInterceptor();
                ComponentSource componentSource = (ComponentSource) this.component.componentSourceProvider.get();
                // These getClass() calls throw NullPointerException for any null dependency before
                // the bundle exists. Apart from this check the values go unused.
                resourceProvider.getClass();
                deviceInfoProvider2.getClass();
                responseHolder.getClass();
                clock3.getClass();
                env2.getClass();
                componentSource.getClass();
                CollectionsUtils2.checkNotNullProvided((DispatcherProvider) dispatcherSingleton.get());
                this.component.createSessionComponent();
                this.component.createQueryService();
                AppTypeRepository componentNetwork = (AppTypeRepository) this.component.networkProvider.get();
                UserSessionStore userSessionStore = (UserSessionStore) this.component.userSessionStoreProvider.get();
                ComponentListener componentListener = (ComponentListener) this.component.componentListenerProvider.get();
                ProfileSettings profileSettings = (ProfileSettings) this.component.profileSettingsProvider.get();
                SessionHandler sessionHandler = (SessionHandler) this.component.sessionHandlerProvider.get();
                this.component.createQueryService();
                this.component.createQueryService();
                // A second round of getClass() null checks. dataSource and sourceContract also
                // feed the bundle; the others are only checked. userSessionStore is passed on
                // without a check.
                env.getClass();
                deviceInfoProvider.getClass();
                dispatcherProvider.getClass();
                requestConfig.getClass();
                clock2.getClass();
                offersRepository.getClass();
                dataSource.getClass();
                sourceContract.getClass();
                componentNetwork.getClass();
                componentListener.getClass();
                profileSettings.getClass();
                sessionHandler.getClass();
                // The bundle gets two separate DataSourceMapper instances over the same data
                // source. Two of its members wrap the same user session store.
                return new RepositoryBundle(new CustomerIoEventMapper(userSessionStore), authUseCase, new WrappedDelegate(new DataSourceMapper(dataSource), 29), new CouponMappers(new SourceContractMapper(sourceContract), 28), new ValueWrapper5(userSessionStore), new DataSourceMapper(dataSource));
            }
            case 24:
                return this.component.createDataMapper();
            case 25:
                return new ApiHolder((DeviceInfo2) this.component.deviceDetailsProvider.get());
            case 26:
                return this.component.createEventMapper();
            case 27:
                return new ConfigLoader(this.component.createConfigRepository(), (ComponentSource) this.component.componentSourceProvider.get());
            case 28:
                UserModel userModel = (UserModel) this.component.userModelProvider.get();
                CollectionsUtils2.checkNotNullProvided(userModel);
                return userModel;
            // Every index outside 0 to 28 lands here and wraps the search context provider's
            // current value.
            default:
                return new SearchContextHolder((SearchContext) this.component.searchContextProvider.get());
        }
    }
}
