/*
 * Holds the shared services a feature component needs and builds an AppComponent16 from them on
 * request. The constructor only stores its 44 arguments. buildComponent adds the caller's
 * AppRouter and passes stored services on in a fixed positional order. Because the router is a
 * call argument, each call can yield a component bound to a different router, while all such
 * components receive the same service instances from these fields.
 */
package app.core;

import android.content.Context;

public final class DependencyFactory2 implements Dependency {
    /**
     * Coroutine scope passed as the first argument to every component built here.
     */
    public final AppCoroutineScope appCoroutineScope;
    public final UserRepository userRepository;
    public final BalanceRepository balanceRepository;
    public final AccountManager accountManager;
    public final ImageLoader imageLoader;
    public final SettingsRepository settingsRepository;
    public final ErrorHandler3 errorHandler;
    public final ButtonModelFactory buttonModelFactory;
    public final ResourceProvider resourceProvider;
    public final ConfigRepository configRepository;
    public final RulesRepository rulesRepository;
    public final TokenStorage tokenStorage;
    public final SupportRepository supportRepository;
    public final LocaleManager localeManager;
    public final GeoRepository geoRepository;
    public final FeatureToggles featureToggles;
    public final NavigationScreens navigationScreens;
    public final UserPreferences userPreferences;
    public final AppInfoProvider appInfoProvider;
    public final DeviceInfoProvider deviceInfoProvider;
    public final AnalyticsLogger analyticsLogger;
    public final GamesRepository gamesRepository;
    public final NetworkGateway networkGateway;
    public final GameLauncher gameLauncher;
    public final DateFormatter dateFormatter;
    public final CategoriesRepository categoriesRepository;
    public final ImageUrlProvider imageUrlProvider;
    public final PaymentsRepository paymentsRepository;
    public final PromoRepository promoRepository;
    public final AppConfig appConfig;
    public final CurrencyFormatter currencyFormatter;
    /**
     * Holds an AuthUseCase under this field name, and it is handed on as is.
     */
    public final AuthUseCase profileRepository;
    public final FavoritesRepository favoritesRepository;
    public final NotificationsRepository notificationsRepository;
    /**
     * Stored from the constructor argument named context. Keeping it in a field makes it reachable
     * for as long as this factory is.
     */
    public final Context appContext;
    public final ImageCache imageCache;
    public final BonusRepository bonusRepository;
    public final IconProvider iconProvider;
    public final AuthInteractor authInteractor;
    public final RegistrationRepository registrationRepository;
    public final LimitsRepository limitsRepository;
    public final CashbackInteractor cashbackInteractor;
    public final BonusInteractor bonusInteractor;
    public final BannersRepository bannersRepository;

    /**
     * Stores each argument unchanged in its field, with context going to appContext. No null
     * checks are made here, so a null argument stays null in the field.
     */
    public DependencyFactory2(AppCoroutineScope appCoroutineScope, UserRepository userRepository, BalanceRepository balanceRepository, AccountManager accountManager, ImageLoader imageLoader, SettingsRepository settingsRepository, ErrorHandler3 errorHandler, ButtonModelFactory buttonModelFactory, ResourceProvider resourceProvider, ConfigRepository configRepository, RulesRepository rulesRepository, TokenStorage tokenStorage, SupportRepository supportRepository, LocaleManager localeManager, GeoRepository geoRepository, FeatureToggles featureToggles, NavigationScreens navigationScreens, UserPreferences userPreferences, AppInfoProvider appInfoProvider, DeviceInfoProvider deviceInfoProvider, AnalyticsLogger analyticsLogger, GamesRepository gamesRepository, NetworkGateway networkGateway, GameLauncher gameLauncher, DateFormatter dateFormatter, CategoriesRepository categoriesRepository, ImageUrlProvider imageUrlProvider, PaymentsRepository paymentsRepository, PromoRepository promoRepository, AppConfig appConfig, CurrencyFormatter currencyFormatter, AuthUseCase profileRepository, FavoritesRepository favoritesRepository, NotificationsRepository notificationsRepository, Context context, ImageCache imageCache, BonusRepository bonusRepository, IconProvider iconProvider, AuthInteractor authInteractor, RegistrationRepository registrationRepository, LimitsRepository limitsRepository, CashbackInteractor cashbackInteractor, BonusInteractor bonusInteractor, BannersRepository bannersRepository) {
        this.appCoroutineScope = appCoroutineScope;
        this.userRepository = userRepository;
        this.balanceRepository = balanceRepository;
        this.accountManager = accountManager;
        this.imageLoader = imageLoader;
        this.settingsRepository = settingsRepository;
        this.errorHandler = errorHandler;
        this.buttonModelFactory = buttonModelFactory;
        this.resourceProvider = resourceProvider;
        this.configRepository = configRepository;
        this.rulesRepository = rulesRepository;
        this.tokenStorage = tokenStorage;
        this.supportRepository = supportRepository;
        this.localeManager = localeManager;
        this.geoRepository = geoRepository;
        this.featureToggles = featureToggles;
        this.navigationScreens = navigationScreens;
        this.userPreferences = userPreferences;
        this.appInfoProvider = appInfoProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsLogger = analyticsLogger;
        this.gamesRepository = gamesRepository;
        this.networkGateway = networkGateway;
        this.gameLauncher = gameLauncher;
        this.dateFormatter = dateFormatter;
        this.categoriesRepository = categoriesRepository;
        this.imageUrlProvider = imageUrlProvider;
        this.paymentsRepository = paymentsRepository;
        this.promoRepository = promoRepository;
        this.appConfig = appConfig;
        this.currencyFormatter = currencyFormatter;
        this.profileRepository = profileRepository;
        this.favoritesRepository = favoritesRepository;
        this.notificationsRepository = notificationsRepository;
        this.appContext = context;
        this.imageCache = imageCache;
        this.bonusRepository = bonusRepository;
        this.iconProvider = iconProvider;
        this.authInteractor = authInteractor;
        this.registrationRepository = registrationRepository;
        this.limitsRepository = limitsRepository;
        this.cashbackInteractor = cashbackInteractor;
        this.bonusInteractor = bonusInteractor;
        this.bannersRepository = bannersRepository;
    }

    /**
     * Creates a new AppComponent16 on every call. The router goes in fourth place, after the scope
     * and the user and balance repositories, and every other argument is read from a field.
     */
    public final AppComponent16 buildComponent(AppRouter router) {
        // Arguments are positional, so adding or reordering a dependency means keeping this list
        // in step with the AppComponent16 constructor.
        return new AppComponent16(this.appCoroutineScope, this.userRepository, this.balanceRepository, router, this.accountManager, this.imageLoader, this.settingsRepository, this.errorHandler, this.buttonModelFactory, this.resourceProvider, this.configRepository, this.rulesRepository, this.tokenStorage, this.supportRepository, this.localeManager, this.geoRepository, this.featureToggles, this.navigationScreens, this.userPreferences, this.deviceInfoProvider, this.analyticsLogger, this.gamesRepository, this.networkGateway, this.dateFormatter, this.categoriesRepository, this.imageUrlProvider, this.paymentsRepository, this.appConfig, this.currencyFormatter, this.profileRepository, this.favoritesRepository, this.notificationsRepository, this.appContext, this.imageCache, this.bonusRepository, this.iconProvider, this.authInteractor, this.registrationRepository, this.limitsRepository, this.cashbackInteractor, this.bonusInteractor, this.bannersRepository);
    }
}
