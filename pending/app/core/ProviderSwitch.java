/*
 * Supplies eleven kinds of view model, plus a MenuDependencies holder for any other id, from one
 * Provider class. The id field picks the branch of get(), and twelve provider slots hold that
 * branch's inputs. Each dedicated constructor fixes id and puts every argument into the slot its
 * case reads, so a constructor and its case must be changed together. The generic constructor
 * fills the slots in numeric order and takes the id as an argument. Each get() call builds a new
 * result from values taken out of the slots at that moment, some through Provider.get() and some
 * straight from an InstanceFactory's mValue.
 */
package app.core;

import org.galtalin.registration.api.presentation.RegistrationTypeChoiceParams;

public final class ProviderSwitch implements javax.inject.Provider {
    /**
     * Selects the branch of get() and is set once by a constructor. Ids 0, 3, 5, 8, 9 and 10 have
     * their own constructors. Ids 1, 2, 4, 6, 7 and all other values come only through the generic
     * constructor. Values outside 0 to 10, negative ones included, reach the default branch.
     */
    public final int id;
    /**
     * The twelve slots 0 to 11 have no fixed meaning: the same slot holds a router in one case and
     * a params object in another. The declared type is only javax.inject.Provider, and each case
     * casts a slot to the narrower type it expects. A slot filled with another class therefore
     * fails with ClassCastException when get() runs, not when the object is constructed.
     */
    public final javax.inject.Provider dependency0;
    public final javax.inject.Provider dependency1;
    public final javax.inject.Provider dependency10;
    public final javax.inject.Provider dependency11;
    public final javax.inject.Provider dependency2;
    public final javax.inject.Provider dependency3;
    public final javax.inject.Provider dependency4;
    public final javax.inject.Provider dependency5;
    public final javax.inject.Provider dependency6;
    public final javax.inject.Provider dependency7;
    public final javax.inject.Provider dependency8;
    public final javax.inject.Provider dependency9;

    /**
     * Support constructor, id 9. Parameters arrive in one order and land in slots in another.
     * Dispatchers go to 6; the interactor, chat, consultant and component providers go to 7
     * through 10; router, error handler and Lottie configurator go to 0 through 2; analytics goes
     * to 11; and image loader, logger and connection observer go to 3 through 5. Case 9 reads
     * exactly these slots.
     */
    public ProviderSwitch(DispatchersProvider dispatchersProvider, SupportSwitch supportInteractorProvider, SupportSwitch chatRepositoryProvider, RepositorySwitch consultantUseCaseProvider, ComponentSwitch componentProvider, dagger.internal.InstanceFactory router, dagger.internal.InstanceFactory errorHandler, dagger.internal.InstanceFactory lottieConfigurator, SupportAnalyticsProvider supportAnalyticsProvider, dagger.internal.InstanceFactory imageLoader, dagger.internal.InstanceFactory analyticsLogger, dagger.internal.InstanceFactory connectionObserver) {
        this.id = 9;
        this.dependency6 = dispatchersProvider;
        this.dependency7 = supportInteractorProvider;
        this.dependency8 = chatRepositoryProvider;
        this.dependency9 = consultantUseCaseProvider;
        this.dependency10 = componentProvider;
        this.dependency0 = router;
        this.dependency1 = errorHandler;
        this.dependency2 = lottieConfigurator;
        this.dependency11 = supportAnalyticsProvider;
        this.dependency3 = imageLoader;
        this.dependency4 = analyticsLogger;
        this.dependency5 = connectionObserver;
    }

    // Creates the object selected by id from the stored providers.
    @Override
    public final Object get() {
        // No branch caches its result, so two get() calls return two distinct objects. A cast
        // inside a branch can fail only when that branch runs, so a wrongly filled slot goes
        // unnoticed until the first get() for that id.
        switch (this.id) {
            // Cashback view model, built by the id 0 constructor. Slot 0 carries the params, slots
            // 7 to 11 are narrower providers called through get(), and slots 1 to 6 are
            // InstanceFactory values. The twelve values are then passed in the order
            // CashbackViewModel's constructor takes them, not in slot order.
            case 0:
                {
                    // Slots holding dagger.internal.InstanceFactory are read through mValue directly, so the same
                    // stored instance is handed out on every call instead of being built anew.
                    CashbackParams cashbackParams = (CashbackParams) ((dagger.internal.InstanceFactory) this.dependency0).mValue;
                    GetCashbackUseCase getCashbackUseCase = (GetCashbackUseCase) ((UseCaseSwitch) this.dependency7).get();
                    GetLevelsUseCase getLevelsUseCase = (GetLevelsUseCase) ((InteractorSwitch) this.dependency8).get();
                    PayCashbackUseCase payCashbackUseCase = (PayCashbackUseCase) ((UseCaseSwitch) this.dependency9).get();
                    CashbackAnalytics cashbackAnalytics = (CashbackAnalytics) ((InteractorSwitch) this.dependency10).get();
                    EmptyStateFactory emptyStateFactory = (EmptyStateFactory) ((EmptyStateFactoryProvider) this.dependency11).get();
                    ResourceProvider resourceManager = (ResourceProvider) ((dagger.internal.InstanceFactory) this.dependency1).mValue;
                    SnackbarLauncher snackbarManager = (SnackbarLauncher) ((dagger.internal.InstanceFactory) this.dependency2).mValue;
                    AppRouter router = (AppRouter) ((dagger.internal.InstanceFactory) this.dependency3).mValue;
                    ErrorHandler errorHandler = (ErrorHandler) ((dagger.internal.InstanceFactory) this.dependency4).mValue;
                    ScreensProvider screensProvider = (ScreensProvider) ((dagger.internal.InstanceFactory) this.dependency5).mValue;
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) ((dagger.internal.InstanceFactory) this.dependency6).mValue;
                    return new CashbackViewModel(cashbackParams, getCashbackUseCase, getLevelsUseCase, payCashbackUseCase, cashbackAnalytics, emptyStateFactory, resourceManager, snackbarManager, router, errorHandler, screensProvider, dispatchers);
                }
            // Game details view model, reached only through the generic constructor with id 1.
            // Slot 1 must be a GameDetailsUseCaseProvider and slots 3 and 4 must be
            // FavoriteScenarioProviders; the other slots may be any Provider. Slot 3's scenario
            // becomes the first favorite argument and slot 4's the second, so swapping those
            // providers swaps their roles in the view model.
            case 1:
                {
                    // The Long from slot 0 is unboxed into a primitive long, so a provider that
                    // returns null throws NullPointerException here before any other slot is read.
                    long longValue = (Long) this.dependency0.get();
                    GetGameDetailsUseCase getGameDetailsUseCase = (GetGameDetailsUseCase) ((GameDetailsUseCaseProvider) this.dependency1).get();
                    GetBalanceUseCase getBalanceUseCase = (GetBalanceUseCase) this.dependency2.get();
                    ToggleFavoriteScenario firstFavoriteScenario = (ToggleFavoriteScenario) ((FavoriteScenarioProvider) this.dependency3).get();
                    ToggleFavoriteScenario secondFavoriteScenario = (ToggleFavoriteScenario) ((FavoriteScenarioProvider) this.dependency4).get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.dependency5.get();
                    AppRouter router = (AppRouter) this.dependency6.get();
                    AuthUseCase profileRepository = (AuthUseCase) this.dependency7.get();
                    BalanceRepository balanceRepository = (BalanceRepository) this.dependency8.get();
                    ErrorHandler errorHandler = (ErrorHandler) this.dependency9.get();
                    ConnectivityProvider connectivityProvider = (ConnectivityProvider) this.dependency10.get();
                    ScreensProvider screensProvider = (ScreensProvider) this.dependency11.get();
                    return new GameDetailsViewModel(longValue, getGameDetailsUseCase, getBalanceUseCase, firstFavoriteScenario, secondFavoriteScenario, dispatchers, router, profileRepository, balanceRepository, errorHandler, connectivityProvider, screensProvider);
                }
            // Promo view model through the generic constructor with id 2. Slots 1, 3, 7 and 10
            // must hold PromoUseCaseProvider, ConfiguratorSwitch, PromoAnalyticsProvider and
            // TestRepositoryProvider respectively. An ExceptionMapper built with 0 is created on
            // each call and does not come from a slot, so the view model gets thirteen arguments
            // from twelve slots; the mapper goes in fourth position.
            case 2:
                {
                    ErrorHandler errorHandler = (ErrorHandler) this.dependency0.get();
                    GetPromoUseCase getPromoUseCase = (GetPromoUseCase) ((PromoUseCaseProvider) this.dependency1).get();
                    ConnectionObserver connectionObserver = (ConnectionObserver) this.dependency2.get();
                    ExceptionMapper exceptionMapper = new ExceptionMapper(0);
                    LottieConfigurator lottieConfigurator = (LottieConfigurator) ((ConfiguratorSwitch) this.dependency3).get();
                    UserInteractor userInteractor = (UserInteractor) this.dependency4.get();
                    RemoteConfigUseCase remoteConfigUseCase = (RemoteConfigUseCase) this.dependency5.get();
                    ProfileInteractor profileInteractor = (ProfileInteractor) this.dependency6.get();
                    PromoAnalytics promoAnalytics = (PromoAnalytics) ((PromoAnalyticsProvider) this.dependency7).get();
                    PromoRepository promoRepository = (PromoRepository) this.dependency8.get();
                    ShareManager shareManager = (ShareManager) this.dependency9.get();
                    TestRepository testRepository = (TestRepository) ((TestRepositoryProvider) this.dependency10).get();
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.dependency11.get();
                    return new PromoViewModel(errorHandler, getPromoUseCase, connectionObserver, exceptionMapper, lottieConfigurator, userInteractor, remoteConfigUseCase, profileInteractor, promoAnalytics, promoRepository, shareManager, testRepository, analyticsLogger);
                }
            // Tournament view model, built by the id 3 constructor. The saved state from slot 7 is
            // fetched first. Slots 8, 9 and 11 are also called through get(), while slots 0 to 6
            // and 10 are InstanceFactory values read directly.
            case 3:
                {
                    SavedStateHolder savedStateHolder = (SavedStateHolder) ((SavedStateProvider) this.dependency7).get();
                    TournamentParams tournamentParams = (TournamentParams) ((dagger.internal.InstanceFactory) this.dependency0).mValue;
                    RemoteConfigUseCase remoteConfigUseCase = (RemoteConfigUseCase) ((dagger.internal.InstanceFactory) this.dependency1).mValue;
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) ((DispatchersHolder) this.dependency8).get();
                    GetTournamentUseCase getTournamentUseCase = (GetTournamentUseCase) ((dagger.internal.InstanceFactory) this.dependency2).mValue;
                    ScreensProvider screensProvider = (ScreensProvider) ((dagger.internal.InstanceFactory) this.dependency3).mValue;
                    LocaleInteractor localeInteractor = (LocaleInteractor) ((LocaleInteractorProvider) this.dependency9).get();
                    TournamentsNavigator tournamentsNavigator = (TournamentsNavigator) ((dagger.internal.InstanceFactory) this.dependency4).mValue;
                    TournamentAnalytics tournamentAnalytics = (TournamentAnalytics) ((dagger.internal.InstanceFactory) this.dependency5).mValue;
                    AppRouter router = (AppRouter) ((dagger.internal.InstanceFactory) this.dependency6).mValue;
                    ErrorHandler errorHandler = (ErrorHandler) ((dagger.internal.InstanceFactory) this.dependency10).mValue;
                    SettingsUseCase settingsUseCase = (SettingsUseCase) ((SettingsUseCaseProvider) this.dependency11).get();
                    return new TournamentViewModel(savedStateHolder, tournamentParams, remoteConfigUseCase, dispatchers, getTournamentUseCase, screensProvider, localeInteractor, tournamentsNavigator, tournamentAnalytics, router, errorHandler, settingsUseCase);
                }
            // Wallet view model through the generic constructor with id 4. No slot is cast to
            // anything narrower than Provider, so any Provider whose get() returns the expected
            // type will do. A new ExceptionMapper(0) is the first argument, followed by slots 0 to
            // 11 in order.
            case 4:
                {
                    ExceptionMapper exceptionMapper = new ExceptionMapper(0);
                    UserManager userManager = (UserManager) this.dependency0.get();
                    GetWalletsUseCase getWalletsUseCase = (GetWalletsUseCase) this.dependency1.get();
                    ErrorHandler errorHandler = (ErrorHandler) this.dependency2.get();
                    ScreenBalanceInteractor screenBalanceInteractor = (ScreenBalanceInteractor) this.dependency3.get();
                    CurrencyInteractor currencyInteractor = (CurrencyInteractor) this.dependency4.get();
                    UserInteractor userInteractor = (UserInteractor) this.dependency5.get();
                    DeleteWalletUseCase deleteWalletUseCase = (DeleteWalletUseCase) this.dependency6.get();
                    AddWalletUseCase addWalletUseCase = (AddWalletUseCase) this.dependency7.get();
                    BalanceInteractor balanceInteractor = (BalanceInteractor) this.dependency8.get();
                    WalletAnalytics walletAnalytics = (WalletAnalytics) this.dependency9.get();
                    ConnectionObserver connectionObserver = (ConnectionObserver) this.dependency10.get();
                    SetActiveWalletUseCase setActiveWalletUseCase = (SetActiveWalletUseCase) this.dependency11.get();
                    return new WalletViewModel(exceptionMapper, userManager, getWalletsUseCase, errorHandler, screenBalanceInteractor, currencyInteractor, userInteractor, deleteWalletUseCase, addWalletUseCase, balanceInteractor, walletAnalytics, connectionObserver, setActiveWalletUseCase);
                }
            // Account view model, built by the id 5 constructor. Only slot 0 is read through
            // mValue. The other InstanceFactory slots (1, 5, 7, 9 and 10) go through get(), which
            // for a dagger InstanceFactory returns the same held instance. Slot 4 must be an
            // AccountInteractorProvider, and slots 2 and 3 hold ComponentSwitch and
            // ConfiguratorSwitch but are used as plain Providers.
            case 5:
                {
                    GetBalanceUseCase getBalanceUseCase = (GetBalanceUseCase) this.dependency1.get();
                    AuthUseCase profileRepository = (AuthUseCase) this.dependency2.get();
                    BalanceRepository balanceRepository = (BalanceRepository) this.dependency3.get();
                    AccountParams accountParams = (AccountParams) ((dagger.internal.InstanceFactory) this.dependency0).mValue;
                    AccountInteractor accountInteractor = (AccountInteractor) ((AccountInteractorProvider) this.dependency4).get();
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.dependency5.get();
                    AccountAnalytics accountAnalytics = (AccountAnalytics) this.dependency6.get();
                    TokenRepository tokenRepository = (TokenRepository) this.dependency7.get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.dependency8.get();
                    AppRouter router = (AppRouter) this.dependency9.get();
                    ErrorHandler errorHandler = (ErrorHandler) this.dependency10.get();
                    ConnectivityProvider connectivityProvider = (ConnectivityProvider) this.dependency11.get();
                    return new AccountViewModel(getBalanceUseCase, profileRepository, balanceRepository, accountParams, accountInteractor, analyticsLogger, accountAnalytics, tokenRepository, dispatchers, router, errorHandler, connectivityProvider);
                }
            // Profile edit view model through the generic constructor with id 6. A
            // ValidationMapper(9) and a new DocumentTypeMapper are created on each call instead of
            // coming from slots, and slot 10 must be a ProfileEditAnalyticsProvider. The fourteen
            // arguments come from the twelve slots plus these two objects, with the mappers in
            // first and ninth position.
            case 6:
                {
                    ValidationMapper validationMapper = new ValidationMapper(9);
                    EditProfileUseCase editProfileUseCase = (EditProfileUseCase) this.dependency0.get();
                    SettingsUseCase settingsUseCase = (SettingsUseCase) this.dependency1.get();
                    CountriesRepository countriesRepository = (CountriesRepository) this.dependency2.get();
                    UserInteractor userInteractor = (UserInteractor) this.dependency3.get();
                    ProfileValidator profileValidator = (ProfileValidator) this.dependency4.get();
                    CitiesRepository citiesRepository = (CitiesRepository) this.dependency5.get();
                    ProfileInteractor profileInteractor = (ProfileInteractor) this.dependency6.get();
                    DocumentTypeMapper documentTypeMapper = new DocumentTypeMapper();
                    SaveProfileUseCase saveProfileUseCase = (SaveProfileUseCase) this.dependency7.get();
                    VerificationUseCase verificationUseCase = (VerificationUseCase) this.dependency8.get();
                    BalanceInteractor balanceInteractor = (BalanceInteractor) this.dependency9.get();
                    ProfileEditAnalytics profileEditAnalytics = (ProfileEditAnalytics) ((ProfileEditAnalyticsProvider) this.dependency10).get();
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.dependency11.get();
                    return new ProfileEditViewModel(validationMapper, editProfileUseCase, settingsUseCase, countriesRepository, userInteractor, profileValidator, citiesRepository, profileInteractor, documentTypeMapper, saveProfileUseCase, verificationUseCase, balanceInteractor, profileEditAnalytics, analyticsLogger);
                }
            // Security view model through the generic constructor with id 7. Slots 8 and 9 must be
            // a PasswordRepositoryProvider and an AuthenticatorInteractorProvider.
            // ExceptionMapper(0) and SecuritySettingsFactory.create() supply two of the fourteen
            // arguments without using a slot.
            case 7:
                {
                    ExceptionMapper exceptionMapper = new ExceptionMapper(0);
                    SecurityInteractor securityInteractor = (SecurityInteractor) this.dependency0.get();
                    ResourceProvider resourceManager = (ResourceProvider) this.dependency1.get();
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.dependency2.get();
                    BalanceInteractor balanceInteractor = (BalanceInteractor) this.dependency3.get();
                    UserInteractor userInteractor = (UserInteractor) this.dependency4.get();
                    ProfileInteractor profileInteractor = (ProfileInteractor) this.dependency5.get();
                    UserManager userManager = (UserManager) this.dependency6.get();
                    SecurityAnalytics securityAnalytics = (SecurityAnalytics) this.dependency7.get();
                    PasswordRepository passwordRepository = (PasswordRepository) ((PasswordRepositoryProvider) this.dependency8).get();
                    AuthenticatorInteractor authenticatorInteractor = (AuthenticatorInteractor) ((AuthenticatorInteractorProvider) this.dependency9).get();
                    SessionsInteractor sessionsInteractor = (SessionsInteractor) this.dependency10.get();
                    // create() runs once per get() call, after slot 10 is read and before slot 11
                    // is read.
                    SecuritySettings securitySettings = SecuritySettingsFactory.create();
                    ScreenBalanceInteractor screenBalanceInteractor = (ScreenBalanceInteractor) this.dependency11.get();
                    return new SecurityViewModel(exceptionMapper, securityInteractor, resourceManager, analyticsLogger, balanceInteractor, userInteractor, profileInteractor, userManager, securityAnalytics, passwordRepository, authenticatorInteractor, sessionsInteractor, securitySettings, screenBalanceInteractor);
                }
            // Registration type choice view model, built by the id 8 constructor. Slots 7 to 10
            // are narrower providers called through get(). Slots 0 to 6 and 11 are InstanceFactory
            // values read from mValue, so the text and params are exactly the objects held by the
            // InstanceFactory arguments given to that constructor. A new RegistrationTypeMapper is
            // created on each call.
            case 8:
                {
                    ResourceProvider resourceManager = (ResourceProvider) ((dagger.internal.InstanceFactory) this.dependency0).mValue;
                    GetRegistrationTypesUseCase getRegistrationTypesUseCase = (GetRegistrationTypesUseCase) ((RegistrationSwitch) this.dependency7).get();
                    RegistrationAnalytics registrationAnalytics = (RegistrationAnalytics) ((RegistrationSwitch) this.dependency8).get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) ((DispatchersProvider) this.dependency9).get();
                    AppRouter router = (AppRouter) ((dagger.internal.InstanceFactory) this.dependency1).mValue;
                    RegistrationNavigator registrationNavigator = (RegistrationNavigator) ((RepositorySwitch) this.dependency10).get();
                    RegistrationScreenFactory registrationScreenFactory = (RegistrationScreenFactory) ((dagger.internal.InstanceFactory) this.dependency2).mValue;
                    CaptchaDelegate captchaDelegate = (CaptchaDelegate) ((dagger.internal.InstanceFactory) this.dependency3).mValue;
                    // Plain string argument passed through an dagger.internal.InstanceFactory; its content is not
                    // checked here.
                    String text = (String) ((dagger.internal.InstanceFactory) this.dependency4).mValue;
                    RegistrationTypeChoiceParams params = (RegistrationTypeChoiceParams) ((dagger.internal.InstanceFactory) this.dependency5).mValue;
                    RegistrationTypeMapper registrationTypeMapper = new RegistrationTypeMapper();
                    ImageLoader imageLoader = (ImageLoader) ((dagger.internal.InstanceFactory) this.dependency6).mValue;
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((dagger.internal.InstanceFactory) this.dependency11).mValue;
                    return new RegistrationTypeChoiceViewModel(resourceManager, getRegistrationTypesUseCase, registrationAnalytics, dispatchers, router, registrationNavigator, registrationScreenFactory, captchaDelegate, text, params, registrationTypeMapper, imageLoader, analyticsLogger);
                }
            // Support view model, built by the id 9 constructor. The support settings do not come
            // from a Provider call: slot 10 is cast to ComponentSwitch, and getSupportSettings()
            // is called on its component field. Slot 10 must therefore be a ComponentSwitch whose
            // component is non-null.
            case 9:
                {
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) ((DispatchersProvider) this.dependency6).get();
                    SupportInteractor supportInteractor = (SupportInteractor) ((SupportSwitch) this.dependency7).get();
                    ChatRepository chatRepository = (ChatRepository) ((SupportSwitch) this.dependency8).get();
                    ConsultantUseCase consultantUseCase = (ConsultantUseCase) ((RepositorySwitch) this.dependency9).get();
                    SupportSettings supportSettings = ((ComponentSwitch) this.dependency10).component.getSupportSettings();
                    AppRouter router = (AppRouter) ((dagger.internal.InstanceFactory) this.dependency0).mValue;
                    ErrorHandler errorHandler = (ErrorHandler) ((dagger.internal.InstanceFactory) this.dependency1).mValue;
                    LottieConfigurator lottieConfigurator = (LottieConfigurator) ((dagger.internal.InstanceFactory) this.dependency2).mValue;
                    SupportAnalytics supportAnalytics = (SupportAnalytics) ((SupportAnalyticsProvider) this.dependency11).get();
                    ImageLoader imageLoader = (ImageLoader) ((dagger.internal.InstanceFactory) this.dependency3).mValue;
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((dagger.internal.InstanceFactory) this.dependency4).mValue;
                    ConnectionObserver connectionObserver = (ConnectionObserver) ((dagger.internal.InstanceFactory) this.dependency5).mValue;
                    return new SupportViewModel(dispatchers, supportInteractor, chatRepository, consultantUseCase, supportSettings, router, errorHandler, lottieConfigurator, supportAnalytics, imageLoader, analyticsLogger, connectionObserver);
                }
            // Payment view model, built by the id 10 constructor. The token repository sits in
            // slot 0 and is read from mValue. Every other slot goes through get(), including slot
            // 8, which holds the SavedStateProvider, the only argument of that constructor that is
            // not an InstanceFactory.
            case 10:
                {
                    PaymentUseCase paymentUseCase = (PaymentUseCase) this.dependency1.get();
                    PaymentRepository paymentRepository = (PaymentRepository) this.dependency2.get();
                    PaymentUrlUseCase paymentUrlUseCase = (PaymentUrlUseCase) this.dependency3.get();
                    PaymentAnalytics paymentAnalytics = (PaymentAnalytics) this.dependency4.get();
                    CurrencyInteractor currencyInteractor = (CurrencyInteractor) this.dependency5.get();
                    ResourceProvider resourceManager = (ResourceProvider) this.dependency6.get();
                    ErrorHandler errorHandler = (ErrorHandler) this.dependency7.get();
                    SavedStateHolder savedStateHolder = (SavedStateHolder) this.dependency8.get();
                    TokenRepository tokenRepository = (TokenRepository) ((dagger.internal.InstanceFactory) this.dependency0).mValue;
                    PaymentLinkBuilder paymentLinkBuilder = (PaymentLinkBuilder) this.dependency9.get();
                    PaymentScreenFactory paymentScreenFactory = (PaymentScreenFactory) this.dependency10.get();
                    AppRouter router = (AppRouter) this.dependency11.get();
                    return new PaymentViewModel(paymentUseCase, paymentRepository, paymentUrlUseCase, paymentAnalytics, currencyInteractor, resourceManager, errorHandler, savedStateHolder, tokenRepository, paymentLinkBuilder, paymentScreenFactory, router);
                }
            // Any id outside 0 to 10 reaches this branch. It returns a MenuDependencies holder
            // rather than a view model, filled field by field from slots 0 to 11 in order. Slots 4
            // to 7 must be MenuSwitch instances.
            default:
                {
                    ResourceProvider resourceManager = (ResourceProvider) this.dependency0.get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.dependency1.get();
                    ErrorHandler errorHandler = (ErrorHandler) this.dependency2.get();
                    MenuConfigProvider menuConfigProvider = (MenuConfigProvider) this.dependency3.get();
                    GetMenuItemsUseCase getMenuItemsUseCase = (GetMenuItemsUseCase) ((MenuSwitch) this.dependency4).get();
                    MenuAnalytics menuAnalytics = (MenuAnalytics) ((MenuSwitch) this.dependency5).get();
                    MenuSectionsProvider menuSectionsProvider = (MenuSectionsProvider) ((MenuSwitch) this.dependency6).get();
                    MenuBadgesUseCase menuBadgesUseCase = (MenuBadgesUseCase) ((MenuSwitch) this.dependency7).get();
                    ConnectionObserver connectionObserver = (ConnectionObserver) this.dependency8.get();
                    AccountStateProvider accountStateProvider = (AccountStateProvider) this.dependency9.get();
                    TestRepository testRepository = (TestRepository) this.dependency10.get();
                    ThemeProvider themeProvider = (ThemeProvider) this.dependency11.get();
                    // The fields are assigned after construction, so the holder is complete only
                    // once all twelve assignments below have run.
                    MenuDependencies menuDependencies = new MenuDependencies();
                    menuDependencies.resourceManager = resourceManager;
                    menuDependencies.dispatchers = dispatchers;
                    menuDependencies.errorHandler = errorHandler;
                    menuDependencies.menuConfigProvider = menuConfigProvider;
                    menuDependencies.getMenuItemsUseCase = getMenuItemsUseCase;
                    menuDependencies.menuAnalytics = menuAnalytics;
                    menuDependencies.menuSectionsProvider = menuSectionsProvider;
                    menuDependencies.menuBadgesUseCase = menuBadgesUseCase;
                    menuDependencies.connectionObserver = connectionObserver;
                    menuDependencies.accountStateProvider = accountStateProvider;
                    menuDependencies.testRepository = testRepository;
                    menuDependencies.themeProvider = themeProvider;
                    return menuDependencies;
                }
        }
    }

    /**
     * Tournament constructor, id 3. Saved state goes to slot 7, dispatchers to 8, locale to 9 and
     * settings to 11. Params, remote config, use case, screens, navigator, analytics and router
     * fill slots 0 to 6, and the error handler goes to slot 10, matching the reads in case 3.
     */
    public ProviderSwitch(SavedStateProvider savedStateProvider, dagger.internal.InstanceFactory tournamentParams, dagger.internal.InstanceFactory remoteConfigUseCase, DispatchersHolder dispatchersHolder, dagger.internal.InstanceFactory getTournamentUseCase, dagger.internal.InstanceFactory screensProvider, LocaleInteractorProvider localeInteractorProvider, dagger.internal.InstanceFactory tournamentsNavigator, dagger.internal.InstanceFactory tournamentAnalytics, dagger.internal.InstanceFactory router, dagger.internal.InstanceFactory errorHandler, SettingsUseCaseProvider settingsUseCaseProvider) {
        this.id = 3;
        this.dependency7 = savedStateProvider;
        this.dependency0 = tournamentParams;
        this.dependency1 = remoteConfigUseCase;
        this.dependency8 = dispatchersHolder;
        this.dependency2 = getTournamentUseCase;
        this.dependency3 = screensProvider;
        this.dependency9 = localeInteractorProvider;
        this.dependency4 = tournamentsNavigator;
        this.dependency5 = tournamentAnalytics;
        this.dependency6 = router;
        this.dependency10 = errorHandler;
        this.dependency11 = settingsUseCaseProvider;
    }

    /**
     * Generic constructor: the k-th provider argument goes to slot k − 1, and the last argument
     * becomes id. It is the only way to build ids 1, 2, 4, 6, 7 and the default branch. Passing it
     * an id that has a dedicated constructor works only if every slot holds the class that case
     * casts to, such as an InstanceFactory for the mValue reads.
     */
    public ProviderSwitch(javax.inject.Provider provider5, javax.inject.Provider provider52, javax.inject.Provider provider53, javax.inject.Provider provider54, javax.inject.Provider provider55, javax.inject.Provider provider56, javax.inject.Provider provider57, javax.inject.Provider provider58, javax.inject.Provider provider59, javax.inject.Provider provider510, javax.inject.Provider provider511, javax.inject.Provider provider512, int i) {
        this.id = i;
        this.dependency0 = provider5;
        this.dependency1 = provider52;
        this.dependency2 = provider53;
        this.dependency3 = provider54;
        this.dependency4 = provider55;
        this.dependency5 = provider56;
        this.dependency6 = provider57;
        this.dependency7 = provider58;
        this.dependency8 = provider59;
        this.dependency9 = provider510;
        this.dependency10 = provider511;
        this.dependency11 = provider512;
    }

    /**
     * Account constructor, id 5. Each parameter keeps its position except accountParams, the
     * fourth, which goes to slot 0. So the first three parameters fill slots 1 to 3, and the fifth
     * through twelfth fill slots 4 to 11.
     */
    public ProviderSwitch(dagger.internal.InstanceFactory getBalanceUseCase, ComponentSwitch profileRepositoryProvider, ConfiguratorSwitch balanceRepositoryProvider, dagger.internal.InstanceFactory accountParams, AccountInteractorProvider accountInteractorProvider, dagger.internal.InstanceFactory analyticsLogger, AccountAnalyticsProvider accountAnalyticsProvider, dagger.internal.InstanceFactory tokenRepository, DispatchersProvider dispatchersProvider, dagger.internal.InstanceFactory router, dagger.internal.InstanceFactory errorHandler, ConnectivitySource connectivitySource) {
        this.id = 5;
        this.dependency1 = getBalanceUseCase;
        this.dependency2 = profileRepositoryProvider;
        this.dependency3 = balanceRepositoryProvider;
        this.dependency0 = accountParams;
        this.dependency4 = accountInteractorProvider;
        this.dependency5 = analyticsLogger;
        this.dependency6 = accountAnalyticsProvider;
        this.dependency7 = tokenRepository;
        this.dependency8 = dispatchersProvider;
        this.dependency9 = router;
        this.dependency10 = errorHandler;
        this.dependency11 = connectivitySource;
    }

    /**
     * Cashback constructor, id 0. The params take slot 0, the five narrower providers take slots 7
     * to 11, and the six InstanceFactory arguments from resourceManager to dispatchers take slots
     * 1 to 6, as case 0 expects.
     */
    public ProviderSwitch(dagger.internal.InstanceFactory cashbackParams, UseCaseSwitch getCashbackUseCaseProvider, InteractorSwitch getLevelsUseCaseProvider, UseCaseSwitch payCashbackUseCaseProvider, InteractorSwitch cashbackAnalyticsProvider, EmptyStateFactoryProvider emptyStateFactoryProvider, dagger.internal.InstanceFactory resourceManager, dagger.internal.InstanceFactory snackbarManager, dagger.internal.InstanceFactory router, dagger.internal.InstanceFactory errorHandler, dagger.internal.InstanceFactory screensProvider, dagger.internal.InstanceFactory dispatchers) {
        this.id = 0;
        this.dependency0 = cashbackParams;
        this.dependency7 = getCashbackUseCaseProvider;
        this.dependency8 = getLevelsUseCaseProvider;
        this.dependency9 = payCashbackUseCaseProvider;
        this.dependency10 = cashbackAnalyticsProvider;
        this.dependency11 = emptyStateFactoryProvider;
        this.dependency1 = resourceManager;
        this.dependency2 = snackbarManager;
        this.dependency3 = router;
        this.dependency4 = errorHandler;
        this.dependency5 = screensProvider;
        this.dependency6 = dispatchers;
    }

    /**
     * Payment constructor, id 10. The token repository, the ninth parameter, goes to slot 0. The
     * eight parameters before it fill slots 1 to 8 in order, and the last three fill slots 9 to
     * 11.
     */
    public ProviderSwitch(dagger.internal.InstanceFactory paymentUseCase, dagger.internal.InstanceFactory paymentRepository, dagger.internal.InstanceFactory paymentUrlUseCase, dagger.internal.InstanceFactory paymentAnalytics, dagger.internal.InstanceFactory currencyInteractor, dagger.internal.InstanceFactory resourceManager, dagger.internal.InstanceFactory errorHandler, SavedStateProvider savedStateProvider, dagger.internal.InstanceFactory tokenRepository, dagger.internal.InstanceFactory paymentLinkBuilder, dagger.internal.InstanceFactory paymentScreenFactory, dagger.internal.InstanceFactory router) {
        this.id = 10;
        this.dependency1 = paymentUseCase;
        this.dependency2 = paymentRepository;
        this.dependency3 = paymentUrlUseCase;
        this.dependency4 = paymentAnalytics;
        this.dependency5 = currencyInteractor;
        this.dependency6 = resourceManager;
        this.dependency7 = errorHandler;
        this.dependency8 = savedStateProvider;
        this.dependency0 = tokenRepository;
        this.dependency9 = paymentLinkBuilder;
        this.dependency10 = paymentScreenFactory;
        this.dependency11 = router;
    }

    /**
     * Registration constructor, id 8. The two RegistrationSwitch providers take slots 7 and 8,
     * dispatchers slot 9, the navigator provider slot 10 and the analytics logger slot 11. The
     * remaining InstanceFactory arguments fill slots 0 to 6 in parameter order.
     */
    public ProviderSwitch(dagger.internal.InstanceFactory resourceManager, RegistrationSwitch getRegistrationTypesUseCaseProvider, RegistrationSwitch registrationAnalyticsProvider, DispatchersProvider dispatchersProvider, dagger.internal.InstanceFactory router, RepositorySwitch registrationNavigatorProvider, dagger.internal.InstanceFactory registrationScreenFactory, dagger.internal.InstanceFactory captchaDelegate, dagger.internal.InstanceFactory text, dagger.internal.InstanceFactory params, dagger.internal.InstanceFactory imageLoader, dagger.internal.InstanceFactory analyticsLogger) {
        this.id = 8;
        this.dependency0 = resourceManager;
        this.dependency7 = getRegistrationTypesUseCaseProvider;
        this.dependency8 = registrationAnalyticsProvider;
        this.dependency9 = dispatchersProvider;
        this.dependency1 = router;
        this.dependency10 = registrationNavigatorProvider;
        this.dependency2 = registrationScreenFactory;
        this.dependency3 = captchaDelegate;
        this.dependency4 = text;
        this.dependency5 = params;
        this.dependency6 = imageLoader;
        this.dependency11 = analyticsLogger;
    }
}
