/*
 * Builds, in one constructor pass, the provider graph behind three feature factories: games, home
 * and menu. Most arguments are wrapped as constant Dagger providers and fed into switching and
 * use-case factories, whose outputs feed further factories, so each step uses only providers made
 * above it. Three providers are memoized with DoubleCheck and so give one shared instance to every
 * consumer. The finished GamesFeatureFactory, HomeFeatureFactory and MenuFeatureFactory are each
 * wrapped as constant providers. Home and menu share most of their inputs, among them the bonuses
 * provider built on SessionManager and the component provider. Every field is public and is set
 * once here.
 */
package app.core;

import android.content.Context;

/**
 * Wires the feature factories of the screens from the injected dependencies.
 */
public final class AppDependencies {
    /**
     * These four arguments are kept as the instances given, not wrapped in providers like the
     * fields below.
     */
    public final ImageLoader walletService;
    public final DialogStyleHelper settingsStore;
    public final SnackbarLauncher httpClient;
    public final HttpClient httpClient2;
    /**
     * InstanceFactory fields return the exact wrapped object on every get(). Dagger's
     * InstanceFactory.create rejects null, so each wrapped constructor argument must be non-null,
     * including the boxed componentPartitionType and networkDelay.
     */
    public final dagger.internal.InstanceFactory preferencesProvider;
    public final dagger.internal.InstanceFactory tokenProvider;
    public final dagger.internal.InstanceFactory jsonParser;
    public final dagger.internal.InstanceFactory localeProvider;
    /**
     * Built over preferencesProvider alone and consumed by SessionManager.
     */
    public final ServiceFactory6 connectivityMonitor;
    public final dagger.internal.InstanceFactory loadingUiModel;
    public final SessionManager sessionManager;
    public final Logger logger;
    /**
     * Built over the local remote config and read by both stateFactory and sessionConfigProvider.
     */
    public final IndexedProvider remoteConfigProvider;
    public final dagger.internal.InstanceFactory analyticsTrackerProvider;
    public final TripleSwitchingFactory localeStateProvider;
    public final QuadSwitchingFactory navigationEventsProvider;
    public final PairSwitchingFactory navigationTrackingProvider;
    public final dagger.internal.InstanceFactory topPosterUseCaseProvider;
    public final StateFactory stateFactory;
    public final UseCaseFactory useCaseFactory;
    public final SessionSwitchingFactory sessionConfigProvider;
    public final ProviderFactory6 providerFactory;
    public final SingleSwitchingFactory bannerProvider;
    public final dagger.internal.InstanceFactory sessionCommandProvider;
    /**
     * A second UseCaseFactory instance, separate from useCaseFactory, built over the analytics
     * tracker and analytics event source instead of navigation events and the game list.
     */
    public final UseCaseFactory analyticsEventUseCaseFactory;
    public final dagger.internal.InstanceFactory resourcesProvider;
    public final dagger.internal.InstanceFactory dispatchersProvider;
    public final DispatchersFactory dispatchersFactory;
    public final dagger.internal.InstanceFactory profileSourceProvider;
    public final dagger.internal.InstanceFactory balanceSourceProvider;
    public final TripleSwitchingFactory accountStateProvider;
    public final dagger.internal.InstanceFactory gamesMenuProvider;
    public final SingleSwitchingFactory analyticsProvider;
    public final dagger.internal.InstanceFactory deviceInfoProvider;
    public final dagger.internal.InstanceFactory tournamentCarouselProvider;
    public final dagger.internal.InstanceFactory contestsProvider;
    public final dagger.internal.InstanceFactory boosterGatewayProvider;
    public final dagger.internal.InstanceFactory navBarEntityTypesProvider;
    public final dagger.internal.InstanceFactory ioDispatcherProvider;
    public final dagger.internal.InstanceFactory contextSourceProvider;
    public final dagger.internal.InstanceFactory userSourceProvider;
    public final dagger.internal.InstanceFactory categoriesMenuProvider;
    public final dagger.internal.InstanceFactory gamesFeatureFactoryProvider;
    public final dagger.internal.InstanceFactory partitionTypeProvider;
    public final dagger.internal.InstanceFactory networkObserverProvider;
    public final dagger.internal.InstanceFactory routerProvider;
    public final dagger.internal.InstanceFactory appContextProvider;
    public final dagger.internal.InstanceFactory scriptsRepositoryProvider;
    public final dagger.internal.InstanceFactory cameraRepositoryProvider;
    /**
     * cameraStateProvider, remoteConfig and balanceManager are typed as plain Provider because
     * DoubleCheck wraps their factories. Each creates its value lazily on the first get() and
     * hands that same instance to every later caller.
     */
    public final javax.inject.Provider cameraStateProvider;
    public final dagger.internal.InstanceFactory dispatchProviderFactory;
    public final PreferencesSwitchingFactory componentFactory;
    public final ContextSwitchingFactory themeProvider;
    public final javax.inject.Provider remoteConfig;
    public final javax.inject.Provider balanceManager;
    public final dagger.internal.InstanceFactory logManagerProvider;
    public final dagger.internal.InstanceFactory bannerScreenOnceProvider;
    /**
     * Outer layer of two NestedSwitchingFactory wrappers around the gateway factory; both
     * bonusesRepositoryProvider and componentProvider take it.
     */
    public final NestedSwitchingFactory gatewayConfigProvider;
    public final QuadSwitchingFactory bonusesRepositoryProvider;
    public final dagger.internal.InstanceFactory profileUpdateProvider;
    public final CommandSwitchingFactory commandModel;
    public final dagger.internal.InstanceFactory promoCodeProvider;
    public final AuthSwitchingFactory authStateProvider;
    public final dagger.internal.InstanceFactory supportLinksProvider;
    public final dagger.internal.InstanceFactory gameRequester;
    public final dagger.internal.InstanceFactory componentHelperProvider;
    public final dagger.internal.InstanceFactory appInfoProvider;
    public final dagger.internal.InstanceFactory imeiHelperProvider;
    public final ScopeSwitchingFactory dispatchersScopeProvider;
    public final ComponentSwitchingFactory componentProvider;
    public final dagger.internal.InstanceFactory homeFeatureFactoryProvider;
    public final dagger.internal.InstanceFactory networkDelayProvider;
    public final dagger.internal.InstanceFactory menuFeatureFactoryProvider;

    /**
     * Every dependency arrives as a ready instance and is matched by position. A new dependency
     * therefore changes this signature, and each caller must pass it in the same place.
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
        // These four wrappers come first because SessionManager and many later factories take
        // them; jsonParser in particular also reaches cameraStateProvider, themeProvider,
        // remoteConfig and balanceManager.
        this.preferencesProvider = dagger.internal.InstanceFactory.create(myCasinoPreferencesDataStoreWrapper);
        this.tokenProvider = dagger.internal.InstanceFactory.create(mCasinoPromoRepository);
        this.jsonParser = dagger.internal.InstanceFactory.create(jsonApiParser);
        this.localeProvider = dagger.internal.InstanceFactory.create(mNavbarProviderType);
        // Depends only on preferencesProvider, so it can be built here, before SessionManager,
        // which takes it as its fifth argument.
        this.connectivityMonitor = new ServiceFactory6(this.preferencesProvider, 28);
        this.loadingUiModel = dagger.internal.InstanceFactory.create(socialFeatureEnabledUseCase);
        // Kept local because SessionManager is its only consumer.
        dagger.internal.InstanceFactory countryInfoProvider = dagger.internal.InstanceFactory.create(countryInfoRepository);
        // SessionManager takes seven providers and is later passed as a provider to the logger,
        // stateFactory, sessionConfigProvider, bonusesRepositoryProvider and the session service
        // factory. It must therefore exist before all of them.
        this.sessionManager = new SessionManager(this.preferencesProvider, this.tokenProvider, this.jsonParser,
                this.localeProvider, this.connectivityMonitor, this.loadingUiModel, countryInfoProvider, 2);
        this.logger = new Logger(this.sessionManager, 5);
        dagger.internal.InstanceFactory remoteConfigLocalProvider = dagger.internal.InstanceFactory.create(mRemoteConfigLocal);
        this.remoteConfigProvider = new IndexedProvider(remoteConfigLocalProvider, 29);
        this.analyticsTrackerProvider = dagger.internal.InstanceFactory.create(travelFactory);
        // Combines locale, token and preferences providers; its only consumer is the navigation
        // events factory below.
        this.localeStateProvider = new TripleSwitchingFactory(this.localeProvider, this.tokenProvider,
                this.preferencesProvider, 6);
        // A single use-case provider feeds both ProviderFactory4 and ServiceFactory6. Both then go
        // into the QuadSwitchingFactory alongside localeStateProvider and localeProvider.
        dagger.internal.InstanceFactory navigationEventsUseCaseProvider = dagger.internal.InstanceFactory.create(getNavigationEventsStreamUseCase);
        ProviderFactory4 navigationEventsFactory = new ProviderFactory4(navigationEventsUseCaseProvider, 15);
        ServiceFactory6 navigationEventsService = new ServiceFactory6(navigationEventsUseCaseProvider, 4);
        this.navigationEventsProvider = new QuadSwitchingFactory((javax.inject.Provider) this.localeStateProvider,
                (LazyFactory) navigationEventsFactory, (javax.inject.Provider) navigationEventsService,
                (javax.inject.Provider) this.localeProvider, 6);
        // Joins the analytics tracker with the navigation events provider; stateFactory is its
        // consumer.
        this.navigationTrackingProvider = new PairSwitchingFactory(this.analyticsTrackerProvider,
                this.navigationEventsProvider, 27);
        this.topPosterUseCaseProvider = dagger.internal.InstanceFactory.create(getAggregatorTopPosterUseCase);
        // Needs sessionManager, remoteConfigProvider, navigationTrackingProvider and the top
        // poster provider, which is why it follows all four.
        this.stateFactory = new StateFactory(this.sessionManager, this.remoteConfigProvider,
                this.navigationTrackingProvider, this.topPosterUseCaseProvider, 4);
        dagger.internal.InstanceFactory gameListSourceProvider = dagger.internal.InstanceFactory.create(gameListSource);
        this.useCaseFactory = new UseCaseFactory(this.navigationEventsProvider, gameListSourceProvider, 10);
        this.sessionConfigProvider = new SessionSwitchingFactory(this.sessionManager, this.remoteConfigProvider, 13);
        // One BannerSwitchingFactory is shared by providerFactory and bannerProvider, so both read
        // the same banner source provider.
        dagger.internal.InstanceFactory bannerSourceProvider = dagger.internal.InstanceFactory.create(bannerSource);
        BannerSwitchingFactory bannerFactory = new BannerSwitchingFactory(bannerSourceProvider, 2);
        this.providerFactory = new ProviderFactory6(bannerFactory, 0);
        this.bannerProvider = new SingleSwitchingFactory(bannerFactory, 18);
        this.sessionCommandProvider = dagger.internal.InstanceFactory.create(sessionCommandEntityDataSource);
        dagger.internal.InstanceFactory analyticsEventSourceProvider = dagger.internal.InstanceFactory.create(analyticsEventSource);
        this.analyticsEventUseCaseFactory = new UseCaseFactory(this.analyticsTrackerProvider,
                analyticsEventSourceProvider, 7);
        this.resourcesProvider = dagger.internal.InstanceFactory.create(resourceProvider);
        // dispatchersProvider is the input both for dispatchersFactory here and for
        // dispatchersScopeProvider further down.
        this.dispatchersProvider = dagger.internal.InstanceFactory.create(coroutineDispatchersProvider);
        this.dispatchersFactory = new DispatchersFactory(this.dispatchersProvider, 0);
        this.profileSourceProvider = dagger.internal.InstanceFactory.create(profileSource);
        this.balanceSourceProvider = dagger.internal.InstanceFactory.create(balanceSource);
        dagger.internal.InstanceFactory currencySourceProvider = dagger.internal.InstanceFactory.create(currencySource);
        // Combines profile, balance and currency sources. The currency provider stays local
        // because this is its only use.
        this.accountStateProvider = new TripleSwitchingFactory(this.profileSourceProvider,
                this.balanceSourceProvider, currencySourceProvider, 22);
        this.gamesMenuProvider = dagger.internal.InstanceFactory.create(mGamesMenuDataConstructor);
        this.analyticsProvider = new SingleSwitchingFactory(this.analyticsTrackerProvider, 16);
        this.deviceInfoProvider = dagger.internal.InstanceFactory.create(deviceInfo);
        this.tournamentCarouselProvider = dagger.internal.InstanceFactory.create(getTournamentCarouselCompositeUseCase);
        this.contestsProvider = dagger.internal.InstanceFactory.create(contestsDataSourceImpl);
        this.boosterGatewayProvider = dagger.internal.InstanceFactory.create(mBoosterGateway);
        this.navBarEntityTypesProvider = dagger.internal.InstanceFactory.create(getNavBarEntityTypesDataUseCase);
        this.ioDispatcherProvider = dagger.internal.InstanceFactory.create(ioDispatcher);
        this.contextSourceProvider = dagger.internal.InstanceFactory.create(contextProvider);
        this.userSourceProvider = dagger.internal.InstanceFactory.create(userSource);
        this.categoriesMenuProvider = dagger.internal.InstanceFactory.create(getCategoriesMenuUseCase);
        // The menu use-case provider is used twice: locally through this ServiceFactory6 for the
        // games dependencies, and directly as a field by the gateway factory later.
        ServiceFactory6 categoriesMenuFactory = new ServiceFactory6(this.categoriesMenuProvider, 15);
        // GamesFeatureDependencies takes 23 providers by position. Many of them share the type
        // InstanceFactory, so only their order tells them apart.
        GamesFeatureDependencies gamesDependencies = new GamesFeatureDependencies(this.logger, this.stateFactory,
                this.useCaseFactory, this.sessionConfigProvider, this.providerFactory, this.bannerProvider,
                this.analyticsTrackerProvider, this.sessionCommandProvider, this.analyticsEventUseCaseFactory,
                this.resourcesProvider, this.dispatchersFactory, this.accountStateProvider, this.gamesMenuProvider,
                this.analyticsProvider, this.deviceInfoProvider, this.tournamentCarouselProvider,
                this.contestsProvider, this.boosterGatewayProvider, this.navBarEntityTypesProvider,
                this.ioDispatcherProvider, this.contextSourceProvider, this.userSourceProvider,
                categoriesMenuFactory);
        // The games factory is created eagerly, and every get() returns this same
        // GamesFeatureFactory.
        this.gamesFeatureFactoryProvider = dagger.internal.InstanceFactory.create(new GamesFeatureFactory(gamesDependencies));
        this.partitionTypeProvider = dagger.internal.InstanceFactory.create(componentPartitionType);
        this.networkObserverProvider = dagger.internal.InstanceFactory.create(sNetworkObserver);
        this.routerProvider = dagger.internal.InstanceFactory.create(baseRouter);
        this.appContextProvider = dagger.internal.InstanceFactory.create(context);
        this.scriptsRepositoryProvider = dagger.internal.InstanceFactory.create(scriptsRepository);
        this.cameraRepositoryProvider = dagger.internal.InstanceFactory.create(cameraRepository);
        // Memoized camera state built from app context, camera repository and parser.
        // balanceManager and the gateway factory both take it and so see the same instance.
        this.cameraStateProvider = dagger.internal.DoubleCheck.provider(new TripleSwitchingFactory(this.appContextProvider,
                this.cameraRepositoryProvider, this.jsonParser, 28));
        this.dispatchProviderFactory = dagger.internal.InstanceFactory.create(dispatchProvider);
        this.componentFactory = new PreferencesSwitchingFactory(this.preferencesProvider, 15);
        // parser is the same provider as jsonParser; themeProvider and remoteConfig receive it
        // under this local name.
        dagger.internal.InstanceFactory parser = this.jsonParser;
        this.themeProvider = new ContextSwitchingFactory(parser, this.appContextProvider, 19);
        this.remoteConfig = dagger.internal.DoubleCheck.provider(new ParserSwitchingFactory(parser, 6));
        // Memoized over nine providers, including cameraStateProvider and remoteConfig, so both
        // must be created first. balanceManager in turn feeds the gateway factory.
        this.balanceManager = dagger.internal.DoubleCheck.provider(new BalanceSwitchingFactory(this.ioDispatcherProvider,
                this.componentFactory, this.cameraRepositoryProvider, this.cameraStateProvider, this.themeProvider,
                this.localeProvider, this.dispatchProviderFactory, this.remoteConfig, this.jsonParser, 5));
        this.logManagerProvider = dagger.internal.InstanceFactory.create(iLogManager);
        this.bannerScreenOnceProvider = dagger.internal.InstanceFactory.create(isBannerScreenOnceUseCase);
        // Its only consumer is the gateway factory.
        dagger.internal.InstanceFactory teleServiceProvider = dagger.internal.InstanceFactory.create(teleServiceRepository);
        // networkObserver is assigned inside the GatewaySwitchingFactory argument list, so it
        // becomes the same provider as networkObserverProvider, and bonusesRepositoryProvider
        // reads it right after.
        dagger.internal.InstanceFactory networkObserver;
        // The gateway factory gathers fourteen providers, among them the memoized camera state,
        // balance manager and remote config.
        GatewaySwitchingFactory gatewayConfig = new GatewaySwitchingFactory(this.appContextProvider,
                this.scriptsRepositoryProvider, this.cameraRepositoryProvider, this.preferencesProvider,
                networkObserver = this.networkObserverProvider, this.cameraStateProvider, this.categoriesMenuProvider,
                this.localeProvider, this.dispatchProviderFactory, this.balanceManager, this.remoteConfig,
                this.logManagerProvider, this.bannerScreenOnceProvider, teleServiceProvider, 1);
        // The inner wrapper stays local; only the outer NestedSwitchingFactory is kept as
        // gatewayConfigProvider.
        NestedSwitchingFactory gatewayProvider = new NestedSwitchingFactory(gatewayConfig, 14);
        this.gatewayConfigProvider = new NestedSwitchingFactory(gatewayProvider, 13);
        // Combines session manager, network observer, router and gateway config. The result is
        // shared by the home dependencies and the menu bundle.
        this.bonusesRepositoryProvider = new QuadSwitchingFactory((javax.inject.Provider) this.sessionManager,
                (javax.inject.Provider) networkObserver, (javax.inject.Provider) this.routerProvider, (javax.inject.Provider) this.gatewayConfigProvider,
                15);
        this.profileUpdateProvider = dagger.internal.InstanceFactory.create(profileUpdateGateway);
        // This ServiceFactory6 over SessionManager is the first input of commandModel, which goes
        // only to the home dependencies.
        ServiceFactory6 sessionServiceFactory = new ServiceFactory6(this.sessionManager, 3);
        this.commandModel = new CommandSwitchingFactory((LazyFactory) sessionServiceFactory,
                (javax.inject.Provider) this.topPosterUseCaseProvider, (javax.inject.Provider) this.routerProvider, 18);
        this.promoCodeProvider = dagger.internal.InstanceFactory.create(promoCodeSource);
        dagger.internal.InstanceFactory authStateSourceProvider = dagger.internal.InstanceFactory.create(authStateSource);
        this.authStateProvider = new AuthSwitchingFactory(authStateSourceProvider, 17);
        this.supportLinksProvider = dagger.internal.InstanceFactory.create(supportLinksComponentRepository);
        this.gameRequester = dagger.internal.InstanceFactory.create(aggregatorGameRequester);
        this.componentHelperProvider = dagger.internal.InstanceFactory.create(componentHelper);
        this.appInfoProvider = dagger.internal.InstanceFactory.create(appInfoUtil);
        this.imeiHelperProvider = dagger.internal.InstanceFactory.create(imeiHelper);
        // Reuses dispatchersProvider, the same input already behind dispatchersFactory.
        this.dispatchersScopeProvider = new ScopeSwitchingFactory(this.dispatchersProvider, 23);
        dagger.internal.InstanceFactory groupMappingProvider = dagger.internal.InstanceFactory.create(groupMappingDataSource);
        // Both locals are assigned inside the ComponentSwitchingFactory arguments, so they alias
        // ioDispatcherProvider and contextSourceProvider for the home dependencies below.
        dagger.internal.InstanceFactory ioDispatcherFactory;
        dagger.internal.InstanceFactory contextSourceFactory;
        // componentProvider takes thirteen providers, including gatewayConfigProvider, so it comes
        // after the whole gateway chain. Home and menu both receive it.
        this.componentProvider = new ComponentSwitchingFactory(this.tournamentCarouselProvider,
                this.navBarEntityTypesProvider, this.supportLinksProvider, this.gameRequester,
                this.componentHelperProvider, this.appInfoProvider, this.gatewayConfigProvider,
                this.imeiHelperProvider, ioDispatcherFactory = this.ioDispatcherProvider,
                this.dispatchersScopeProvider, groupMappingProvider,
                contextSourceFactory = this.contextSourceProvider, this.resourcesProvider, 1);
        // Eleven providers, each cast to javax.inject.Provider. Nine of them also go into the menu
        // bundle; commandModel and boosterGatewayProvider go only here.
        HomeFeatureDependencies homeDependencies = new HomeFeatureDependencies((javax.inject.Provider) this.partitionTypeProvider,
                (javax.inject.Provider) ioDispatcherFactory, (javax.inject.Provider) this.userSourceProvider,
                (javax.inject.Provider) this.bonusesRepositoryProvider, (javax.inject.Provider) this.profileUpdateProvider,
                (javax.inject.Provider) this.commandModel, (javax.inject.Provider) this.promoCodeProvider,
                (javax.inject.Provider) this.authStateProvider, (javax.inject.Provider) contextSourceFactory,
                (javax.inject.Provider) this.boosterGatewayProvider, (javax.inject.Provider) this.componentProvider);
        this.homeFeatureFactoryProvider = dagger.internal.InstanceFactory.create(new HomeFeatureFactory(homeDependencies));
        // networkDelay and baseUrl are wrapped only for the menu bundle. baseUrl's provider stays
        // local.
        this.networkDelayProvider = dagger.internal.InstanceFactory.create(networkDelay);
        dagger.internal.InstanceFactory baseUrlProvider = dagger.internal.InstanceFactory.create(baseUrl);
        // These locals only alias fields built above; the bundle receives exactly the same
        // providers.
        QuadSwitchingFactory bonusesRepository = this.bonusesRepositoryProvider;
        dagger.internal.InstanceFactory profileUpdate = this.profileUpdateProvider;
        dagger.internal.InstanceFactory promoCode = this.promoCodeProvider;
        AuthSwitchingFactory authState = this.authStateProvider;
        dagger.internal.InstanceFactory ioDispatchers = this.ioDispatcherProvider;
        dagger.internal.InstanceFactory users = this.userSourceProvider;
        dagger.internal.InstanceFactory resources = this.resourcesProvider;
        dagger.internal.InstanceFactory contextSources = this.contextSourceProvider;
        ComponentSwitchingFactory components = this.componentProvider;

        // The bundle is filled by field assignment rather than a constructor. A new menu
        // dependency therefore needs both a bundle field and an assignment here, before
        // MenuFeatureFactory is created.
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
        // This is the last step, so every provider in the bundle already exists. The menu factory
        // is wrapped like the other two.
        this.menuFeatureFactoryProvider = dagger.internal.InstanceFactory.create(new MenuFeatureFactory(bundle));
    }
}
