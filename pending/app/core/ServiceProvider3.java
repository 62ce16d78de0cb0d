/*
 * Provider whose fixed index selects one branch for turning a single wrapped provider into an
 * object. get casts the wrapped provider to the type that index expects, fetches from it and, in
 * most branches, wraps the result in a newly constructed object, so those branches return a new
 * instance on every call. Some branches fetch through another ServiceProvider3, so provider graphs
 * can nest. A wrapped provider of the wrong type for the index fails with ClassCastException.
 */
package app.core;

public final class ServiceProvider3 implements javax.inject.Provider {
    /**
     * Branch selector: the values 0 to 28 each have their own case, and any other value takes the
     * default branch.
     */
    public final int index;
    /**
     * The single source for every branch; the runtime type it must have differs per index.
     */
    public final javax.inject.Provider provider;

    /**
     * This constructor always sets index 20, so get returns the settings provider's result cast to
     * SettingsValue.
     */
    public ServiceProvider3(CaptchaDialogDelegate captchaDialogDelegate, SettingsProvider settingsProvider) {
        this.index = 20;
        this.provider = settingsProvider;
    }

    @Override
    public final Object get() {
        int i = this.index;
        javax.inject.Provider provider = this.provider;
        switch (i) {
            case 0:
                RunCatchingFactory runCatchingFactory = (RunCatchingFactory) ((UseCaseFactory) provider).get();
                return new RunCatchingUseCase(runCatchingFactory);
            case 1:
                AppDataStore appDataRepository = (AppDataStore) ((RepositoryProvider) provider).get();
                return new AppDataUseCase(appDataRepository);
            case 2:
                StateHolder stateHolder = (StateHolder) ((StateProvider) provider).get();
                return new TimerThrottle(stateHolder);
            case 3:
                AuthRepository2 authRepositoryWrapper = (AuthRepository2) ((RepositoryProvider) provider).get();
                return new Wrapper(authRepositoryWrapper);
            case 4:
                // Returns what the SettingsComponent's value method gives, with no wrapping and no
                // null check.
                return ((SettingsComponent) ((SettingsProvider) provider).get()).value();
            case 5:
                GameRepository3 repository = ((ComponentProvider9) ((GameComponentProvider) provider).get()).gameRepository();
                // Dagger's check throws if the game repository is null, so a null never leaves
                // this branch.
                dagger.internal.Preconditions.checkNotNullFromProvides(repository);
                return repository;
            case 6:
                // Passes the provider's result through with only a cast and no new wrapper.
                return (AutoSpinRepository) ((AutoSpinRepositoryProvider) provider).get();
            case 7:
                LogoutManager authResultFlowWrapper = ((Preferences) ((PreferencesProvider) provider).get()).logoutManager();
                dagger.internal.Preconditions.checkNotNullFromProvides(authResultFlowWrapper);
                return authResultFlowWrapper;
            case 8:
                GameSessionFactory sessionFactory = (GameSessionFactory) ((SessionFactoryProvider) provider).get();
                return new GameSessionInteractor(sessionFactory);
            case 9:
                // Forwards the located service as it is, with no null check.
                return ((ServiceLocator) ((ServiceLocatorProvider) provider).get()).service();
            case 10:
                // Fetches through another ServiceProvider3, whose own index decides which factory
                // arrives here.
                RegistrationScreenFactory screenFactory = (RegistrationScreenFactory) ((ServiceProvider3) provider).get();
                return new RegistrationInteractor(screenFactory);
            case 11:
                TopLevelNavigator topLevelNavigator = (TopLevelNavigator) ((NavigatorProvider) provider).get();
                return new NavigationInteractor(topLevelNavigator);
            case 12:
                MultiTypeWrapper dataSourceWrapper = (MultiTypeWrapper) ((MultiTypeWrapperProvider) provider).get();
                return new DomainResolverDelegate(dataSourceWrapper);
            case 13:
                DemoDisableDialogCompanion demoDisableDialogCompanion;
                switch (((LottieValueParser) ((CoreProvider) provider).get()).kind) {
                    case 12:
                        demoDisableDialogCompanion = new DemoDisableDialogCompanion(12);
                        break;
                    default:
                        demoDisableDialogCompanion = new DemoDisableDialogCompanion(12);
                        break;
                }
                return demoDisableDialogCompanion;
            case 14:
                AppDataStore appDataRepository2 = (AppDataStore) ((javax.inject.Provider) provider).get();
                return new AppDataInteractor(appDataRepository2);
            case 15:
                // Each call builds a new CompatHelper and pairs it with the mapper fetched from a
                // chained ServiceProvider3.
                CompatHelper paymentMapper = new CompatHelper(29);
                CouponMappers couponMapper = (CouponMappers) ((ServiceProvider3) provider).get();
                return new Channel2(paymentMapper, couponMapper);
            case 16:
                Wrapper moshi = (Wrapper) ((CoreProvider) provider).get();
                return new CouponMappers(moshi);
            case 17:
                PointsMapper pointsMapper = new PointsMapper();
                DynamicRangeCompat configs = (DynamicRangeCompat) ((RangeCompatProvider) provider).get();
                // Creates a fresh PointsMapper on each call and pairs it with the configs that the
                // provider returns.
                return new ConfigMapper(pointsMapper, configs);
            case 18:
                ResultSource result = (ResultSource) ((StateProvider) provider).get();
                return new ResultInteractor(result);
            case 19:
                Analytics headerMobileFooterMapper = (Analytics) ((AnalyticsProvider) provider).get();
                return new HeaderFooterMapper(headerMobileFooterMapper);
            case 20:
                // This is the branch that the two-argument constructor fixes; the value is only
                // cast, not wrapped.
                return (SettingsValue) ((SettingsProvider) provider).get();
            case 21:
                EntryPointLocalDataSource entryPointLocalDataSource = (EntryPointLocalDataSource) ((PreferencesProvider) provider).get();
                return new EntryPointRepository(entryPointLocalDataSource);
            case 22:
                Session session = (Session) ((SessionProvider) provider).get();
                return new SessionInteractor(session);
            case 23:
                FeatureFlagUseCase privateMessagesEnabledUseCase = (FeatureFlagUseCase) ((FeatureFlagProvider) provider).get();
                return new PrivateMessagesInteractor(privateMessagesEnabledUseCase);
            case 24:
                UserDataSource userDataSource = (UserDataSource) ((UserDataSourceProvider) provider).get();
                return new UserRepository(userDataSource);
            case 25:
                SendService service = (SendService) ((ApiServiceProvider) provider).get();
                return new WrappedDelegate(service);
            case 26:
                VersionChecker serviceGenerator = (VersionChecker) ((VersionCheckerProvider) provider).get();
                return new ObjectHolder(serviceGenerator);
            case 27:
                AuthApi serviceGenerator2 = (AuthApi) ((ApiServiceProvider) provider).get();
                return new AuthRemoteDataSource(serviceGenerator2);
            case 28:
                ModelLoaderRegistry apiDataSource = (ModelLoaderRegistry) ((ModelLoaderProvider) provider).get();
                return new MultiTypeWrapper(apiDataSource);
            default:
                // Any index outside 0 to 28 builds a new restrictions factory on each call from
                // the ServiceProvider5's factory field.
                RestrictionsFactory userRestrictionsProviderPresetFactory = ((ServiceProvider5) provider).factory.create();
                return new DomainResolverDelegate(userRestrictionsProviderPresetFactory);
        }
    }

    /**
     * The index is stored without a check, so callers must pair it with a provider of the matching
     * type.
     */
    public ServiceProvider3(javax.inject.Provider factory, int i) {
        this.index = i;
        this.provider = factory;
    }
}
