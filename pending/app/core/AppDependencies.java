package app.core;

import android.content.Context;

/**
 * Wires the feature factories of the screens from the injected dependencies.
 */
public final class AppDependencies {
    public final ImageLoader walletService;
    public final DialogStyleHelper settingsStore;
    public final SnackbarLauncher httpClient;
    public final HttpClient httpClient2;
    public final vda preferencesProvider;
    public final vda tokenProvider;
    public final vda jsonParser;
    public final vda localeProvider;
    public final ServiceFactory6 connectivityMonitor;
    public final vda loadingUiModel;
    public final SessionManager sessionManager;
    public final Logger logger;
    public final IndexedProvider remoteConfigProvider;
    public final vda analyticsTrackerProvider;
    public final TripleSwitchingFactory localeStateProvider;
    public final QuadSwitchingFactory navigationEventsProvider;
    public final PairSwitchingFactory navigationTrackingProvider;
    public final vda topPosterUseCaseProvider;
    public final StateFactory stateFactory;
    public final UseCaseFactory useCaseFactory;
    public final SessionSwitchingFactory sessionConfigProvider;
    public final ProviderFactory6 providerFactory;
    public final SingleSwitchingFactory bannerProvider;
    public final vda sessionCommandProvider;
    public final UseCaseFactory analyticsEventUseCaseFactory;
    public final vda resourcesProvider;
    public final vda dispatchersProvider;
    public final DispatchersFactory dispatchersFactory;
    public final vda profileSourceProvider;
    public final vda balanceSourceProvider;
    public final TripleSwitchingFactory accountStateProvider;
    public final vda gamesMenuProvider;
    public final SingleSwitchingFactory analyticsProvider;
    public final vda deviceInfoProvider;
    public final vda tournamentCarouselProvider;
    public final vda contestsProvider;
    public final vda boosterGatewayProvider;
    public final vda navBarEntityTypesProvider;
    public final vda ioDispatcherProvider;
    public final vda contextSourceProvider;
    public final vda userSourceProvider;
    public final vda categoriesMenuProvider;
    public final vda gamesFeatureFactoryProvider;
    public final vda partitionTypeProvider;
    public final vda networkObserverProvider;
    public final vda routerProvider;
    public final vda appContextProvider;
    public final vda scriptsRepositoryProvider;
    public final vda cameraRepositoryProvider;
    public final javax.inject.Provider cameraStateProvider;
    public final vda dispatchProviderFactory;
    public final PreferencesSwitchingFactory componentFactory;
    public final ContextSwitchingFactory themeProvider;
    public final javax.inject.Provider remoteConfig;
    public final javax.inject.Provider balanceManager;
    public final vda logManagerProvider;
    public final vda bannerScreenOnceProvider;
    public final NestedSwitchingFactory gatewayConfigProvider;
    public final QuadSwitchingFactory bonusesRepositoryProvider;
    public final vda profileUpdateProvider;
    public final CommandSwitchingFactory commandModel;
    public final vda promoCodeProvider;
    public final AuthSwitchingFactory authStateProvider;
    public final vda supportLinksProvider;
    public final vda gameRequester;
    public final vda componentHelperProvider;
    public final vda appInfoProvider;
    public final vda imeiHelperProvider;
    public final ScopeSwitchingFactory dispatchersScopeProvider;
    public final ComponentSwitchingFactory componentProvider;
    public final vda homeFeatureFactoryProvider;
    public final vda networkDelayProvider;
    public final vda menuFeatureFactoryProvider;

    /**
     * Every dependency is wrapped as a provider before any factory that takes it is built, so the
     * order of these steps follows the order in which providers are consumed.
     */
    public AppDependencies(Integer componentPartitionType, Long networkDelay, GroupMappingDataSource groupMappingDataSource,
            String baseUrl, ScriptsRepository scriptsRepository, BoosterGateway mBoosterGateway,
            CameraRepository cameraRepository, ImageLoader walletService, DialogStyleHelper settingsStore,
            SnackbarLauncher httpClient, AnalyticsTracker travelFactory, ResourceProvider resourceProvider,
            GamesMenuDataConstructor mGamesMenuDataConstructor,
            GetTournamentCarouselCompositeUseCase getTournamentCarouselCompositeUseCase,
            ContestsDataSourceImpl contestsDataSourceImpl, DispatcherProvider ioDispatcher,
            ContextProvider contextProvider, AnalyticsEventSource analyticsEventSource,
            MyCasinoPreferencesDataStoreWrapper myCasinoPreferencesDataStoreWrapper,
            CasinoPromoRepository mCasinoPromoRepository,
            GetAggregatorTopPosterUseCase getAggregatorTopPosterUseCase, NavbarProviderType mNavbarProviderType,
            RemoteConfigLocal mRemoteConfigLocal, GetNavBarEntityTypesDataUseCase getNavBarEntityTypesDataUseCase,
            GetNavigationEventsStreamUseCase getNavigationEventsStreamUseCase, GameListSource gameListSource,
            BannerSource bannerSource, CoroutineDispatchersProvider coroutineDispatchersProvider,
            ProfileSource profileSource, BalanceSource balanceSource, CurrencySource currencySource,
            UserSource userSource, SupportLinksComponentRepository supportLinksComponentRepository,
            BaseRouter baseRouter, Context context, NetworkObserver sNetworkObserver,
            GetCategoriesMenuUseCase getCategoriesMenuUseCase, DispatchProvider dispatchProvider,
            LogManager iLogManager, AggregatorGameRequester aggregatorGameRequester, AppInfoUtil appInfoUtil,
            ComponentHelper componentHelper, ImeiHelper imeiHelper,
            SessionCommandEntityDataSource sessionCommandEntityDataSource, DeviceInfo deviceInfo,
            HttpClient httpClient2, IsBannerScreenOnceUseCase isBannerScreenOnceUseCase,
            CountryInfoRepository countryInfoRepository, SocialFeatureEnabledUseCase socialFeatureEnabledUseCase,
            TeleServiceRepository teleServiceRepository, JsonApiParser jsonApiParser,
            ProfileUpdateGateway profileUpdateGateway, PromoCodeSource promoCodeSource,
            AuthStateSource authStateSource) {
        this.walletService = walletService;
        this.settingsStore = settingsStore;
        this.httpClient = httpClient;
        this.httpClient2 = httpClient2;
        // The preferences provider is shared by the session manager, locale state, component
        // factory and gateway configuration, so it must exist before any of them.
        this.preferencesProvider = vda.a(myCasinoPreferencesDataStoreWrapper);
        this.tokenProvider = vda.a(mCasinoPromoRepository);
        this.jsonParser = vda.a(jsonApiParser);
        this.localeProvider = vda.a(mNavbarProviderType);
        // The trailing integer passed to each switching factory selects which object that factory
        // builds; changing it changes the product, not just a label.
        this.connectivityMonitor = new ServiceFactory6(this.preferencesProvider, 28);
        this.loadingUiModel = vda.a(socialFeatureEnabledUseCase);
        vda countryInfoProvider = vda.a(countryInfoRepository);
        // The session manager needs all seven providers above, including the country info
        // provider, which is not kept as a field.
        this.sessionManager = new SessionManager(this.preferencesProvider, this.tokenProvider, this.jsonParser,
                this.localeProvider, this.connectivityMonitor, this.loadingUiModel, countryInfoProvider, 2);
        // The logger depends on the session manager, so it cannot be built earlier.
        this.logger = new Logger(this.sessionManager, 5);
        vda remoteConfigLocalProvider = vda.a(mRemoteConfigLocal);
        this.remoteConfigProvider = new IndexedProvider(remoteConfigLocalProvider, 29);
        this.analyticsTrackerProvider = vda.a(travelFactory);
        this.localeStateProvider = new TripleSwitchingFactory(this.localeProvider, this.tokenProvider,
                this.preferencesProvider, 6);
        vda navigationEventsUseCaseProvider = vda.a(getNavigationEventsStreamUseCase);
        // The navigation events use case feeds two factories with different selectors, and both of
        // them go into the navigation events provider.
        ProviderFactory4 navigationEventsFactory = new ProviderFactory4(navigationEventsUseCaseProvider, 15);
        ServiceFactory6 navigationEventsService = new ServiceFactory6(navigationEventsUseCaseProvider, 4);
        // The casts adapt each argument to the parameter type the quad factory declares; the
        // locale state provider must already be built here.
        this.navigationEventsProvider = new QuadSwitchingFactory((javax.inject.Provider) this.localeStateProvider,
                (LazyFactory) navigationEventsFactory, (javax.inject.Provider) navigationEventsService,
                (javax.inject.Provider) this.localeProvider, 6);
        // Navigation tracking combines analytics with navigation events, so both must be assigned
        // first.
        this.navigationTrackingProvider = new PairSwitchingFactory(this.analyticsTrackerProvider,
                this.navigationEventsProvider, 27);
        this.topPosterUseCaseProvider = vda.a(getAggregatorTopPosterUseCase);
        // State factory needs the session manager, remote config, navigation tracking and top
        // poster providers, all built above.
        this.stateFactory = new StateFactory(this.sessionManager, this.remoteConfigProvider,
                this.navigationTrackingProvider, this.topPosterUseCaseProvider, 4);
        vda gameListSourceProvider = vda.a(gameListSource);
        this.useCaseFactory = new UseCaseFactory(this.navigationEventsProvider, gameListSourceProvider, 10);
        this.sessionConfigProvider = new SessionSwitchingFactory(this.sessionManager, this.remoteConfigProvider, 13);
        vda bannerSourceProvider = vda.a(bannerSource);
        // One banner factory instance backs both the provider factory and the banner provider.
        BannerSwitchingFactory bannerFactory = new BannerSwitchingFactory(bannerSourceProvider, 2);
        this.providerFactory = new ProviderFactory6(bannerFactory, 0);
        this.bannerProvider = new SingleSwitchingFactory(bannerFactory, 18);
        this.sessionCommandProvider = vda.a(sessionCommandEntityDataSource);
        vda analyticsEventSourceProvider = vda.a(analyticsEventSource);
        this.analyticsEventUseCaseFactory = new UseCaseFactory(this.analyticsTrackerProvider,
                analyticsEventSourceProvider, 7);
        this.resourcesProvider = vda.a(resourceProvider);
        this.dispatchersProvider = vda.a(coroutineDispatchersProvider);
        this.dispatchersFactory = new DispatchersFactory(this.dispatchersProvider, 0);
        this.profileSourceProvider = vda.a(profileSource);
        this.balanceSourceProvider = vda.a(balanceSource);
        vda currencySourceProvider = vda.a(currencySource);
        // Account state combines profile, balance and currency sources; the currency provider is
        // used only here.
        this.accountStateProvider = new TripleSwitchingFactory(this.profileSourceProvider,
                this.balanceSourceProvider, currencySourceProvider, 22);
        this.gamesMenuProvider = vda.a(mGamesMenuDataConstructor);
        this.analyticsProvider = new SingleSwitchingFactory(this.analyticsTrackerProvider, 16);
        this.deviceInfoProvider = vda.a(deviceInfo);
        this.tournamentCarouselProvider = vda.a(getTournamentCarouselCompositeUseCase);
        this.contestsProvider = vda.a(contestsDataSourceImpl);
        this.boosterGatewayProvider = vda.a(mBoosterGateway);
        this.navBarEntityTypesProvider = vda.a(getNavBarEntityTypesDataUseCase);
        this.ioDispatcherProvider = vda.a(ioDispatcher);
        this.contextSourceProvider = vda.a(contextProvider);
        this.userSourceProvider = vda.a(userSource);
        this.categoriesMenuProvider = vda.a(getCategoriesMenuUseCase);
        // The categories menu factory is passed only to the games dependencies; the raw categories
        // provider is reused later by the gateway configuration.
        ServiceFactory6 categoriesMenuFactory = new ServiceFactory6(this.categoriesMenuProvider, 15);
        // The games feature receives exactly these providers; the argument order must match the
        // constructor of the games dependencies.
        GamesFeatureDependencies gamesDependencies = new GamesFeatureDependencies(this.logger, this.stateFactory,
                this.useCaseFactory, this.sessionConfigProvider, this.providerFactory, this.bannerProvider,
                this.analyticsTrackerProvider, this.sessionCommandProvider, this.analyticsEventUseCaseFactory,
                this.resourcesProvider, this.dispatchersFactory, this.accountStateProvider, this.gamesMenuProvider,
                this.analyticsProvider, this.deviceInfoProvider, this.tournamentCarouselProvider,
                this.contestsProvider, this.boosterGatewayProvider, this.navBarEntityTypesProvider,
                this.ioDispatcherProvider, this.contextSourceProvider, this.userSourceProvider,
                categoriesMenuFactory);
        this.gamesFeatureFactoryProvider = vda.a(new GamesFeatureFactory(gamesDependencies));
        this.partitionTypeProvider = vda.a(componentPartitionType);
        this.networkObserverProvider = vda.a(sNetworkObserver);
        this.routerProvider = vda.a(baseRouter);
        this.appContextProvider = vda.a(context);
        this.scriptsRepositoryProvider = vda.a(scriptsRepository);
        this.cameraRepositoryProvider = vda.a(cameraRepository);
        // The camera state provider is made lazy, so its factory runs at most once per scope and
        // the same instance is shared by the balance manager and the gateway configuration.
        this.cameraStateProvider = LazyScopedProvider.ensureLazy(new TripleSwitchingFactory(this.appContextProvider,
                this.cameraRepositoryProvider, this.jsonParser, 28));
        this.dispatchProviderFactory = vda.a(dispatchProvider);
        this.componentFactory = new PreferencesSwitchingFactory(this.preferencesProvider, 15);
        vda parser = this.jsonParser;
        // The theme provider and the lazy remote config both reuse the JSON parser provider held
        // in the local variable.
        this.themeProvider = new ContextSwitchingFactory(parser, this.appContextProvider, 19);
        this.remoteConfig = LazyScopedProvider.ensureLazy(new ParserSwitchingFactory(parser, 6));
        // The balance manager is lazy and depends on the camera state and remote config providers,
        // which must be built before it.
        this.balanceManager = LazyScopedProvider.ensureLazy(new BalanceSwitchingFactory(this.ioDispatcherProvider,
                this.componentFactory, this.cameraRepositoryProvider, this.cameraStateProvider, this.themeProvider,
                this.localeProvider, this.dispatchProviderFactory, this.remoteConfig, this.jsonParser, 5));
        this.logManagerProvider = vda.a(iLogManager);
        this.bannerScreenOnceProvider = vda.a(isBannerScreenOnceUseCase);
        vda teleServiceProvider = vda.a(teleServiceRepository);
        vda networkObserver;
        // The assignment inside the argument list captures the network observer provider for reuse
        // by the bonuses repository below.
        GatewaySwitchingFactory gatewayConfig = new GatewaySwitchingFactory(this.appContextProvider,
                this.scriptsRepositoryProvider, this.cameraRepositoryProvider, this.preferencesProvider,
                networkObserver = this.networkObserverProvider, this.cameraStateProvider, this.categoriesMenuProvider,
                this.localeProvider, this.dispatchProviderFactory, this.balanceManager, this.remoteConfig,
                this.logManagerProvider, this.bannerScreenOnceProvider, teleServiceProvider, 1);
        // The gateway configuration is wrapped twice with selectors 14 and then 13; the outer
        // result is what the bonuses repository and component provider receive.
        NestedSwitchingFactory gatewayProvider = new NestedSwitchingFactory(gatewayConfig, 14);
        this.gatewayConfigProvider = new NestedSwitchingFactory(gatewayProvider, 13);
        // The bonuses repository needs the gateway configuration, so it comes after both wrapping
        // steps.
        this.bonusesRepositoryProvider = new QuadSwitchingFactory((javax.inject.Provider) this.sessionManager,
                (javax.inject.Provider) networkObserver, (javax.inject.Provider) this.routerProvider, (javax.inject.Provider) this.gatewayConfigProvider,
                15);
        this.profileUpdateProvider = vda.a(profileUpdateGateway);
        // The command model gets its session input through a service factory with selector 3, not
        // the session manager directly.
        ServiceFactory6 sessionServiceFactory = new ServiceFactory6(this.sessionManager, 3);
        this.commandModel = new CommandSwitchingFactory((LazyFactory) sessionServiceFactory,
                (javax.inject.Provider) this.topPosterUseCaseProvider, (javax.inject.Provider) this.routerProvider, 18);
        this.promoCodeProvider = vda.a(promoCodeSource);
        vda authStateSourceProvider = vda.a(authStateSource);
        this.authStateProvider = new AuthSwitchingFactory(authStateSourceProvider, 17);
        this.supportLinksProvider = vda.a(supportLinksComponentRepository);
        this.gameRequester = vda.a(aggregatorGameRequester);
        this.componentHelperProvider = vda.a(componentHelper);
        this.appInfoProvider = vda.a(appInfoUtil);
        this.imeiHelperProvider = vda.a(imeiHelper);
        this.dispatchersScopeProvider = new ScopeSwitchingFactory(this.dispatchersProvider, 23);
        vda groupMappingProvider = vda.a(groupMappingDataSource);
        vda ioDispatcherFactory;
        vda contextSourceFactory;
        // The inline assignments keep the I/O dispatcher and context source providers in locals
        // for the home dependencies below.
        this.componentProvider = new ComponentSwitchingFactory(this.tournamentCarouselProvider,
                this.navBarEntityTypesProvider, this.supportLinksProvider, this.gameRequester,
                this.componentHelperProvider, this.appInfoProvider, this.gatewayConfigProvider,
                this.imeiHelperProvider, ioDispatcherFactory = this.ioDispatcherProvider,
                this.dispatchersScopeProvider, groupMappingProvider,
                contextSourceFactory = this.contextSourceProvider, this.resourcesProvider, 1);
        // The home feature receives eleven providers, all cast to the common provider type its
        // constructor expects.
        HomeFeatureDependencies homeDependencies = new HomeFeatureDependencies((javax.inject.Provider) this.partitionTypeProvider,
                (javax.inject.Provider) ioDispatcherFactory, (javax.inject.Provider) this.userSourceProvider,
                (javax.inject.Provider) this.bonusesRepositoryProvider, (javax.inject.Provider) this.profileUpdateProvider,
                (javax.inject.Provider) this.commandModel, (javax.inject.Provider) this.promoCodeProvider,
                (javax.inject.Provider) this.authStateProvider, (javax.inject.Provider) contextSourceFactory,
                (javax.inject.Provider) this.boosterGatewayProvider, (javax.inject.Provider) this.componentProvider);
        this.homeFeatureFactoryProvider = vda.a(new HomeFeatureFactory(homeDependencies));
        this.networkDelayProvider = vda.a(networkDelay);
        vda baseUrlProvider = vda.a(baseUrl);
        // These locals copy fields that the menu feature bundle below reads; the bundle is filled
        // field by field.
        QuadSwitchingFactory bonusesRepository = this.bonusesRepositoryProvider;
        vda profileUpdate = this.profileUpdateProvider;
        vda promoCode = this.promoCodeProvider;
        AuthSwitchingFactory authState = this.authStateProvider;
        vda ioDispatchers = this.ioDispatcherProvider;
        vda users = this.userSourceProvider;
        vda resources = this.resourcesProvider;
        vda contextSources = this.contextSourceProvider;
        ComponentSwitchingFactory components = this.componentProvider;

        // The menu feature takes the network delay and base URL, which only it uses, plus
        // providers shared with the home feature.
        TwelveFieldBundle bundle = new TwelveFieldBundle();
        bundle.partitionTypeProvider = this.partitionTypeProvider;
        bundle.networkDelayProvider = this.networkDelayProvider;
        bundle.baseUrlProvider = baseUrlProvider;
        bundle.bonusesRepositoryProvider = bonusesRepository;
        bundle.profileUpdateProvider = profileUpdate;
        bundle.promoCodeProvider = promoCode;
        bundle.authStateProvider = authState;
        bundle.ioDispatcherProvider = ioDispatchers;
        bundle.userSourceProvider = users;
        bundle.resourcesProvider = resources;
        bundle.contextSourceProvider = contextSources;
        bundle.componentProvider = components;
        this.menuFeatureFactoryProvider = vda.a(new MenuFeatureFactory(bundle));
    }
}
