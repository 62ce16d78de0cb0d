/*
 * Builds one screen's dependency graph. The constructor wraps its arguments in
 * dagger.internal.InstanceFactory objects and combines them with providers built on earlier lines
 * into composite providers and six view-model factories. Steps must keep their order, because each
 * step reads fields assigned before it; a field read before its assignment is still null. Many
 * wrapped factories are shared, so several providers reach the same object. modelFactory then maps
 * each view-model class to its factory. Providers of one class built from the same source differ
 * only by their trailing integer, so that number, not the field name, tells them apart.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public final class ScreenDependencies2 {
    /**
     * These six fields hold arguments as given instead of in a factory; the styler object is also
     * wrapped separately as eventStylerFactory.
     */
    public final CasinoRequestHandler requestHandler;
    public final DialogStyleHelper styleHelper;
    public final CasinoGameEventStyler eventStyler;
    public final SnackbarLauncher snackbarLauncher;
    public final TournamentsNavigator tournamentsNavigator;
    public final GeoIpParser geoIpParser;
    /**
     * Most fields from here on are factories or providers built in the constructor from arguments
     * or from earlier fields.
     */
    public final dagger.internal.InstanceFactory commandProcessorFactory;
    public final dagger.internal.InstanceFactory bundleFactory;
    public final dagger.internal.InstanceFactory analyticsTrackerFactory;
    public final dagger.internal.InstanceFactory navigatorFactory;
    public final dagger.internal.InstanceFactory analyticsLogger2Factory;
    public final ProviderSwitch loggerSwitch;
    public final dagger.internal.InstanceFactory screenFactoryInstance;
    public final dagger.internal.InstanceFactory partitionUrlBuilderFactory;
    public final ProviderSwitch loggerSource;
    public final dagger.internal.InstanceFactory timerThrottleFactory;
    public final dagger.internal.InstanceFactory payloadRequesterFactory;
    public final dagger.internal.InstanceFactory sessionIdFactory;
    public final dagger.internal.InstanceFactory catalogSourceFactory;
    public final dagger.internal.InstanceFactory catalogFilterFactory;
    public final dagger.internal.InstanceFactory userSessionFactory;
    /**
     * Built once over userSessionFactory and shared by catalogComposite, bonusAggregate,
     * ViewModelDependencies and ScreenProviderBundle.
     */
    public final ProviderSelector userSessionSelector;
    public final EntryProvider dependenciesEntry;
    public final dagger.internal.InstanceFactory configLoaderFactory;
    public final CompositeProvider catalogComposite;
    public final WrappedProvider constantProvider;
    public final PresetProvider presetProvider;
    public final LifecycleProvider lifecycleProvider;
    public final LifecycleBoundProvider lifecycleBoundProvider;
    public final dagger.internal.InstanceFactory itemRepositoryFactory;
    public final MappedProvider casinoInteractorProvider;
    public final DerivedProvider lifecycleDerived;
    public final DerivedProvider trackerDerived;
    public final dagger.internal.InstanceFactory unauthorizedExecutorFactory;
    public final dagger.internal.InstanceFactory itemListLoaderFactory;
    public final dagger.internal.InstanceFactory pegasusProviderFactory;
    public final dagger.internal.InstanceFactory itemFetcherFactory;
    public final dagger.internal.InstanceFactory apiProviderMapFactory;
    public final dagger.internal.InstanceFactory videoStreamingFactory;
    public final dagger.internal.InstanceFactory valueWrapperFactory;
    public final dagger.internal.InstanceFactory pageLoaderFactory;
    public final dagger.internal.InstanceFactory cachedValueLoaderFactory;
    public final ProviderSwitch userSessionSwitch;
    public final HeaderProvider headerLifecycleProvider;
    public final HeaderProvider headerLifecycleState;
    public final FavoritesProvider favoritesProvider;
    public final dagger.internal.InstanceFactory searchContextFactory;
    public final ChainedProvider searchSessionProvider;
    public final ChainedProvider searchSessionIdProvider;
    public final dagger.internal.InstanceFactory eventStylerFactory;
    public final dagger.internal.InstanceFactory summonerFactory;
    public final dagger.internal.InstanceFactory deeplinkHandlerFactory;
    public final dagger.internal.InstanceFactory errorFormatterFactory;
    public final dagger.internal.InstanceFactory channelProviderFactory;
    public final dagger.internal.InstanceFactory urlBuilderHolderFactory;
    public final dagger.internal.InstanceFactory networkGatewayFactory;
    /**
     * The only place applicationGraph enters the graph. It is passed to bonusAggregate,
     * ViewModelDependencies, clockQuad, the screen bundle, both TopUp factories and the onboarding
     * and tournaments factories.
     */
    public final GraphProvider graphProvider;
    public final dagger.internal.InstanceFactory resourceProviderFactory;
    public final dagger.internal.InstanceFactory buttonModelFactoryInstance;
    public final dagger.internal.InstanceFactory arousedFactory;
    public final dagger.internal.InstanceFactory screenRegistryFactory;
    public final TripleProvider screenRegistryProvider;
    public final dagger.internal.InstanceFactory errorHandlerFactory;
    public final dagger.internal.InstanceFactory syncUseCaseFactory;
    public final dagger.internal.InstanceFactory retryLoaderFactory;
    public final ProviderSwitch loggerOutput;
    public final dagger.internal.InstanceFactory configRepositoryFactory;
    public final dagger.internal.InstanceFactory analyticsLoggerFactory;
    public final dagger.internal.InstanceFactory analyticsTracker3Factory;
    public final dagger.internal.InstanceFactory achievementThrottleFactory;
    public final dagger.internal.InstanceFactory achievementsCounterFactory;
    public final ChannelBoundProvider channelCall;
    public final ChannelBoundProvider channelStream;
    public final ChannelBoundProvider channelState;
    public final ChannelBoundProvider channelConfig;
    public final QuadProvider catalogConfigProvider;
    public final dagger.internal.InstanceFactory serverTimeFactory;
    public final dagger.internal.InstanceFactory brandRepositoryFactory;
    public final dagger.internal.InstanceFactory bonusFetcherFactory;
    public final dagger.internal.InstanceFactory tournamentInteractorFactory;
    public final dagger.internal.InstanceFactory paidStatusFactory;
    public final dagger.internal.InstanceFactory mestaTopdressalaFactory;
    public final IndexedProvider eventLoggerProvider;
    public final AggregateProvider bonusAggregate;
    public final dagger.internal.InstanceFactory storeCleanerFactory;
    public final dagger.internal.InstanceFactory viewModelSupplierFactory;
    public final MappedProvider channelHolderProvider;
    public final ChannelHolderSwitch channelHolderSwitch;
    public final ChannelHolderSwitch channelHolderSource;
    public final dagger.internal.InstanceFactory listUseCaseFactory;
    public final dagger.internal.InstanceFactory viewModelFactory3Instance;
    public final dagger.internal.InstanceFactory cashbackRepositoryFactory;
    public final dagger.internal.InstanceFactory pollingTriggerFactory;
    public final dagger.internal.InstanceFactory conditionalDelayFactory;
    public final ChainedProvider searchRequestProvider;
    public final dagger.internal.InstanceFactory configModelFactory;
    public final MappedProvider contextProvider;
    public final dagger.internal.InstanceFactory tabItemsRepositoryFactory;
    public final PairProvider gameStateProvider;
    public final ScopedProvider searchScope;
    public final DerivedProvider searchDerived;
    public final dagger.internal.InstanceFactory clockFactory;
    public final SelectorProvider componentEnvProvider;
    public final CastingProvider searchMultiProvider;
    /**
     * The six factories that modelFactory registers. They are built last because they take many of
     * the providers above.
     */
    public final TopUpViewModel2Factory topUpViewModel2Factory;
    public final TopUpViewModelFactory topUpViewModelFactory;
    public final SharedViewModelFactory onBoardingViewModelFactory;
    public final SharedViewModelFactory tournamentsViewModelFactory;
    public final SectionViewModelFactory sectionViewModelFactory;
    public final SectionDetailsViewModelFactory sectionDetailsViewModelFactory;

    /**
     * Takes every object the screen graph needs as an argument. The body wraps them and composes
     * them into providers and view-model factories.
     */
    public ScreenDependencies2(ApplicationGraph applicationGraph,
                               AnalyticsTracker analyticsTracker, Bundle bundle,
                               AppRouter commandProcessor,
                               DialogStyleHelper styleHelper, CachedConfigLoader configLoader,
                               SnackbarLauncher snackbarLauncher,
                               ErrorHandler3 errorHandler,
                               ButtonModelFactory buttonModelFactory,
                               ResourceProvider resourceProvider, Clock2 clock,
                               ComponentEnv componentEnv,
                               CordyceptinSummoner cordyceptinSummoner,
                               Navigator2 navigator,
                               CordyceptinAroused cordyceptinAroused,
                               FragmentScreenRegistry screenRegistry,
                               ScreenDataProvider screenDataProvider,
                               UserSessionStore userSessionStore,
                               ValueWrapper5 valueWrapper5,
                               UnauthorizedExecutor unauthorizedExecutor,
                               StoreCleaner storeCleaner, CatalogSource catalogSource,
                               CatalogFilterSource catalogFilterSource,
                               SessionIdProvider sessionProvider,
                               ScreenDependencies4 dependencies,
                               ComponentLifecycle componentLifecycle,
                               MestaTopdressala mestaTopdressala,
                               PaidStatusChecker paidStatusChecker,
                               CasinoGameRepository repository,
                               SlotsTournamentGameInteractor interactor,
                               BonusFetcher bonusFetcher, NetworkGateway networkGateway,
                               EventLogger eventLogger, CasinoRequestHandler handler,
                               CasinoGameUrlUtil urlUtil, CasinoGameEventStyler styler,
                               TimerThrottle throttle, PayloadRequester requester,
                               ItemRepository itemRepository,
                               AnalyticsLogger2 analyticsLogger2,
                               CasinoInteractor casinoInteractor,
                               ItemListLoader itemListLoader,
                               IPegasusCasinoProvider pegasusProvider,
                               ItemFetcher itemFetcher, ApiProviderMap3 apiProviders,
                               PageLoader2 pageLoader,
                               AchievementThrottle achievementThrottle,
                               AchievementsSessionCounter achievementsCounter,
                               SearchContext searchContext,
                               CachedValueLoader2 cachedValueLoader,
                               ErrorFormatter errorFormatter,
                               CashbackRepository cashbackRepository,
                               ViewModelFactory3 factory3,
                               PollingTrigger pollingTrigger,
                               ConditionalDelay conditionalDelay,
                               ListUseCase listUseCase, Context context,
                               ChannelHolder channelHolder,
                               ChannelProvider channelProvider,
                               CasinoFavoriteRepository favoriteRepository,
                               ComponentLifecycle headerLifecycle,
                               CasinoTabItemsRepository casinoTabItemsRepository,
                               TournamentsNavigator tournamentsNavigator,
                               DeeplinkHandler deeplinkHandler, SyncUseCase syncUseCase,
                               RetryLoader retryLoader, ConfigRepository configRepository,
                               GameStateSnapshot gameStateSnapshot, AnalyticsTracker2 analyticsTracker2, ScreenFactory screenFactory,
                               PartitionUrlBuilderHolder partitionUrlBuilderHolder, PartitionUrlBuilder partitionUrlBuilder, AnalyticsLogger logger, AnalyticsTracker3 analyticsTracker3, BrandRepository brandRepository, TimerService timerService, UserModel userModel, ManagedChannelSource managedChannel, ConfigModel configModel, ServerTimeProvider timeProvider, GeoIpParser ipParser, VideoStreamingRepository streamingRepository) {
        // The parameter names differ from the field names here: requestHandler comes from handler,
        // eventStyler from styler and geoIpParser from ipParser.
        this.requestHandler = handler;
        this.styleHelper = styleHelper;
        this.eventStyler = styler;
        this.snackbarLauncher = snackbarLauncher;
        this.tournamentsNavigator = tournamentsNavigator;
        this.geoIpParser = ipParser;
        // One shared instance. bonusAggregate, ViewModelDependencies, the screen bundle,
        // TopUpViewModelFactory and both section factories all receive this same
        // commandProcessorFactory.
        this.commandProcessorFactory = dagger.internal.InstanceFactory.create(commandProcessor);
        // The bundle is the one argument that may be null. It maps to dagger.internal.InstanceFactory.EMPTY
        // instead of being passed to dagger.internal.InstanceFactory.of.
        this.bundleFactory = bundle == null ? dagger.internal.InstanceFactory.EMPTY : new dagger.internal.InstanceFactory(bundle);
        this.analyticsTrackerFactory = dagger.internal.InstanceFactory.create(analyticsTracker);
        this.navigatorFactory = dagger.internal.InstanceFactory.create(navigator);
        this.analyticsLogger2Factory = dagger.internal.InstanceFactory.create(analyticsLogger2);
        // loggerSwitch (27), loggerSource (17) and loggerOutput (25) all wrap
        // analyticsLogger2Factory, so they must come after the line above. loggerSwitch also goes
        // to the screen bundle; loggerSource goes to TopUpViewModel2Factory and the onboarding and
        // tournaments factories.
        this.loggerSwitch = new ProviderSwitch(this.analyticsLogger2Factory, 27);
        this.screenFactoryInstance = dagger.internal.InstanceFactory.create(screenFactory);
        this.partitionUrlBuilderFactory = dagger.internal.InstanceFactory.create(partitionUrlBuilder);
        this.loggerSource = new ProviderSwitch(this.analyticsLogger2Factory, 17);
        this.timerThrottleFactory = dagger.internal.InstanceFactory.create(throttle);
        this.payloadRequesterFactory = dagger.internal.InstanceFactory.create(requester);
        this.sessionIdFactory = dagger.internal.InstanceFactory.create(sessionProvider);
        this.catalogSourceFactory = dagger.internal.InstanceFactory.create(catalogSource);
        this.catalogFilterFactory = dagger.internal.InstanceFactory.create(catalogFilterSource);
        // userSessionFactory feeds four wrappers: userSessionSelector (20), userSessionSwitch (26)
        // and the two ChainedProvider search chains.
        this.userSessionFactory = dagger.internal.InstanceFactory.create(userSessionStore);
        this.userSessionSelector = new ProviderSelector(this.userSessionFactory, 20);
        // The dependencies argument is wrapped only in a local. The EntryProvider built from it is
        // shared by catalogComposite and catalogConfigProvider.
        dagger.internal.InstanceFactory dependenciesInstance = dagger.internal.InstanceFactory.create(dependencies);
        this.dependenciesEntry = new EntryProvider(dependenciesInstance, 26);
        this.configLoaderFactory = dagger.internal.InstanceFactory.create(configLoader);
        // catalogComposite and catalogConfigProvider use the same catalogSourceFactory,
        // configLoaderFactory, sessionIdFactory and dependenciesEntry, so they reach the same
        // objects. The composite also takes catalogFilterFactory and userSessionSelector.
        this.catalogComposite = new CompositeProvider(this.catalogSourceFactory, this.catalogFilterFactory,
                this.userSessionSelector, this.dependenciesEntry, this.configLoaderFactory, this.sessionIdFactory, 3);
        // ConstantFactory and PresetFactory are built from integers alone, not from constructor
        // arguments, and each is wrapped once.
        ConstantFactory constantFactory = new ConstantFactory(15);
        this.constantProvider = new WrappedProvider(constantFactory, 1);
        PresetFactory presetFactory = new PresetFactory(7);
        this.presetProvider = new PresetProvider(presetFactory, 1);
        // lifecycleBoundProvider and lifecycleDerived both wrap this one lifecycleProvider, so all
        // three reach the same componentLifecycle.
        dagger.internal.InstanceFactory lifecycleInstance = dagger.internal.InstanceFactory.create(componentLifecycle);
        this.lifecycleProvider = new LifecycleProvider(lifecycleInstance, 2);
        this.lifecycleBoundProvider = new LifecycleBoundProvider(this.lifecycleProvider, 0);
        this.itemRepositoryFactory = dagger.internal.InstanceFactory.create(itemRepository);
        // casinoInteractor is reachable only through casinoInteractorProvider; its InstanceFactory
        // is kept in a local, not in a field.
        dagger.internal.InstanceFactory casinoInteractorInstance = dagger.internal.InstanceFactory.create(casinoInteractor);
        this.casinoInteractorProvider = new MappedProvider(casinoInteractorInstance, 0);
        this.lifecycleDerived = new DerivedProvider(this.lifecycleProvider, 18);
        this.trackerDerived = new DerivedProvider(this.analyticsTrackerFactory, 16);
        this.unauthorizedExecutorFactory = dagger.internal.InstanceFactory.create(unauthorizedExecutor);
        this.itemListLoaderFactory = dagger.internal.InstanceFactory.create(itemListLoader);
        this.pegasusProviderFactory = dagger.internal.InstanceFactory.create(pegasusProvider);
        this.itemFetcherFactory = dagger.internal.InstanceFactory.create(itemFetcher);
        this.apiProviderMapFactory = dagger.internal.InstanceFactory.create(apiProviders);
        this.videoStreamingFactory = dagger.internal.InstanceFactory.create(streamingRepository);
        this.valueWrapperFactory = dagger.internal.InstanceFactory.create(valueWrapper5);
        this.pageLoaderFactory = dagger.internal.InstanceFactory.create(pageLoader);
        this.cachedValueLoaderFactory = dagger.internal.InstanceFactory.create(cachedValueLoader);
        this.userSessionSwitch = new ProviderSwitch(this.userSessionFactory, 26);
        // headerLifecycle is a second ComponentLifecycle argument, separate from
        // componentLifecycle. One MappedProvider over it backs headerLifecycleProvider (1) and
        // headerLifecycleState (0).
        dagger.internal.InstanceFactory headerLifecycleInstance = dagger.internal.InstanceFactory.create(headerLifecycle);
        MappedProvider headerMapped = new MappedProvider(headerLifecycleInstance, 10);
        this.headerLifecycleProvider = new HeaderProvider(headerMapped, 1);
        this.headerLifecycleState = new HeaderProvider(headerMapped, 0);
        dagger.internal.InstanceFactory favoritesInstance = dagger.internal.InstanceFactory.create(favoriteRepository);
        this.favoritesProvider = new FavoritesProvider(favoritesInstance, 4);
        this.searchContextFactory = dagger.internal.InstanceFactory.create(searchContext);
        // Search session chain: searchSessionProvider combines searchContextFactory and
        // userSessionFactory (11), and searchSessionIdProvider adds sessionIdFactory on top of it
        // (10). The screen bundle gets both levels; ViewModelDependencies gets only the outer one.
        this.searchSessionProvider = new ChainedProvider(this.searchContextFactory, this.userSessionFactory, 11);
        this.searchSessionIdProvider = new ChainedProvider(this.searchSessionProvider, this.sessionIdFactory, 10);
        // The styler object already held in eventStyler is wrapped again here for
        // ViewModelDependencies.
        this.eventStylerFactory = dagger.internal.InstanceFactory.create(styler);
        this.summonerFactory = dagger.internal.InstanceFactory.create(cordyceptinSummoner);
        this.deeplinkHandlerFactory = dagger.internal.InstanceFactory.create(deeplinkHandler);
        this.errorFormatterFactory = dagger.internal.InstanceFactory.create(errorFormatter);
        this.channelProviderFactory = dagger.internal.InstanceFactory.create(channelProvider);
        this.urlBuilderHolderFactory = dagger.internal.InstanceFactory.create(partitionUrlBuilderHolder);
        this.networkGatewayFactory = dagger.internal.InstanceFactory.create(networkGateway);
        this.graphProvider = new GraphProvider(applicationGraph, 19);
        this.resourceProviderFactory = dagger.internal.InstanceFactory.create(resourceProvider);
        this.buttonModelFactoryInstance = dagger.internal.InstanceFactory.create(buttonModelFactory);
        this.arousedFactory = dagger.internal.InstanceFactory.create(cordyceptinAroused);
        this.screenRegistryFactory = dagger.internal.InstanceFactory.create(screenRegistry);
        dagger.internal.InstanceFactory screenDataInstance = dagger.internal.InstanceFactory.create(screenDataProvider);
        // Combines cordyceptinAroused, the screen registry and screenDataProvider.
        // ViewModelDependencies and both section factories share the result.
        this.screenRegistryProvider = new TripleProvider(this.arousedFactory, this.screenRegistryFactory, screenDataInstance, 22);
        this.errorHandlerFactory = dagger.internal.InstanceFactory.create(errorHandler);
        this.syncUseCaseFactory = dagger.internal.InstanceFactory.create(syncUseCase);
        this.retryLoaderFactory = dagger.internal.InstanceFactory.create(retryLoader);
        this.loggerOutput = new ProviderSwitch(this.analyticsLogger2Factory, 25);
        this.configRepositoryFactory = dagger.internal.InstanceFactory.create(configRepository);
        this.analyticsLoggerFactory = dagger.internal.InstanceFactory.create(logger);
        this.analyticsTracker3Factory = dagger.internal.InstanceFactory.create(analyticsTracker3);
        this.achievementThrottleFactory = dagger.internal.InstanceFactory.create(achievementThrottle);
        this.achievementsCounterFactory = dagger.internal.InstanceFactory.create(achievementsCounter);
        // One MappedProvider over managedChannel backs four ChannelBoundProviders with indices 0,
        // 2, 3 and 1. All four go to ViewModelDependencies in the order call, stream, state,
        // config.
        dagger.internal.InstanceFactory managedChannelInstance = dagger.internal.InstanceFactory.create(managedChannel);
        MappedProvider channelMapped = new MappedProvider(managedChannelInstance, 9);
        this.channelCall = new ChannelBoundProvider(channelMapped, 0);
        this.channelStream = new ChannelBoundProvider(channelMapped, 2);
        this.channelState = new ChannelBoundProvider(channelMapped, 3);
        this.channelConfig = new ChannelBoundProvider(channelMapped, 1);
        this.catalogConfigProvider = new QuadProvider(this.catalogSourceFactory, this.configLoaderFactory,
                this.sessionIdFactory, this.dependenciesEntry, 14);
        this.serverTimeFactory = dagger.internal.InstanceFactory.create(timeProvider);
        this.brandRepositoryFactory = dagger.internal.InstanceFactory.create(brandRepository);
        this.bonusFetcherFactory = dagger.internal.InstanceFactory.create(bonusFetcher);
        this.tournamentInteractorFactory = dagger.internal.InstanceFactory.create(interactor);
        this.paidStatusFactory = dagger.internal.InstanceFactory.create(paidStatusChecker);
        this.mestaTopdressalaFactory = dagger.internal.InstanceFactory.create(mestaTopdressala);
        dagger.internal.InstanceFactory eventLoggerInstance = dagger.internal.InstanceFactory.create(eventLogger);
        // Goes to bonusAggregate here and later to the screen bundle.
        this.eventLoggerProvider = new IndexedProvider(eventLoggerInstance, 23);
        // Takes thirteen providers, all assigned earlier, so it must stay after graphProvider,
        // eventLoggerProvider, errorHandlerFactory and resourceProviderFactory.
        // ViewModelDependencies and the onboarding and tournaments factories share the result.
        this.bonusAggregate = new AggregateProvider(this.bonusFetcherFactory, this.userSessionSelector,
                this.catalogFilterFactory, this.tournamentInteractorFactory, this.paidStatusFactory,
                this.mestaTopdressalaFactory, this.configLoaderFactory, this.networkGatewayFactory, this.graphProvider,
                this.eventLoggerProvider, this.commandProcessorFactory, this.errorHandlerFactory,
                this.resourceProviderFactory, 1);
        this.storeCleanerFactory = dagger.internal.InstanceFactory.create(storeCleaner);
        // timerService is wrapped only for ViewModelDependencies, where it is the last argument.
        dagger.internal.InstanceFactory timerServiceInstance = dagger.internal.InstanceFactory.create(timerService);
        // Arguments are positional and many have the same type, so the compiler will not catch two
        // swapped arguments. Keep this list in the order of the ViewModelDependencies constructor.
        ViewModelDependencies viewModelDependencies = new ViewModelDependencies(this.commandProcessorFactory,
                this.bundleFactory, this.analyticsTrackerFactory, this.navigatorFactory, this.loggerSwitch,
                this.screenFactoryInstance, this.partitionUrlBuilderFactory, this.loggerSource,
                this.timerThrottleFactory, this.payloadRequesterFactory, this.sessionIdFactory, this.catalogComposite,
                this.constantProvider, this.presetProvider, this.lifecycleBoundProvider, this.itemRepositoryFactory,
                this.casinoInteractorProvider, this.lifecycleDerived, this.trackerDerived,
                this.unauthorizedExecutorFactory, this.itemListLoaderFactory, this.pegasusProviderFactory,
                this.itemFetcherFactory, this.apiProviderMapFactory, this.videoStreamingFactory,
                this.valueWrapperFactory, this.pageLoaderFactory, this.userSessionSelector,
                this.cachedValueLoaderFactory, this.userSessionSwitch, this.headerLifecycleProvider,
                this.headerLifecycleState, this.favoritesProvider, this.searchSessionIdProvider,
                this.eventStylerFactory, this.summonerFactory, this.deeplinkHandlerFactory,
                this.errorFormatterFactory, this.channelProviderFactory, this.urlBuilderHolderFactory,
                this.networkGatewayFactory, this.graphProvider, this.resourceProviderFactory,
                this.buttonModelFactoryInstance, this.screenRegistryProvider, this.errorHandlerFactory,
                this.syncUseCaseFactory, this.retryLoaderFactory, this.loggerOutput, this.configRepositoryFactory,
                this.analyticsLoggerFactory, this.analyticsTracker3Factory, this.achievementThrottleFactory,
                this.achievementsCounterFactory, this.channelCall, this.channelStream, this.channelState,
                this.channelConfig, this.catalogConfigProvider, this.serverTimeFactory, this.brandRepositoryFactory,
                this.bonusAggregate, this.storeCleanerFactory, timerServiceInstance);
        // The supplier is built from the whole dependency bundle and stored in an InstanceFactory.
        this.viewModelSupplierFactory = dagger.internal.InstanceFactory.create(new ViewModelSupplier(viewModelDependencies));
        dagger.internal.InstanceFactory channelHolderInstance = dagger.internal.InstanceFactory.create(channelHolder);
        // channelHolderProvider (23) backs ChannelHolderSwitch 1 and 0 here and
        // ChannelSwitchProvider 29 and 28 further down. The switches go to TopUpViewModel2Factory
        // and the onboarding and tournaments factories; the ChannelSwitchProviders go to
        // TopUpViewModelFactory.
        this.channelHolderProvider = new MappedProvider(channelHolderInstance, 23);
        this.channelHolderSwitch = new ChannelHolderSwitch(this.channelHolderProvider, 1);
        this.channelHolderSource = new ChannelHolderSwitch(this.channelHolderProvider, 0);
        this.listUseCaseFactory = dagger.internal.InstanceFactory.create(listUseCase);
        this.viewModelFactory3Instance = dagger.internal.InstanceFactory.create(factory3);
        this.cashbackRepositoryFactory = dagger.internal.InstanceFactory.create(cashbackRepository);
        this.pollingTriggerFactory = dagger.internal.InstanceFactory.create(pollingTrigger);
        this.conditionalDelayFactory = dagger.internal.InstanceFactory.create(conditionalDelay);
        // A second search chain, built like the session chain above but with 13 and 12. It is a
        // separate object from searchSessionProvider.
        ChainedProvider searchRequest = new ChainedProvider(this.searchContextFactory, this.userSessionFactory, 13);
        this.searchRequestProvider = new ChainedProvider(searchRequest, this.sessionIdFactory, 12);
        this.configModelFactory = dagger.internal.InstanceFactory.create(configModel);
        dagger.internal.InstanceFactory contextInstance = dagger.internal.InstanceFactory.create(context);
        // The Android Context enters the graph only through contextProvider, which the screen
        // bundle receives.
        this.contextProvider = new MappedProvider(contextInstance, 19);
        this.tabItemsRepositoryFactory = dagger.internal.InstanceFactory.create(casinoTabItemsRepository);
        dagger.internal.InstanceFactory gameStateInstance = dagger.internal.InstanceFactory.create(gameStateSnapshot);
        // A local name for searchContextFactory; the search providers below are all built over
        // this one factory.
        dagger.internal.InstanceFactory searchFactory = this.searchContextFactory;
        this.gameStateProvider = new PairProvider(searchFactory, gameStateInstance, 3);
        this.searchScope = new ScopedProvider(searchFactory, 8);
        this.searchDerived = new DerivedProvider(searchFactory, 19);
        this.clockFactory = dagger.internal.InstanceFactory.create(clock);
        // componentEnv and analyticsTracker2 join clock and graphProvider in clockQuad (10).
        // ConvertingProvider (5) wraps clockQuad, and the result is the first input of the search
        // QuadFactory.
        dagger.internal.InstanceFactory componentEnvInstance = dagger.internal.InstanceFactory.create(componentEnv);
        this.componentEnvProvider = new SelectorProvider(componentEnvInstance, 19);
        dagger.internal.InstanceFactory trackerInstance = dagger.internal.InstanceFactory.create(analyticsTracker2);
        QuadProvider clockQuad = new QuadProvider(this.clockFactory, this.graphProvider, this.componentEnvProvider,
                trackerInstance, 10);
        ConvertingProvider converting = new ConvertingProvider(clockQuad, 5);
        // searchQuery and searchFilters are each used twice: once inside searchComposite and once
        // directly in the MultiProvider list.
        ProviderSelector searchQuery = new ProviderSelector(searchFactory, 13);
        ProviderSelector searchFilters = new ProviderSelector(searchFactory, 29);
        QuadFactory searchComposite = new QuadFactory(converting, searchQuery, searchFilters, searchFactory);
        ScopedProvider searchScopeState = new ScopedProvider(searchFactory, 15);
        ProviderSelector searchResults = new ProviderSelector(searchFactory, 22);
        SelectorProvider searchSelection = new SelectorProvider(searchFactory, 7);
        ProviderSelector searchHistory = new ProviderSelector(searchFactory, 23);
        ScopedProvider searchScopeItems = new ScopedProvider(searchFactory, 9);
        OffsetProvider searchIndex = new OffsetProvider(searchFactory, 14);
        DerivedProvider searchDerivedItems = new DerivedProvider(searchFactory, 21);
        ScopedProvider searchScopeTabs = new ScopedProvider(searchFactory, 11);
        ProviderSelector searchSuggestions = new ProviderSelector(searchFactory, 24);
        ProviderSelector searchCategories = new ProviderSelector(searchFactory, 26);
        DerivedProvider searchDerivedState = new DerivedProvider(searchFactory, 6);
        IndexedProvider searchLogger = new IndexedProvider(searchFactory, 25);
        // Gathers nineteen providers: most are built over searchFactory, plus gameStateProvider
        // and the composite. Like ViewModelDependencies, the arguments are positional.
        MultiProvider searchProviders = new MultiProvider(this.gameStateProvider, this.searchScope, searchFactory,
                this.searchDerived, searchComposite, searchScopeState, searchResults, searchSelection, searchHistory,
                searchScopeItems, searchIndex, searchDerivedItems, searchScopeTabs, searchFilters, searchSuggestions,
                searchCategories, searchDerivedState, searchQuery, searchLogger, 0);
        SelectorProvider searchSelectionSource = new SelectorProvider(searchFactory, 10);
        // The casts choose which CastingProvider constructor overload is called: searchProviders
        // is passed as Object and the selection source as DependencyProvider.
        this.searchMultiProvider = new CastingProvider((Object) searchProviders, (DependencyProvider) searchSelectionSource, 3);
        dagger.internal.InstanceFactory userModelInstance = dagger.internal.InstanceFactory.create(userModel);
        // Collects twenty-three providers, including searchMultiProvider and the search chain
        // providers, plus userModel, which is wrapped only for this bundle.
        ScreenProviderBundle screenProviders = new ScreenProviderBundle(this.userSessionSelector,
                this.timerThrottleFactory, this.listUseCaseFactory, this.sessionIdFactory, this.searchSessionProvider,
                this.viewModelFactory3Instance, this.searchSessionIdProvider, this.cashbackRepositoryFactory,
                this.pollingTriggerFactory, this.conditionalDelayFactory, this.searchRequestProvider,
                this.loggerSwitch, this.eventLoggerProvider, this.graphProvider, this.configModelFactory,
                this.errorFormatterFactory, this.contextProvider, this.tabItemsRepositoryFactory,
                this.commandProcessorFactory, this.errorHandlerFactory, this.resourceProviderFactory,
                this.searchMultiProvider, userModelInstance, 1);
        // In this constructor, TopUpViewModel2Factory is the only consumer of screenProviders, so
        // the search graph above reaches the screen only through it.
        this.topUpViewModel2Factory = new TopUpViewModel2Factory(this.buttonModelFactoryInstance,
                this.channelHolderSwitch, this.channelHolderSource, this.payloadRequesterFactory,
                this.sessionIdFactory, this.screenFactoryInstance, this.loggerSource, this.graphProvider,
                this.errorHandlerFactory, screenProviders);
        ChannelSwitchProvider channelLookup = new ChannelSwitchProvider(this.channelHolderProvider, 29);
        ChannelSwitchProvider channelUpdate = new ChannelSwitchProvider(this.channelHolderProvider, 28);
        // Unlike the factories below, it gets the two ChannelSwitchProvider lookups over
        // channelHolderProvider, not the ChannelHolderSwitch pair.
        this.topUpViewModelFactory = new TopUpViewModelFactory(this.commandProcessorFactory, channelLookup,
                channelUpdate, this.graphProvider, this.errorHandlerFactory, 11);
        dagger.internal.InstanceFactory urlUtilInstance = dagger.internal.InstanceFactory.create(urlUtil);
        // The onboarding and tournaments factories take the same providers and differ only by the
        // final integer, 0 versus 2. urlUtil is wrapped once and shared by both.
        this.onBoardingViewModelFactory = new SharedViewModelFactory(this.analyticsLoggerFactory,
                this.channelHolderSwitch, this.channelHolderSource, urlUtilInstance, this.buttonModelFactoryInstance,
                this.screenFactoryInstance, this.loggerSource, this.graphProvider, this.errorHandlerFactory,
                this.bonusAggregate, 0);
        this.tournamentsViewModelFactory = new SharedViewModelFactory(this.analyticsLoggerFactory,
                this.channelHolderSwitch, this.channelHolderSource, urlUtilInstance, this.buttonModelFactoryInstance,
                this.screenFactoryInstance, this.loggerSource, this.graphProvider, this.errorHandlerFactory,
                this.bonusAggregate, 2);
        // Wrapped once and shared by both section factories, so both reach the same
        // CasinoGameRepository.
        dagger.internal.InstanceFactory repositoryInstance = dagger.internal.InstanceFactory.create(repository);
        this.sectionViewModelFactory = new SectionViewModelFactory(this.itemFetcherFactory, this.videoStreamingFactory,
                this.valueWrapperFactory, this.pageLoaderFactory, this.navigatorFactory, this.resourceProviderFactory,
                this.errorHandlerFactory, this.screenRegistryProvider, repositoryInstance, this.brandRepositoryFactory,
                this.achievementThrottleFactory, this.commandProcessorFactory);
        // Reuses the section factory's fetcher, streaming, value-wrapper, registry and error
        // providers, and adds summoner, server time and analyticsTracker3.
        this.sectionDetailsViewModelFactory = new SectionDetailsViewModelFactory(this.itemFetcherFactory,
                this.videoStreamingFactory, this.valueWrapperFactory, repositoryInstance, this.summonerFactory,
                this.serverTimeFactory, this.resourceProviderFactory, this.errorHandlerFactory,
                this.screenRegistryProvider, this.analyticsTracker3Factory, this.commandProcessorFactory);
    }

    // Maps each view model class to the factory that builds it.
    public final ModelFactory modelFactory() {
        // The 6 matches the six put calls below. Each call builds a new map and a new
        // ModelFactory, but the factories placed in it are the same instances every time.
        ModelMapBuilder builder = new ModelMapBuilder(6);
        builder.put(TopUpViewModel2.class, this.topUpViewModel2Factory);
        builder.put(TopUpViewModel.class, this.topUpViewModelFactory);
        builder.put(OnBoardingViewModel.class, this.onBoardingViewModelFactory);
        builder.put(TournamentsViewModel.class, this.tournamentsViewModelFactory);
        builder.put(SectionViewModel.class, this.sectionViewModelFactory);
        builder.put(SectionDetailsViewModel.class, this.sectionDetailsViewModelFactory);
        Map map = builder.build();
        return new ModelFactory(map);
    }
}
