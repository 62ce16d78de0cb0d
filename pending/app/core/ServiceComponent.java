/*
 * Implements ServiceGraph as a plain factory: the constructor stores sixteen collaborators, and
 * each accessor builds a fresh object graph from them on every call, with no caching. Four helpers
 * are shared by many accessors. profileCallbacks pairs profileSettings with appScope,
 * dataRepository and buildPreferenceRepository assemble repositories from the environment, device
 * info and clock, and buildSessionClock wraps the environment and clock. Because nothing is
 * memoised, repeated calls, or accessors with different names such as sourceWrapper and
 * newSourceWrapper, yield separate instances that share only the stored collaborators.
 */
package app.core;

public final class ServiceComponent implements ServiceGraph {
    /**
     * Holds the ComponentEnv passed as componentEnv. It is the source handed to the session clock,
     * the data and preference repositories and every EnvMapper chain built here.
     */
    public final ComponentEnv sessionStore;
    public final DeviceInfoProvider deviceInfoProvider;
    public final Clock2 clock;
    public final PreferenceStore preferenceStore;
    public final ErrorHandler errorHandler;
    public final TaskScheduler taskScheduler;
    public final ProfileSettings profileSettings;
    public final DispatcherProvider appScope;
    public final PickerConfig pickerConfig;
    public final PickerState pickerState;
    public final AccountStore accountStore;
    public final UserSessionStore userSessionStore;
    public final TokenStore tokenStore;
    public final AuthUseCase authUseCase;
    public final FeatureFlags featureFlags;
    public final ResourceSource resourceSource;

    /**
     * The parameters arrive in a different order from the fields, so callers must follow this
     * parameter list; for example componentEnv is eighth and ends up in sessionStore. Nothing is
     * checked here, and a null shows up only when an accessor that calls getClass on that field
     * runs.
     */
    public ServiceComponent(
            PreferenceStore preferenceStore,
            FeatureFlags featureFlags,
            ResourceSource resourceSource,
            AuthUseCase authUseCase,
            DispatcherProvider appScope,
            DeviceInfoProvider deviceInfoProvider,
            Clock2 clock2,
            ComponentEnv componentEnv,
            AccountStore accountStore,
            UserSessionStore userSessionStore,
            TokenStore tokenStore,
            ProfileSettings profileSettings,
            ErrorHandler errorHandler,
            TaskScheduler taskScheduler,
            PickerConfig pickerConfig,
            PickerState pickerState
    ) {
        this.sessionStore = componentEnv;
        this.deviceInfoProvider = deviceInfoProvider;
        this.clock = clock2;
        this.preferenceStore = preferenceStore;
        this.errorHandler = errorHandler;
        this.taskScheduler = taskScheduler;
        this.profileSettings = profileSettings;
        this.appScope = appScope;
        this.pickerConfig = pickerConfig;
        this.pickerState = pickerState;
        this.accountStore = accountStore;
        this.userSessionStore = userSessionStore;
        this.tokenStore = tokenStore;
        this.authUseCase = authUseCase;
        this.featureFlags = featureFlags;
        this.resourceSource = resourceSource;
    }

    @Override
    public ResourceReader resourceReader() {
        return new ResourceReader(this.resourceSource);
    }

    @Override
    public CallbackDelegate userSessionCallbacks() {
        // Builds a new CompositeMapper on each call. tokenCallbacks builds the same mapper but
        // pairs it with tokenStore instead of userSessionStore.
        CompositeMapper compositeMapper = new CompositeMapper(new LoginParamsMapper(21), new StateHolder2(this.sessionStore), this.clock);
        UserSessionStore userSessionStore = this.userSessionStore;
        // getClass throws NullPointerException here if userSessionStore is null, before the
        // delegate is created.
        userSessionStore.getClass();
        // CallbackDelegate is filled by field assignment rather than through a constructor:
        // primary is the mapper and secondary is the store.
        CallbackDelegate callbackDelegate = new CallbackDelegate();
        callbackDelegate.primary = compositeMapper;
        callbackDelegate.secondary = userSessionStore;
        return callbackDelegate;
    }

    @Override
    public SourceWrapper sourceWrapper() {
        // sourceWrapper, newSourceWrapper and createSourceWrapper are built the same way, each
        // around its own new profileCallbacks delegate.
        return new SourceWrapper(profileCallbacks());
    }

    @Override
    public LocalizationProvider localizationProvider() {
        return new LocalizationProvider(buildPreferenceRepository(), 21);
    }

    @Override
    public ProfileReader profileReader() {
        return new ProfileReader(profileCallbacks());
    }

    @Override
    public CompatHelper compatHelper() {
        return new CompatHelper(20);
    }

    @Override
    public ProfileLoader profileLoader() {
        return new ProfileLoader(profileCallbacks());
    }

    @Override
    public ResourceRepository resourceRepository() {
        // Unlike resourceReader, this wraps the reader in a ResourceRepository; both read the same
        // resourceSource.
        return new ResourceRepository(new ResourceReader(this.resourceSource));
    }

    @Override
    public SourceWrapper newSourceWrapper() {
        return new SourceWrapper(profileCallbacks());
    }

    @Override
    public SessionReader sessionReader() {
        // Each session accessor, this one included, gets its own SessionClock from
        // buildSessionClock, so no clock instance is shared between the objects returned.
        return new SessionReader(buildSessionClock());
    }

    @Override
    public CouponMappers couponMappers() {
        return new CouponMappers(dataRepository(), 10);
    }

    @Override
    public SessionMapper sessionMapper() {
        return new SessionMapper(buildSessionClock());
    }

    @Override
    public ProfileMapper profileMapper() {
        return new ProfileMapper(profileCallbacks());
    }

    @Override
    public ProfileWriter profileWriter() {
        return new ProfileWriter(profileCallbacks());
    }

    @Override
    public SessionObserver sessionObserver() {
        return new SessionObserver(buildSessionClock());
    }

    @Override
    public AccountRepository accountRepository() {
        // The arguments go to AccountRepository as config, state and store, which is not the order
        // in which they are read here.
        PickerState pickerState = this.pickerState;
        AccountStore accountStore = this.accountStore;
        PickerConfig pickerConfig = this.pickerConfig;
        return new AccountRepository(pickerConfig, pickerState, accountStore);
    }

    @Override
    public SessionTracker sessionTracker() {
        return new SessionTracker(buildPreferenceRepository());
    }

    @Override
    public TypedDelegate messagingDelegate() {
        // messagingDelegate and messagingValueWrapper each build a separate
        // MessagingResourceProvider from the same three collaborators.
        return new TypedDelegate(new MessagingResourceProvider(new LoginParamsMapper(this.sessionStore), this.deviceInfoProvider, this.clock), 1);
    }

    @Override
    public DataLoader dataLoader() {
        return new DataLoader(dataRepository());
    }

    @Override
    public ProfileWriter newProfileWriter() {
        return new ProfileWriter(profileCallbacks());
    }

    @Override
    public ApiHolder apiHolder() {
        return new ApiHolder(dataRepository(), 11);
    }

    @Override
    public SourceWrapper createSourceWrapper() {
        return new SourceWrapper(profileCallbacks());
    }

    @Override
    public ProfileValidator profileValidator() {
        return new ProfileValidator(profileCallbacks());
    }

    @Override
    public PreferenceRepository preferenceRepository() {
        return buildPreferenceRepository();
    }

    @Override
    public CallbackDelegate errorCallbacks() {
        // dataRepository runs first, so a new repository is already built before errorHandler is
        // null-checked with getClass.
        DataRepository dataRepository = dataRepository();
        ErrorHandler errorHandler = this.errorHandler;
        errorHandler.getClass();
        CallbackDelegate callbackDelegate = new CallbackDelegate();
        callbackDelegate.primary = dataRepository;
        callbackDelegate.secondary = errorHandler;
        return callbackDelegate;
    }

    /**
     * Shared by most profile accessors. Each call null-checks profileSettings and appScope with
     * getClass, then returns a new delegate with profileSettings as primary and appScope as
     * secondary.
     */
    public CallbackDelegate profileCallbacks() {
        ProfileSettings profileSettings = this.profileSettings;
        profileSettings.getClass();
        DispatcherProvider appScope = this.appScope;
        appScope.getClass();
        CallbackDelegate callbackDelegate = new CallbackDelegate();
        callbackDelegate.primary = profileSettings;
        callbackDelegate.secondary = appScope;
        return callbackDelegate;
    }

    @Override
    public ConfigHolder8 configHolder() {
        // Chains an EnvAdapter into an EnvMapper with the clock. envRequestFactory and
        // customTabsLauncher build the same chain separately.
        return new ConfigHolder8(new EnvMapper(new EnvAdapter(this.sessionStore, 2), this.clock));
    }

    public DataRepository dataRepository() {
        // Every call builds a new repository around a new EnvMapper, so dataLoader, dataReader,
        // gameConfig and the other data accessors never share one.
        Object companion = DataRepository.Companion;
        ComponentEnv componentEnv = this.sessionStore;
        return new DataRepository(new EnvMapper(componentEnv, 23), this.deviceInfoProvider, this.errorHandler, this.taskScheduler, this.clock);
    }

    @Override
    public ProfileReader newProfileReader() {
        return new ProfileReader(profileCallbacks());
    }

    public PreferenceRepository buildPreferenceRepository() {
        ComponentEnv componentEnv = this.sessionStore;
        // A new MultiWrapper over the environment is made on each call, so every
        // PreferenceRepository, including the ones inside localizationProvider, sessionTracker and
        // stateHolder, gets its own.
        MultiWrapper multiWrapper = new MultiWrapper(componentEnv, 18);
        DeviceInfoProvider deviceInfoProvider = this.deviceInfoProvider;
        Clock2 clock = this.clock;
        return new PreferenceRepository(this.preferenceStore, multiWrapper, deviceInfoProvider, clock);
    }

    @Override
    public DataReader dataReader() {
        return new DataReader(dataRepository());
    }

    public SessionClock buildSessionClock() {
        return new SessionClock(this.sessionStore, this.clock);
    }

    @Override
    public ProfileWriter createProfileWriter() {
        return new ProfileWriter(profileCallbacks());
    }

    /**
     * Same result as buildSessionClock, returned through the interface; the helper is what the
     * other accessors call internally.
     */
    @Override
    public SessionClock sessionClock() {
        return buildSessionClock();
    }

    @Override
    public SessionFormatter sessionFormatter() {
        return new SessionFormatter(buildSessionClock());
    }

    @Override
    public ProfileObserver profileObserver() {
        return new ProfileObserver(profileCallbacks());
    }

    @Override
    public UserFlowCoordinator userFlowCoordinator() {
        // userSessionStore feeds both CustomerIoEventMapper and ValueWrapper5. featureFlags feeds
        // two separate FlagReader instances, one of them wrapped in WrappedDelegate.
        UserSessionStore userSessionStore = this.userSessionStore;
        Object companion = CouponMappers.Companion;
        return new UserFlowCoordinator(
                new CustomerIoEventMapper(userSessionStore),
                this.authUseCase,
                new WrappedDelegate(new FlagReader(this.featureFlags), 29),
                new CouponMappers(new ResourceReader(this.resourceSource), 28),
                new ValueWrapper5(userSessionStore),
                new FlagReader(this.featureFlags)
        );
    }

    @Override
    public ValueWrapper2 messagingValueWrapper() {
        return new ValueWrapper2(new MessagingResourceProvider(new LoginParamsMapper(this.sessionStore), this.deviceInfoProvider, this.clock));
    }

    @Override
    public AuthRepository2 authRepository() {
        return new AuthRepository2(buildSessionClock(), 9);
    }

    @Override
    public ValueWrapper2 dataValueWrapper() {
        return new ValueWrapper2(dataRepository());
    }

    @Override
    public CallbackDelegate tokenCallbacks() {
        CompositeMapper compositeMapper = new CompositeMapper(new LoginParamsMapper(21), new StateHolder2(this.sessionStore), this.clock);
        TokenStore tokenStore = this.tokenStore;
        tokenStore.getClass();
        CallbackDelegate callbackDelegate = new CallbackDelegate();
        callbackDelegate.primary = compositeMapper;
        callbackDelegate.secondary = tokenStore;
        return callbackDelegate;
    }

    @Override
    public AppSettings2 appSettings() {
        return new AppSettings2(profileCallbacks(), 28);
    }

    @Override
    public ProfileObserver newProfileObserver() {
        return new ProfileObserver(profileCallbacks());
    }

    @Override
    public GameSessionFactory gameSessionFactory() {
        return new GameSessionFactory(dataRepository(), 3);
    }

    @Override
    public SessionHandler sessionHandler() {
        return new SessionHandler(buildSessionClock());
    }

    @Override
    public SessionCleaner sessionCleaner() {
        return new SessionCleaner(buildSessionClock());
    }

    @Override
    public DefaultAction defaultAction() {
        return new DefaultAction();
    }

    @Override
    public GameConfig gameConfig() {
        return new GameConfig(dataRepository());
    }

    @Override
    public CustomTabsLauncher customTabsLauncher() {
        // Two independent EnvAdapter and EnvMapper chains are built from the same componentEnv and
        // clock: one inside GameSessionFactory and one inside EnvRequestFactory.
        ComponentEnv componentEnv = this.sessionStore;
        return new CustomTabsLauncher(
                new GameSessionFactory(new EnvMapper(new EnvAdapter(componentEnv, 2), this.clock), 23),
                false,
                new EnvRequestFactory(new EnvMapper(new EnvAdapter(componentEnv, 2), this.clock)),
                10
        );
    }

    @Override
    public StateHolder2 stateHolder() {
        return new StateHolder2(buildPreferenceRepository(), 19);
    }

    @Override
    public SessionStatusReader sessionStatusReader() {
        return new SessionStatusReader(buildSessionClock());
    }

    @Override
    public ShortcutRepository shortcutRepository() {
        // Wraps the environment three levels deep: ShortcutHelper, then ShortcutSource, then
        // ShortcutRepository.
        return new ShortcutRepository(new ShortcutSource(new ShortcutHelper(this.sessionStore, 11)));
    }

    @Override
    public ProviderHolder providerHolder() {
        return new ProviderHolder(profileCallbacks());
    }

    @Override
    public EnvRequestFactory envRequestFactory() {
        return new EnvRequestFactory(new EnvMapper(new EnvAdapter(this.sessionStore, 2), this.clock));
    }

    @Override
    public TypedDelegate dataDelegate() {
        // Same TypedDelegate type as messagingDelegate, but wrapping a new DataRepository and
        // given a different integer argument.
        return new TypedDelegate(dataRepository(), 19);
    }
}
