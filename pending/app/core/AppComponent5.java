/*
 * Builds, in one constructor, the object graph behind ten screen models. Each incoming source is
 * wrapped in an InstanceFactory holder, holders feed intermediate providers, and those providers
 * feed one ViewModel provider per screen. Many holders and providers are created once and handed
 * to several consumers, so instances such as coreProvider and sharedProvider are shared across the
 * screen providers. Public fields keep most holders and providers, while locals keep pieces used
 * only inside the constructor. createModelFactory then maps each model class to its provider, and
 * createShortcutHelper combines two of the stored configs.
 */
package app.core;

import java.util.Map;

public final class AppComponent5 {
    public final SnackbarLauncher snackbarLauncher;
    public final WindowConfig windowConfig;
    public final AppConfig appConfig;
    public final TimeConfig timeConfig;
    public final PlatformConfig platformConfig;
    /**
     * Holder fields like this one wrap a constructor argument unchanged and, being final, are
     * assigned once in the constructor.
     */
    public final dagger.internal.InstanceFactory filterSourceHolder;
    public final dagger.internal.InstanceFactory assetSourceHolder;
    public final CombinedProvider combinedProvider;
    public final CoreProvider coreProvider;
    public final dagger.internal.InstanceFactory querySourceHolder;
    public final WrappedProvider wrappedQueryProvider;
    public final dagger.internal.InstanceFactory geoSourceHolder;
    public final dagger.internal.InstanceFactory dispatcherSourceHolder;
    public final dagger.internal.InstanceFactory regionSourceHolder;
    public final dagger.internal.InstanceFactory noticeSourceHolder;
    public final DerivedProvider derivedQueryProvider;
    public final dagger.internal.InstanceFactory navigationSourceHolder;
    public final NavigationProvider navigationProvider;
    public final dagger.internal.InstanceFactory textResourcesHolder;
    public final dagger.internal.InstanceFactory clipSourceHolder;
    public final MultiProvider multiProvider;
    public final dagger.internal.InstanceFactory accountSourceHolder;
    public final MappedProvider mappedAccountProvider;
    public final MappedProvider mappedNotificationProvider;
    public final LinkedProvider linkedProvider;
    public final ChainedProvider chainedProvider;
    public final dagger.internal.InstanceFactory profileSourceHolder;
    public final dagger.internal.InstanceFactory gameSourceHolder;
    public final PairProvider pairProvider;
    public final CompositeProvider compositeProvider;
    public final dagger.internal.InstanceFactory experimentSourceHolder;
    public final BridgeProvider bridgeProvider;
    public final ScopedProvider scopedProvider;
    public final FeatureProvider featureProvider;
    public final WrappedProvider wrappedUpdateProvider;
    public final FeatureProvider featureStateProvider;
    public final FeatureProvider featureConfigProvider;
    public final dagger.internal.InstanceFactory groupSourceHolder;
    public final dagger.internal.InstanceFactory keySourceHolder;
    public final GroupedProvider groupedProvider;
    /**
     * Four views over one shared BonusProvider that differ only in the integer each receives; all
     * four go to slotsFactory.
     */
    public final BonusPartProvider bonusListProvider;
    public final BonusPartProvider bonusStateProvider;
    public final BonusPartProvider bonusCountProvider;
    public final BonusPartProvider bonusDetailsProvider;
    public final dagger.internal.InstanceFactory analyticsSourceHolder;
    public final dagger.internal.InstanceFactory themeSourceHolder;
    public final dagger.internal.InstanceFactory homeSourceHolder;
    public final dagger.internal.InstanceFactory networkSourceHolder;
    public final dagger.internal.InstanceFactory zoneSourceHolder;
    public final dagger.internal.InstanceFactory helpSourceHolder;
    public final dagger.internal.InstanceFactory historySourceHolder;
    public final dagger.internal.InstanceFactory editorSourceHolder;
    public final dagger.internal.InstanceFactory eventFeedHolder;
    public final dagger.internal.InstanceFactory imageSourceHolder;
    public final dagger.internal.InstanceFactory deviceSourceHolder;
    public final dagger.internal.InstanceFactory trackerSourceHolder;
    public final dagger.internal.InstanceFactory limitSourceHolder;
    public final SharedProvider sharedProvider;
    /**
     * Each field named ...Factory, ten in all, is registered by createModelFactory under one model
     * class.
     */
    public final SlotsViewModelProvider slotsFactory;
    public final ParentProvider parentProvider;
    public final SlotsPartitionViewModelProvider slotsPartitionFactory;
    public final LiveCasinoViewModelProvider liveCasinoFactory;
    public final CasinoPartitionViewModelProvider casinoPartitionFactory;
    public final ParentProvider parentScreenProvider;
    public final dagger.internal.InstanceFactory promoSourceHolder;
    public final dagger.internal.InstanceFactory vendorSourceHolder;
    public final dagger.internal.InstanceFactory tournamentSourceHolder;
    public final AggregateProvider aggregateProvider;
    public final ListViewModelProvider searchSlotsFactory;
    public final WrappedProvider wrappedLimitProvider;
    public final BridgeProvider experimentBridgeProvider;
    public final ScopedProvider userScopedProvider;
    public final NavigationPartProvider navigationPartProvider;
    public final PruningQueueStateProvider dependencyFactory;
    public final CompositeProvider routeCompositeProvider;
    public final LinkProvider aggregateLinkProvider;
    public final NavigationPartProvider navigationDetailsProvider;
    public final dagger.internal.InstanceFactory jackpotSourceHolder;
    public final ProvidersFilterViewModelProvider providersFilterFactory;
    public final AggregatorProvidersFilterViewModelProvider aggregatorProvidersFilterFactory;
    public final CategoryGamesViewModelProvider categoryGamesFactory;
    public final ListViewModelProvider gameInfoFactory;
    /**
     * Holds a HubFactory wrapping hubProvider; createModelFactory registers no model class for it.
     */
    public final dagger.internal.InstanceFactory hubHolder;

    /**
     * Every parameter has its own type, so swapped arguments are caught at compile time. The
     * statement order is what needs care: each provider receives only objects built above it, so
     * moving a construction above one of its inputs stops the code from compiling.
     */
    public AppComponent5(ParentComponent parentComponent, CoreComponent coreComponent, AccountSource accountSource,
            FeatureComponent featureComponent, ThemeSource themeSource, AppConfig appConfig, TextResources textResources,
            SnackbarLauncher snackbarLauncher, HistorySource historySource, DispatcherSource dispatcherSource,
            AnalyticsSource analyticsSource, JackpotSource jackpotSource, GameSource gameSource, VendorSource vendorSource,
            ProfileSource profileSource, HomeSource homeSource, NetworkSource networkSource, FilterSource filterSource,
            AssetSource assetSource, WalletSource walletSource, QuerySource querySource, GeoSource geoSource,
            KeySource keySource, RegionSource regionSource, NoticeSource noticeSource, ClipSource clipSource,
            NavigationSource navigationSource, NotificationSource notificationSource, HintSource hintSource,
            TournamentSource tournamentSource, QuestSource questSource, ZoneSource zoneSource, EventFeed eventFeed,
            EditorSource editorSource, ExperimentSource experimentSource, TrackerSource trackerSource,
            LimitSource limitSource, WindowConfig windowConfig, PromoSource promoSource, UserSource userSource,
            PlatformConfig platformConfig, TimeConfig timeConfig, HelpSource helpSource, UpdateSource updateSource,
            GroupSource groupSource, ImageSource imageSource, DeviceSource deviceSource, BonusSource bonusSource,
            TransferSource transferSource) {
        // These five values are stored as given, not wrapped; snackbarLauncher and timeConfig
        // among them feed createShortcutHelper.
        this.snackbarLauncher = snackbarLauncher;
        this.windowConfig = windowConfig;
        this.appConfig = appConfig;
        this.timeConfig = timeConfig;
        this.platformConfig = platformConfig;
        // Plain dependencies are wrapped in dagger.internal.InstanceFactory so they can be passed anywhere a
        // provider is expected, next to the real providers.
        filterSourceHolder = dagger.internal.InstanceFactory.create(filterSource);
        assetSourceHolder = dagger.internal.InstanceFactory.create(assetSource);
        // walletSource is used only inside this constructor, by combinedProvider, so its holder
        // stays a local; the notification, quest, update, bonus, transfer, user and hint holders
        // follow the same pattern.
        dagger.internal.InstanceFactory walletSourceHolder = dagger.internal.InstanceFactory.create(walletSource);
        combinedProvider = new CombinedProvider(filterSourceHolder, assetSourceHolder, walletSourceHolder, 22);
        // coreProvider wraps coreComponent rather than a holder, and this one instance goes to
        // sharedProvider, to every screen provider below and to HubProvider.
        coreProvider = new CoreProvider(coreComponent, 6);
        // querySourceHolder backs two providers, wrappedQueryProvider and derivedQueryProvider.
        // derivedQueryProvider in turn reaches multiProvider, sharedProvider, slotsFactory,
        // slotsPartitionFactory and composedProvider.
        querySourceHolder = dagger.internal.InstanceFactory.create(querySource);
        wrappedQueryProvider = new WrappedProvider(querySourceHolder, 26);
        geoSourceHolder = dagger.internal.InstanceFactory.create(geoSource);
        dispatcherSourceHolder = dagger.internal.InstanceFactory.create(dispatcherSource);
        regionSourceHolder = dagger.internal.InstanceFactory.create(regionSource);
        noticeSourceHolder = dagger.internal.InstanceFactory.create(noticeSource);
        derivedQueryProvider = new DerivedProvider(querySourceHolder, 20);
        navigationSourceHolder = dagger.internal.InstanceFactory.create(navigationSource);
        navigationProvider = new NavigationProvider(navigationSourceHolder, 26);
        textResourcesHolder = dagger.internal.InstanceFactory.create(textResources);
        clipSourceHolder = dagger.internal.InstanceFactory.create(clipSource);
        // multiProvider combines the region, notice, text and clip holders with the derived query
        // and navigation providers, and it is passed to six of the screen providers.
        multiProvider = new MultiProvider(regionSourceHolder, noticeSourceHolder, derivedQueryProvider, navigationProvider,
                textResourcesHolder, clipSourceHolder, 3);
        accountSourceHolder = dagger.internal.InstanceFactory.create(accountSource);
        mappedAccountProvider = new MappedProvider(accountSourceHolder, 16);
        dagger.internal.InstanceFactory notificationSourceHolder = dagger.internal.InstanceFactory.create(notificationSource);
        // One NotificationProvider feeds both mappedNotificationProvider and linkedProvider, so
        // both read from the same instance.
        NotificationProvider notificationProvider = new NotificationProvider(notificationSourceHolder, 2);
        mappedNotificationProvider = new MappedProvider(notificationProvider, 18);
        linkedProvider = new LinkedProvider(notificationProvider, 0);
        // staticProvider takes only its integer, no holder, and is reached only through
        // chainedProvider.
        StaticProvider staticProvider = new StaticProvider(15);
        chainedProvider = new ChainedProvider(staticProvider, 0);
        profileSourceHolder = dagger.internal.InstanceFactory.create(profileSource);
        gameSourceHolder = dagger.internal.InstanceFactory.create(gameSource);
        pairProvider = new PairProvider(profileSourceHolder, gameSourceHolder, 10);
        // The casts pick the CompositeProvider constructor that takes a ValueFactory and two
        // ValueProviders. userCompositeProvider further down uses a three-argument form with no
        // trailing integer. pairProvider is reused later by aggregateProvider.
        compositeProvider = new CompositeProvider((ValueFactory) pairProvider, (ValueProvider) gameSourceHolder,
                (ValueProvider) clipSourceHolder, 3);
        experimentSourceHolder = dagger.internal.InstanceFactory.create(experimentSource);
        // compositeProvider and experimentSourceHolder are paired twice, here and in
        // experimentBridgeProvider, and the two differ only in their integer argument.
        bridgeProvider = new BridgeProvider(compositeProvider, experimentSourceHolder, 4);
        dagger.internal.InstanceFactory questSourceHolder = dagger.internal.InstanceFactory.create(questSource);
        // ScopedProvider is built twice with different argument shapes: here from the clip, text
        // and quest holders, and later as userScopedProvider from experimentBridgeProvider, the
        // user holder and text resources.
        scopedProvider = new ScopedProvider((ValueProvider) clipSourceHolder, (ValueProvider) textResourcesHolder,
                questSourceHolder, 5);
        // Three FeatureProviders read one featureComponent and differ only in the integer.
        // slotsFactory and liveCasinoFactory take all three, dependencyFactory takes none, and the
        // other screen providers take only featureProvider.
        featureProvider = new FeatureProvider(featureComponent, 6);
        dagger.internal.InstanceFactory updateSourceHolder = dagger.internal.InstanceFactory.create(updateSource);
        wrappedUpdateProvider = new WrappedProvider(updateSourceHolder, 17);
        featureStateProvider = new FeatureProvider(featureComponent, 5);
        featureConfigProvider = new FeatureProvider(featureComponent, 4);
        groupSourceHolder = dagger.internal.InstanceFactory.create(groupSource);
        keySourceHolder = dagger.internal.InstanceFactory.create(keySource);
        // groupedProvider and textGroupedProvider below receive the same four inputs in a
        // different argument order and with different integers, so swapping them changes what each
        // constructor receives; textGroupedProvider feeds only categoryGamesFactory.
        groupedProvider = new GroupedProvider(regionSourceHolder, textResourcesHolder, clipSourceHolder,
                navigationProvider, 14);
        dagger.internal.InstanceFactory bonusSourceHolder = dagger.internal.InstanceFactory.create(bonusSource);
        // bonusProvider stays a local because only the four BonusPartProviders hold it.
        BonusProvider bonusProvider = new BonusProvider(bonusSourceHolder, 9);
        bonusListProvider = new BonusPartProvider(bonusProvider, 0);
        bonusStateProvider = new BonusPartProvider(bonusProvider, 2);
        bonusCountProvider = new BonusPartProvider(bonusProvider, 3);
        bonusDetailsProvider = new BonusPartProvider(bonusProvider, 1);
        analyticsSourceHolder = dagger.internal.InstanceFactory.create(analyticsSource);
        themeSourceHolder = dagger.internal.InstanceFactory.create(themeSource);
        homeSourceHolder = dagger.internal.InstanceFactory.create(homeSource);
        networkSourceHolder = dagger.internal.InstanceFactory.create(networkSource);
        zoneSourceHolder = dagger.internal.InstanceFactory.create(zoneSource);
        helpSourceHolder = dagger.internal.InstanceFactory.create(helpSource);
        historySourceHolder = dagger.internal.InstanceFactory.create(historySource);
        editorSourceHolder = dagger.internal.InstanceFactory.create(editorSource);
        eventFeedHolder = dagger.internal.InstanceFactory.create(eventFeed);
        imageSourceHolder = dagger.internal.InstanceFactory.create(imageSource);
        deviceSourceHolder = dagger.internal.InstanceFactory.create(deviceSource);
        trackerSourceHolder = dagger.internal.InstanceFactory.create(trackerSource);
        limitSourceHolder = dagger.internal.InstanceFactory.create(limitSource);
        // limitSourceHolder serves two providers: this local limitProvider, which only
        // sharedProvider consumes, and wrappedLimitProvider further down.
        LimitProvider limitProvider = new LimitProvider(limitSourceHolder, 23);
        // sharedProvider gathers thirteen inputs and is passed to nine of the ten screen
        // providers; dependencyFactory and HubProvider do not take it. It must be built before any
        // of them.
        sharedProvider = new SharedProvider(editorSourceHolder, derivedQueryProvider, noticeSourceHolder, eventFeedHolder,
                imageSourceHolder, deviceSourceHolder, textResourcesHolder, trackerSourceHolder, coreProvider,
                limitProvider, themeSourceHolder, historySourceHolder, analyticsSourceHolder, 1);
        // slotsFactory is the widest consumer, taking all four bonus views and all three feature
        // providers; sharedProvider, its last object argument, must already exist.
        slotsFactory = new SlotsViewModelProvider(combinedProvider, coreProvider, wrappedQueryProvider, geoSourceHolder,
                dispatcherSourceHolder, multiProvider, mappedAccountProvider, mappedNotificationProvider, linkedProvider,
                derivedQueryProvider, chainedProvider, bridgeProvider, scopedProvider, featureProvider,
                wrappedUpdateProvider, featureStateProvider, featureConfigProvider, groupSourceHolder, keySourceHolder,
                groupedProvider, bonusListProvider, bonusStateProvider, bonusCountProvider, bonusDetailsProvider,
                analyticsSourceHolder, themeSourceHolder, homeSourceHolder, accountSourceHolder, networkSourceHolder,
                zoneSourceHolder, helpSourceHolder, historySourceHolder, sharedProvider, 2);
        // Nine ParentProviders in this constructor wrap the same parentComponent and differ only
        // in the integer. parentProvider is kept as a field because HubProvider needs it as well
        // as the two partition providers.
        parentProvider = new ParentProvider(parentComponent, 1);
        ParentProvider parentStateProvider = new ParentProvider(parentComponent, 3);
        ParentProvider parentConfigProvider = new ParentProvider(parentComponent, 4);
        ParentProvider parentRootProvider = new ParentProvider(parentComponent, 0);
        ParentProvider parentRouterProvider = new ParentProvider(parentComponent, 8);
        ParentProvider parentNavigatorProvider = new ParentProvider(parentComponent, 7);
        // slotsPartitionFactory takes all six parent providers made just above, while
        // casinoPartitionFactory takes only the first three.
        slotsPartitionFactory = new SlotsPartitionViewModelProvider(parentProvider, parentStateProvider,
                parentConfigProvider, parentRootProvider, parentRouterProvider, parentNavigatorProvider, scopedProvider,
                coreProvider, dispatcherSourceHolder, multiProvider, editorSourceHolder, zoneSourceHolder,
                themeSourceHolder, featureProvider, wrappedUpdateProvider, groupSourceHolder, historySourceHolder,
                sharedProvider, derivedQueryProvider);
        // indexedProvider exists only to feed indexedListProvider. liveCasinoFactory takes
        // indexedListProvider in the position where slotsFactory takes derivedQueryProvider and
        // chainedProvider.
        IndexedProvider indexedProvider = new IndexedProvider(7);
        IndexedListProvider indexedListProvider = new IndexedListProvider(indexedProvider, 0);
        liveCasinoFactory = new LiveCasinoViewModelProvider(combinedProvider, coreProvider, wrappedQueryProvider,
                geoSourceHolder, dispatcherSourceHolder, multiProvider, mappedAccountProvider, mappedNotificationProvider,
                linkedProvider, indexedListProvider, bridgeProvider, featureProvider, wrappedUpdateProvider,
                groupSourceHolder, keySourceHolder, analyticsSourceHolder, helpSourceHolder, themeSourceHolder,
                homeSourceHolder, accountSourceHolder, networkSourceHolder, zoneSourceHolder, historySourceHolder,
                featureStateProvider, featureConfigProvider, sharedProvider);
        casinoPartitionFactory = new CasinoPartitionViewModelProvider(parentProvider, parentStateProvider,
                parentConfigProvider, coreProvider, dispatcherSourceHolder, multiProvider, editorSourceHolder,
                zoneSourceHolder, themeSourceHolder, featureProvider, wrappedUpdateProvider, groupSourceHolder,
                historySourceHolder, sharedProvider);
        // parentScreenProvider is the first argument of searchSlotsFactory, dependencyFactory,
        // both filter factories, categoryGamesFactory and HubProvider.
        this.parentScreenProvider = new ParentProvider(parentComponent, 5);
        promoSourceHolder = dagger.internal.InstanceFactory.create(promoSource);
        vendorSourceHolder = dagger.internal.InstanceFactory.create(vendorSource);
        tournamentSourceHolder = dagger.internal.InstanceFactory.create(tournamentSource);
        dagger.internal.InstanceFactory transferSourceHolder = dagger.internal.InstanceFactory.create(transferSource);
        // aggregateProvider reuses pairProvider and the game holder, both also inputs of
        // compositeProvider. It then feeds three AggregatePartProviders, aggregateLinkProvider and
        // accountBridgeProvider.
        aggregateProvider = new AggregateProvider(vendorSourceHolder, pairProvider, gameSourceHolder,
                tournamentSourceHolder, transferSourceHolder, 0);
        // aggregateStateProvider has to exist before composedProvider. The list and details parts
        // are made after it and go straight to searchSlotsFactory.
        AggregatePartProvider aggregateStateProvider = new AggregatePartProvider(aggregateProvider, 1);
        ComposedProvider composedProvider = new ComposedProvider((ValueProvider) noticeSourceHolder,
                (ValueProvider) derivedQueryProvider, (ValueProvider) promoSourceHolder,
                (ValueProvider) aggregateStateProvider, 23);
        AggregatePartProvider aggregateListProvider = new AggregatePartProvider(aggregateProvider, 0);
        AggregatePartProvider aggregateDetailsProvider = new AggregatePartProvider(aggregateProvider, 2);
        // searchSlotsFactory and gameInfoFactory are both ListViewModelProvider but are built from
        // different argument lists, one with a trailing integer and one without.
        // createModelFactory registers them under SearchSlotsViewModel and GameInfoViewModel.
        searchSlotsFactory = new ListViewModelProvider(parentScreenProvider, composedProvider, groupSourceHolder,
                aggregateListProvider, aggregateDetailsProvider, coreProvider, themeSourceHolder, featureProvider,
                wrappedUpdateProvider, historySourceHolder, sharedProvider, dispatcherSourceHolder, 1);
        wrappedLimitProvider = new WrappedProvider(limitSourceHolder, 12);
        experimentBridgeProvider = new BridgeProvider(compositeProvider, experimentSourceHolder, 20);
        dagger.internal.InstanceFactory userSourceHolder = dagger.internal.InstanceFactory.create(userSource);
        // The casts select the ScopedProvider overload that takes a ValueFactory first.
        // userScopedProvider reaches dependencyFactory, categoryGamesFactory and gameInfoFactory.
        userScopedProvider = new ScopedProvider((ValueFactory) experimentBridgeProvider, userSourceHolder,
                (ValueProvider) textResourcesHolder, 4);
        // Three NavigationPartProviders read the navigation holder, with integers 22, 23 and 21.
        // navigationPartProvider and navigationDetailsProvider are fields because both filter
        // factories and HubProvider take them.
        this.navigationPartProvider = new NavigationPartProvider(navigationSourceHolder, 22);
        LinkProvider navigationLinkProvider = new LinkProvider(navigationSourceHolder, 13);
        // dependencyFactory is registered for PruningQueueState. It takes neither sharedProvider
        // nor any feature provider.
        dependencyFactory = new PruningQueueStateProvider(parentScreenProvider, wrappedLimitProvider, coreProvider,
                userScopedProvider, navigationPartProvider, navigationLinkProvider, themeSourceHolder,
                historySourceHolder, 6);
        BridgeProvider navigationBridgeProvider = new BridgeProvider(navigationSourceHolder, experimentSourceHolder, 9);
        // This result feeds only routeCompositeProvider.
        CompositeProvider userCompositeProvider = new CompositeProvider(navigationBridgeProvider, userSourceHolder,
                textResourcesHolder);
        RouteProvider routeProvider = new RouteProvider(navigationSourceHolder, 7);
        // routeCompositeProvider combines the user composite, navigationLinkProvider and
        // routeProvider, and both filter factories and HubProvider share it.
        this.routeCompositeProvider = new CompositeProvider((ValueProvider) userCompositeProvider,
                (ValueProvider) navigationLinkProvider, (ValueProvider) routeProvider, 11);
        this.aggregateLinkProvider = new LinkProvider(aggregateProvider, 12);
        this.navigationDetailsProvider = new NavigationPartProvider(navigationSourceHolder, 23);
        // The jackpot holder goes to both filter factories and to HubProvider.
        this.jackpotSourceHolder = dagger.internal.InstanceFactory.create(jackpotSource);
        providersFilterFactory = new ProvidersFilterViewModelProvider(parentScreenProvider, routeCompositeProvider,
                coreProvider, dispatcherSourceHolder, multiProvider, aggregateLinkProvider, navigationPartProvider,
                navigationDetailsProvider, themeSourceHolder, featureProvider, wrappedUpdateProvider, groupSourceHolder,
                analyticsSourceHolder, jackpotSourceHolder, historySourceHolder, sharedProvider);
        aggregatorProvidersFilterFactory = new AggregatorProvidersFilterViewModelProvider(parentScreenProvider,
                coreProvider, dispatcherSourceHolder, multiProvider, groupSourceHolder, aggregateLinkProvider,
                navigationPartProvider, navigationDetailsProvider, textResourcesHolder, analyticsSourceHolder,
                themeSourceHolder, zoneSourceHolder, featureProvider, wrappedUpdateProvider, historySourceHolder,
                sharedProvider, jackpotSourceHolder, routeCompositeProvider);
        ParentProvider parentListProvider = new ParentProvider(parentComponent, 6);
        ParentProvider parentFilterProvider = new ParentProvider(parentComponent, 2);
        GroupedProvider textGroupedProvider = new GroupedProvider(regionSourceHolder, navigationProvider,
                textResourcesHolder, clipSourceHolder, 13);
        categoryGamesFactory = new CategoryGamesViewModelProvider(parentScreenProvider, parentListProvider,
                parentFilterProvider, coreProvider, dispatcherSourceHolder, textGroupedProvider, userScopedProvider,
                groupSourceHolder, featureProvider, wrappedUpdateProvider, themeSourceHolder, analyticsSourceHolder,
                historySourceHolder, sharedProvider, textResourcesHolder);
        dagger.internal.InstanceFactory hintSourceHolder = dagger.internal.InstanceFactory.create(hintSource);
        // accountBridgeProvider pairs the account holder with aggregateProvider, which makes it
        // the only BridgeProvider here not built on experimentSourceHolder; only gameInfoFactory
        // uses it.
        BridgeProvider accountBridgeProvider = new BridgeProvider(accountSourceHolder, aggregateProvider, 3);
        gameInfoFactory = new ListViewModelProvider(groupSourceHolder, featureProvider, wrappedUpdateProvider,
                hintSourceHolder, accountBridgeProvider, textResourcesHolder, userScopedProvider, zoneSourceHolder,
                coreProvider, themeSourceHolder, historySourceHolder, sharedProvider);
        ScreenProvider screenProvider = new ScreenProvider(navigationSourceHolder, 9);
        NavigationPartProvider navigationListProvider = new NavigationPartProvider(navigationSourceHolder, 21);
        MappedProvider mappedNavigationProvider = new MappedProvider(navigationSourceHolder, 29);
        // HubProvider is wired from parent, navigation and route providers plus shared holders,
        // and reaches callers only through the HubFactory stored in hubHolder.
        HubProvider hubProvider = new HubProvider(parentScreenProvider, parentProvider, navigationDetailsProvider,
                screenProvider, navigationPartProvider, navigationListProvider, routeCompositeProvider,
                mappedNavigationProvider, historySourceHolder, coreProvider, jackpotSourceHolder, dispatcherSourceHolder,
                zoneSourceHolder, themeSourceHolder);
        hubHolder = dagger.internal.InstanceFactory.create(new HubFactory(hubProvider));
    }

    /**
     * Builds a new helper on each call from the stored snackbarLauncher and timeConfig; nothing is
     * cached.
     */
    public final ShortcutHelper createShortcutHelper() {
        return new ShortcutHelper(snackbarLauncher, timeConfig);
    }

    /**
     * Each call builds a fresh map and ModelFactory, yet the providers put into it are the single
     * instances made in the constructor, so every ModelFactory shares them. The builder is created
     * with 10, the same as the number of put calls, so adding a model type means adding its
     * provider field and its put together.
     */
    public final ModelFactory createModelFactory() {
        ClassMapBuilder builder = new ClassMapBuilder(10);
        builder.put(SlotsViewModel.class, slotsFactory);
        builder.put(SlotsPartitionViewModel.class, slotsPartitionFactory);
        builder.put(LiveCasinoViewModel.class, liveCasinoFactory);
        builder.put(CasinoPartitionViewModel.class, casinoPartitionFactory);
        builder.put(SearchSlotsViewModel.class, searchSlotsFactory);
        builder.put(PruningQueueState.class, dependencyFactory);
        builder.put(ProvidersFilterViewModel.class, providersFilterFactory);
        builder.put(AggregatorProvidersFilterViewModel.class, aggregatorProvidersFilterFactory);
        builder.put(CategoryGamesViewModel.class, categoryGamesFactory);
        builder.put(GameInfoViewModel.class, gameInfoFactory);
        Map map = builder.build();
        return new ModelFactory(map);
    }
}
