package app.core;

import android.content.Context;

/**
 * Builds a fresh AppComponent on every get call; nothing is cached here.
 */
public final class AppComponentFactory implements Provider4 {

    public final Provider5 userSessionProvider;

    public final Provider5 appScopeProvider;

    public final Provider5 tokenCacheProvider;

    public final Provider5 lifecycleProvider;

    public final Provider5 connectionObserverProvider;

    public final Provider5 appSettingsProvider;

    public final Provider5 snackbarLauncherProvider;

    public final Provider5 balanceInteractorProvider;

    public final Provider5 profileInteractorProvider;

    public final Provider5 currencyRepositoryProvider;

    public final Provider5 gameRepositoryProvider;

    public final Provider5 coefficientFormatterProvider;

    public final Provider5 favoritesRepositoryProvider;

    public final Provider5 componentEnvProvider;

    public final Provider5 clockProvider;

    public final Provider5 gameDataSourceProvider;

    public final Provider5 screenRouterProvider;

    public final Provider5 resourcesProvider;

    public final Provider5 gameAnalyticsProvider;

    public final Provider5 featureTogglesProvider;

    public final Provider5 gameNavigatorProvider;

    public final Provider5 secondaryLifecycleProvider;

    public final Provider5 limitsRepositoryProvider;

    public final Provider5 pushNotifierProvider;

    public final Provider5 bonusRepositoryProvider;

    public final Provider5 promoRepositoryProvider;

    public final Provider5 themeManagerProvider;

    public final Provider5 errorHandlerProvider;

    public final Provider5 networkStateProvider;

    public final Provider5 gameConfigProvider;

    public final Provider5 authenticatorProvider;

    public final Provider5 gameSessionProvider;

    public final Provider5 analyticsTrackerProvider;

    public final Provider5 contextProvider;

    public final Provider5 featureFlagsProvider;

    public final Provider5 countryRepositoryProvider;

    public final Provider5 balanceRepositoryProvider;

    public final Provider5 userInteractorProvider;

    public final Provider5 deviceInfoProvider;

    public final Provider5 eventLoggerProvider;

    public final Provider5 authRepositoryProvider;

    public final Provider5 betSettingsProvider;

    public final Provider5 screenBalanceProvider;

    public final Provider5 gameTypeProvider;

    public final Provider5 languageProvider;

    public final Provider5 imageUrlProvider;

    public final Provider5 rulesProvider;

    public final Provider5 domainProvider;

    public final Provider5 activationProvider;

    public final Provider5 lotteryProvider;

    public final CoreModuleProvider gameLimitsProvider;

    public final Provider5 screenTrackerProvider;

    public final Provider5 componentRegistryProvider;

    public final Provider5 gameCountersProvider;

    public final Provider5 textFormatterProvider;

    public final Provider5 loginStateProvider;

    public final Provider5 appVersionProvider;

    /**
     * Parameter order must match the call sites exactly; many share the Provider5 type, so swapped
     * arguments still compile.
     */
    public AppComponentFactory(Provider5 userSessionProvider, ScopeProviderFactory appScopeProvider, Provider5 tokenCacheProvider,
            Provider5 lifecycleProvider, AccountProviderFactory connectionObserverProvider, AppModuleProvider appSettingsProvider,
            AppModuleProvider snackbarLauncherProvider, SettingsProviderFactory balanceInteractorProvider, Provider5 profileInteractorProvider,
            RemoteModuleProvider currencyRepositoryProvider, FeatureModuleProvider gameRepositoryProvider,
            LocalStorageProvider coefficientFormatterProvider, CoreModuleProvider favoritesRepositoryProvider,
            Provider5 componentEnvProvider, Provider5 clockProvider, RemoteConfigProvider gameDataSourceProvider,
            Provider5 screenRouterProvider, ThemeProviderFactory resourcesProvider, ImageLoaderProvider gameAnalyticsProvider,
            Provider5 featureTogglesProvider, CoreModuleProvider gameNavigatorProvider, Provider5 secondaryLifecycleProvider,
            GameDataProvider limitsRepositoryProvider, Provider5 pushNotifierProvider, Provider5 bonusRepositoryProvider,
            LoggingModuleProvider promoRepositoryProvider, Provider5 themeManagerProvider, SessionModuleProvider errorHandlerProvider,
            NetworkModuleProvider networkStateProvider, FeatureModuleProvider gameConfigProvider,
            FeatureModuleProvider authenticatorProvider, GameStateProvider gameSessionProvider,
            AnalyticsProviderFactory analyticsTrackerProvider, vda contextProvider, Provider5 featureFlagsProvider,
            Provider5 countryRepositoryProvider, Provider5 balanceRepositoryProvider, CacheProviderFactory userInteractorProvider,
            AppModuleProvider deviceInfoProvider, FeatureModuleProvider eventLoggerProvider, FeatureModuleProvider authRepositoryProvider,
            RemoteModuleProvider betSettingsProvider, NetworkModuleProvider screenBalanceProvider, AuthProviderFactory gameTypeProvider,
            Provider5 languageProvider, ConfigProviderFactory imageUrlProvider, Provider5 rulesProvider,
            SessionModuleProvider domainProvider, ProfileProviderFactory activationProvider, LocaleProviderFactory lotteryProvider,
            CoreModuleProvider gameLimitsProvider, Provider5 screenTrackerProvider, Provider5 componentRegistryProvider,
            Provider5 gameCountersProvider, TimeProviderFactory textFormatterProvider, BannerProviderFactory loginStateProvider,
            Provider5 appVersionProvider) {
        this.userSessionProvider = userSessionProvider;
        this.appScopeProvider = appScopeProvider;
        this.tokenCacheProvider = tokenCacheProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.connectionObserverProvider = connectionObserverProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.snackbarLauncherProvider = snackbarLauncherProvider;
        this.balanceInteractorProvider = balanceInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.coefficientFormatterProvider = coefficientFormatterProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.componentEnvProvider = componentEnvProvider;
        this.clockProvider = clockProvider;
        this.gameDataSourceProvider = gameDataSourceProvider;
        this.screenRouterProvider = screenRouterProvider;
        this.resourcesProvider = resourcesProvider;
        this.gameAnalyticsProvider = gameAnalyticsProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.gameNavigatorProvider = gameNavigatorProvider;
        this.secondaryLifecycleProvider = secondaryLifecycleProvider;
        this.limitsRepositoryProvider = limitsRepositoryProvider;
        this.pushNotifierProvider = pushNotifierProvider;
        this.bonusRepositoryProvider = bonusRepositoryProvider;
        this.promoRepositoryProvider = promoRepositoryProvider;
        this.themeManagerProvider = themeManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.networkStateProvider = networkStateProvider;
        this.gameConfigProvider = gameConfigProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.gameSessionProvider = gameSessionProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.contextProvider = contextProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.balanceRepositoryProvider = balanceRepositoryProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.betSettingsProvider = betSettingsProvider;
        this.screenBalanceProvider = screenBalanceProvider;
        this.gameTypeProvider = gameTypeProvider;
        this.languageProvider = languageProvider;
        this.imageUrlProvider = imageUrlProvider;
        this.rulesProvider = rulesProvider;
        this.domainProvider = domainProvider;
        this.activationProvider = activationProvider;
        this.lotteryProvider = lotteryProvider;
        this.gameLimitsProvider = gameLimitsProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.componentRegistryProvider = componentRegistryProvider;
        this.gameCountersProvider = gameCountersProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.loginStateProvider = loginStateProvider;
        this.appVersionProvider = appVersionProvider;
    }

    /**
     * Each call pulls every dependency again, so scoping depends on each provider.
     */
    @Override
    public final Object get() {
        DispatcherProvider dispatchers = (DispatcherProvider) this.userSessionProvider.get();
        // Request counter and screen state are created new per component and are not shared
        // between components.
        RequestCounter requestCounter = new RequestCounter(0);
        AppScope appScope = (AppScope) this.appScopeProvider.get();
        ScreenStateHolder screenState = new ScreenStateHolder();
        TokenCache tokenCache = (TokenCache) this.tokenCacheProvider.get();
        ComponentLifecycle lifecycle = (ComponentLifecycle) this.lifecycleProvider.get();
        ConnectionObserver connectionObserver = (ConnectionObserver) this.connectionObserverProvider.get();
        AppSettings appSettings = (AppSettings) this.appSettingsProvider.get();
        SnackbarLauncher snackbarLauncher = (SnackbarLauncher) this.snackbarLauncherProvider.get();
        BalanceInteractor balanceInteractor = (BalanceInteractor) this.balanceInteractorProvider.get();
        ProfileInteractor profileInteractor = (ProfileInteractor) this.profileInteractorProvider.get();
        CurrencyRepository currencyRepository = (CurrencyRepository) this.currencyRepositoryProvider.get();
        GameRepository gameRepository = (GameRepository) this.gameRepositoryProvider.get();
        CoefficientFormatter coefficientFormatter = (CoefficientFormatter) this.coefficientFormatterProvider.get();
        FavoritesRepository favoritesRepository = (FavoritesRepository) this.favoritesRepositoryProvider.get();
        ComponentEnv componentEnv = (ComponentEnv) this.componentEnvProvider.get();
        Clock2 clock = (Clock2) this.clockProvider.get();
        GameDataSource gameDataSource = (GameDataSource) this.gameDataSourceProvider.get();
        ScreenRouter screenRouter = (ScreenRouter) this.screenRouterProvider.get();
        ResourceProvider resources = (ResourceProvider) this.resourcesProvider.get();
        GameAnalytics gameAnalytics = (GameAnalytics) this.gameAnalyticsProvider.get();
        FeatureToggles featureToggles = (FeatureToggles) this.featureTogglesProvider.get();
        GameNavigator gameNavigator = (GameNavigator) this.gameNavigatorProvider.get();
        ComponentLifecycle secondaryLifecycle = (ComponentLifecycle) this.secondaryLifecycleProvider.get();
        LimitsRepository limitsRepository = (LimitsRepository) this.limitsRepositoryProvider.get();
        PushNotifier pushNotifier = (PushNotifier) this.pushNotifierProvider.get();
        BonusRepository bonusRepository = (BonusRepository) this.bonusRepositoryProvider.get();
        PromoRepository promoRepository = (PromoRepository) this.promoRepositoryProvider.get();
        ThemeManager themeManager = (ThemeManager) this.themeManagerProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) this.errorHandlerProvider.get();
        NetworkStateTracker networkState = (NetworkStateTracker) this.networkStateProvider.get();
        GameConfigRepository gameConfig = (GameConfigRepository) this.gameConfigProvider.get();
        AuthenticatorRepository authenticator = (AuthenticatorRepository) this.authenticatorProvider.get();
        GameSessionRepository gameSession = (GameSessionRepository) this.gameSessionProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsTrackerProvider.get();
        Context context = (Context) this.contextProvider.get();
        FeatureFlagsProvider featureFlags = (FeatureFlagsProvider) this.featureFlagsProvider.get();
        CountryRepository countryRepository = (CountryRepository) this.countryRepositoryProvider.get();
        BalanceRepository balanceRepository = (BalanceRepository) this.balanceRepositoryProvider.get();
        UserInteractor userInteractor = (UserInteractor) this.userInteractorProvider.get();
        DeviceInfoProvider deviceInfo = (DeviceInfoProvider) this.deviceInfoProvider.get();
        EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();
        AuthRepository authRepository = (AuthRepository) this.authRepositoryProvider.get();
        BetSettingsRepository betSettings = (BetSettingsRepository) this.betSettingsProvider.get();
        ScreenBalanceInteractor screenBalance = (ScreenBalanceInteractor) this.screenBalanceProvider.get();
        GameTypeRepository gameTypes = (GameTypeRepository) this.gameTypeProvider.get();
        LanguageRepository languages = (LanguageRepository) this.languageProvider.get();
        ImageUrlBuilder imageUrls = (ImageUrlBuilder) this.imageUrlProvider.get();
        RulesRepository rules = (RulesRepository) this.rulesProvider.get();
        DomainRepository domains = (DomainRepository) this.domainProvider.get();
        ActivationRepository activation = (ActivationRepository) this.activationProvider.get();
        LotteryRepository lottery = (LotteryRepository) this.lotteryProvider.get();
        GameLimitsRepository gameLimits = (GameLimitsRepository) this.gameLimitsProvider.get();
        // Dispatcher comes from the current global holder, not from an injected provider.
        AppDispatcher dispatcher = DispatchersHolder.current();
        ScreenTracker screenTracker = (ScreenTracker) this.screenTrackerProvider.get();
        ComponentRegistry3 componentRegistry = (ComponentRegistry3) this.componentRegistryProvider.get();
        GameCountersRepository gameCounters = (GameCountersRepository) this.gameCountersProvider.get();
        TextFormatter textFormatter = (TextFormatter) this.textFormatterProvider.get();
        LoginStateProvider loginState = (LoginStateProvider) this.loginStateProvider.get();
        AppVersionProvider appVersion = (AppVersionProvider) this.appVersionProvider.get();
        // Argument order must match the AppComponent constructor; many neighbours share broad
        // types, so a swap may still compile.
        return new AppComponent(dispatchers, requestCounter, appScope, screenState, tokenCache, lifecycle, connectionObserver,
                appSettings, snackbarLauncher, balanceInteractor, profileInteractor, currencyRepository, gameRepository,
                coefficientFormatter, favoritesRepository, componentEnv, clock, gameDataSource, screenRouter, resources,
                gameAnalytics, featureToggles, gameNavigator, secondaryLifecycle, limitsRepository, pushNotifier,
                bonusRepository, promoRepository, themeManager, errorHandler, networkState, gameConfig, authenticator,
                gameSession, analyticsTracker, context, featureFlags, countryRepository, balanceRepository, userInteractor,
                deviceInfo, eventLogger, authRepository, betSettings, screenBalance, gameTypes, languages, imageUrls, rules,
                domains, activation, lottery, gameLimits, dispatcher, screenTracker, componentRegistry, gameCounters,
                textFormatter, loginState, appVersion);
    }
}
