/*
 * Builds a dependency-injection object graph once, in the constructor, and keeps the pieces in
 * fields. Leaf providers come from module. Most services are factories over context and earlier
 * providers, wrapped in DoubleCheck so each is created on first get and then reused. Constructor
 * order follows dependency order: keyProvider, tokenStore and the cache sources come first. The
 * repositories that feed mainRepository come next, and many later services take mainRepository.
 * The view graph follows, and last come the bindings map and root presenter, which gather dozens
 * of these providers.
 */
package app.core;

import kotlin.Lazy;

public final class ComponentRegistry {
    /**
     * Always the registry itself, set by the field initializer before the constructor body runs.
     */
    public final ComponentRegistry self = this;
    /**
     * Backs every ComponentProvider leaf built below, and navigator.
     */
    public final AppComponent7 module;
    /**
     * Factory context handed to every Module*Factory below and to the BoundFactory behind
     * syncManager.
     */
    public final ComponentFactory5 context;
    public final ComponentProvider backgroundDispatcher;
    public final ComponentProvider networkSource;
    public final ComponentProvider localSource;
    public final ComponentProvider timeSource;
    public final ComponentProvider keyProvider;
    public final javax.inject.Provider userSession;
    public final ComponentProvider tokenStore;
    public final javax.inject.Provider authRepository;
    public final javax.inject.Provider profileRepository;
    public final javax.inject.Provider settingsRepository;
    public final ComponentProvider clockSource;
    public final CompositeFactory cacheStore;
    public final javax.inject.Provider syncManager;
    public final javax.inject.Provider downloader;
    public final javax.inject.Provider parser;
    public final javax.inject.Provider scheduler;
    public final javax.inject.Provider notifier;
    public final javax.inject.Provider analytics;
    public final javax.inject.Provider preferences;
    public final javax.inject.Provider logger;
    public final javax.inject.Provider crashReporter;
    public final javax.inject.Provider featureFlags;
    public final javax.inject.Provider sessionStore;
    public final javax.inject.Provider networkMonitor;
    public final javax.inject.Provider connectivity;
    public final javax.inject.Provider storageRoot;
    public final javax.inject.Provider mainRepository;
    public final javax.inject.Provider mediaStore;
    public final javax.inject.Provider permissions;
    public final javax.inject.Provider accountManager;
    public final javax.inject.Provider billing;
    public final javax.inject.Provider entitlements;
    public final javax.inject.Provider catalog;
    public final KeyedFactory indexer;
    public final javax.inject.Provider eventBus;
    public final javax.inject.Provider router;
    public final javax.inject.Provider uploader;
    public final javax.inject.Provider retryPolicy;
    public final javax.inject.Provider exporter;
    public final javax.inject.Provider importer;
    public final javax.inject.Provider mediaLoader;
    public final javax.inject.Provider thumbnailLoader;
    public final javax.inject.Provider imageCache;
    public final javax.inject.Provider messaging;
    public final javax.inject.Provider pushClient;
    public final javax.inject.Provider pushHandler;
    public final javax.inject.Provider deepLinks;
    public final javax.inject.Provider localeProvider;
    public final ComponentProvider themeStore;
    public final javax.inject.Provider layoutStore;
    public final javax.inject.Provider widgetStore;
    public final javax.inject.Provider tracker;
    public final WrappedFactory debugMenu;
    public final CombinedFactory debugStore;
    public final javax.inject.Provider wallet;
    public final ComponentProvider hostApp;
    public final ComponentProvider mainHandler;
    public final ComponentProvider executor;
    /**
     * The BindingMap itself is constructed in the constructor; this field exposes it through a
     * kotlin.Lazy.
     */
    public final Lazy bindings;
    public final Lazy rootPresenter;
    public final ComponentFactoryProvider navigator;
    public final ComponentProvider clipboard;
    public final ComponentProvider vibrator;
    public final javax.inject.Provider viewPool;
    public final javax.inject.Provider graph;
    public final javax.inject.Provider animator;
    public final javax.inject.Provider transitions;
    public final javax.inject.Provider gestures;
    public final javax.inject.Provider sheets;
    public final javax.inject.Provider rootCache;
    public final javax.inject.Provider toasts;
    public final javax.inject.Provider dialogs;

    /**
     * Each line must come after the lines that build its inputs, because factories receive
     * provider fields as they stand at that moment; moving a line above one of its inputs breaks
     * the wiring.
     */
    public ComponentRegistry(ComponentFactory5 context, AppComponent7 module) {
        this.module = module;
        this.context = context;
        // ComponentProvider leaves taken from module are not wrapped in DoubleCheck, so this
        // registry adds no caching to them.
        this.backgroundDispatcher = new ComponentProvider(module, 13);
        this.networkSource = new ComponentProvider(module, 14);
        this.localSource = new ComponentProvider(module, 12);
        this.keyProvider = new ComponentProvider(module, 18);
        // DoubleCheck.provider memoizes: the factory runs on the first get, every later get
        // returns that same object, and locking keeps concurrent first calls to a single creation.
        this.userSession = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 5));
        this.tokenStore = new ComponentProvider(module, 26);
        // Needs tokenStore, so the line before must run first.
        this.authRepository = dagger.internal.DoubleCheck.provider(new ModulePairFactory(context, this.keyProvider, this.tokenStore, 2));
        this.profileRepository = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 5));
        this.settingsRepository = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 4));
        this.clockSource = new ComponentProvider(module, 27);
        this.timeSource = new ComponentProvider(module, 29);
        // The adapted timeSource joins cacheStore; timeSource itself is reused later by viewPool.
        ProviderAdapter timeAdapter = new ProviderAdapter(this.timeSource, 19);
        ComponentProvider cacheSource = new ComponentProvider(module, 17);
        // cacheStore merges clock, network, adapted time and a module cache source; it is not
        // memoized here and feeds only syncManager.
        this.cacheStore = new CompositeFactory(this.clockSource, this.networkSource, timeAdapter, cacheSource, 10);
        this.syncManager = dagger.internal.DoubleCheck.provider(new BoundFactory(context, this.cacheStore, 11));
        this.downloader = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 10));
        this.parser = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 17));
        // scheduler needs syncManager, downloader and parser, all built on the lines above.
        this.scheduler = dagger.internal.DoubleCheck.provider(new ModuleQuadFactory(context, this.syncManager, this.downloader, this.parser, this.keyProvider, 1));
        this.notifier = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 15));
        this.analytics = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 12));
        this.preferences = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 28));
        this.logger = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 13));
        this.crashReporter = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 8));
        this.featureFlags = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 22));
        this.sessionStore = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 13));
        this.networkMonitor = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 14));
        this.connectivity = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 15));
        this.storageRoot = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 1));
        // Kept local because mainRepository is its only consumer.
        javax.inject.Provider cacheLoader = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 8));
        // mainRepository takes nineteen providers plus context. It is in turn an input to
        // entitlements, pendingSource, pushHandler, deepLinks, layoutStore, bindings, toasts and
        // rootLocator. It must therefore stay after all its inputs and before all those users.
        this.mainRepository = dagger.internal.DoubleCheck.provider(new ModuleAggregateFactory(context, this.authRepository, this.profileRepository, this.keyProvider, this.settingsRepository, this.scheduler, this.notifier, this.analytics, this.preferences, this.logger, this.crashReporter, this.featureFlags, this.userSession, this.sessionStore, this.parser, this.networkMonitor, this.connectivity, this.storageRoot, this.downloader, cacheLoader));
        this.mediaStore = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 11));
        this.permissions = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 0));
        this.accountManager = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 26));
        this.billing = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 20));
        this.entitlements = dagger.internal.DoubleCheck.provider(new ModuleQuintFactory(context, this.mainRepository, this.permissions, this.accountManager, this.billing, this.mediaStore, 0));
        // Local; catalog on the next line is its only user.
        javax.inject.Provider pendingSource = dagger.internal.DoubleCheck.provider(new ModuleSextFactory(context, this.keyProvider, this.userSession, this.mainRepository, this.mediaStore, this.downloader, this.entitlements, 2));
        this.catalog = dagger.internal.DoubleCheck.provider(new ModulePairFactory(context, pendingSource, this.keyProvider, 11));
        // Built over keyProvider alone and not passed through DoubleCheck.
        this.indexer = new KeyedFactory(this.keyProvider, 22);
        this.eventBus = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 3));
        this.router = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 17));
        this.uploader = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 18));
        this.retryPolicy = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 27));
        this.exporter = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 12));
        this.importer = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 0));
        this.thumbnailLoader = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 7));
        ComponentProvider thumbnailSource = new ComponentProvider(module, 16);
        // mediaLoader reads a module source instead of keyProvider, and imageCache and dialogs are
        // built on top of it.
        this.mediaLoader = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, thumbnailSource, 9));
        this.imageCache = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.mediaLoader, 16));
        this.messaging = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 2));
        this.pushClient = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 4));
        // Local; it only feeds pushHandler.
        javax.inject.Provider tokenSource = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 14));
        this.pushHandler = dagger.internal.DoubleCheck.provider(new ModulePairFactory(context, tokenSource, this.mainRepository, 1));
        this.deepLinks = dagger.internal.DoubleCheck.provider(new ModuleQuintFactory(context, this.mainRepository, this.billing, this.mediaStore, this.permissions, this.accountManager, 1));
        // InstanceFactory returns the same DefaultValues.instance on every get, so no memoizing
        // wrapper is needed.
        this.localeProvider = dagger.internal.InstanceFactory.create(DefaultValues.instance);
        // themeStore must precede tracker, debugStore, bindings and toasts, which all take it.
        this.themeStore = new ComponentProvider(module, 11);
        this.layoutStore = dagger.internal.DoubleCheck.provider(new ModulePairFactory(context, this.mainRepository, this.permissions, 0));
        this.dialogs = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.mediaLoader, 7));
        this.widgetStore = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 19));
        this.tracker = dagger.internal.DoubleCheck.provider(new ModulePairFactory(context, this.themeStore, this.keyProvider, 3));
        // The inner ComponentProvider exists only inside debugMenu.
        this.debugMenu = new WrappedFactory(new ComponentProvider(module, 23), 0);
        ComponentProvider debugConfig = new ComponentProvider(module, 20);
        this.debugStore = new CombinedFactory(this.themeStore, debugConfig, 22);
        this.wallet = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 1));
        this.hostApp = new ComponentProvider(module, 19);
        this.mainHandler = new ComponentProvider(module, 21);
        // backgroundExecutor, lifecycleOwner, savedStateRegistry and viewModelFactory are locals
        // used only by bindings; executor is used here only to build lifecycleOwner.
        ComponentProvider backgroundExecutor = new ComponentProvider(module, 24);
        this.executor = new ComponentProvider(module, 10);
        ProviderWrapper lifecycleOwner = new ProviderWrapper(this.executor, 17);
        ComponentProvider savedStateRegistry = new ComponentProvider(module, 22);
        ComponentProvider viewModelFactory = new ComponentProvider(module, 15);
        // bindings receives forty-two providers, mixing memoized services and plain module leaves,
        // so it sits after dialogs, debugStore and every other input.
        this.bindings = LazyProviders.of(new BindingMap(this.backgroundDispatcher, this.networkSource, this.localSource, this.catalog, this.logger, this.indexer, this.eventBus, this.router, this.featureFlags, this.mainRepository, this.parser, this.downloader, this.uploader, this.retryPolicy, this.exporter, this.importer, this.thumbnailLoader, this.imageCache, this.preferences, this.userSession, this.permissions, this.messaging, this.pushClient, this.pushHandler, this.deepLinks, this.localeProvider, this.themeStore, this.layoutStore, this.crashReporter, this.dialogs, this.widgetStore, this.tracker, this.tokenStore, this.debugMenu, this.debugStore, this.wallet, this.hostApp, this.mainHandler, backgroundExecutor, lifecycleOwner, savedStateRegistry, viewModelFactory));
        this.viewPool = dagger.internal.DoubleCheck.provider(new ProviderMapper(this.timeSource, 21));
        // A fixed instance, like localeProvider.
        javax.inject.Provider defaultConfig = dagger.internal.InstanceFactory.create(DefaultConfig.instance);
        // The seed factory is wrapped twice, and only the outer chain reaches graph.
        SeedFactory scheduleChecker = new SeedFactory(8);
        ChainedFactory firstChain = new ChainedFactory(scheduleChecker, 16);
        ChainedFactory secondChain = new ChainedFactory(firstChain, 15);
        // graph depends on clockSource and viewPool, and is the input for animator, transitions
        // and layoutFactory.
        this.graph = dagger.internal.DoubleCheck.provider(new GraphFactory(this.clockSource, this.viewPool, defaultConfig, secondChain, 10));
        this.animator = dagger.internal.DoubleCheck.provider(new BoundFactory(this.graph, this.keyProvider, 7));
        this.transitions = dagger.internal.DoubleCheck.provider(new ProviderMapper(this.graph, 22));
        // gestures, sheets and rootCache are built here because toasts needs them.
        this.gestures = dagger.internal.DoubleCheck.provider(new ModuleProviderFactory(context, this.keyProvider, 6));
        this.sheets = dagger.internal.DoubleCheck.provider(new ModuleSingletonFactory(context, this.keyProvider, 9));
        this.rootCache = dagger.internal.DoubleCheck.provider(new ModulePairFactory(context, this.sheets, this.keyProvider, 14));
        // toasts takes six providers, so it must follow rootCache.
        this.toasts = dagger.internal.DoubleCheck.provider(new ModuleSextFactory(context, this.mainRepository, this.themeStore, this.gestures, this.connectivity, this.scheduler, this.rootCache, 1));
        // Unlike animator and transitions, this mapper over graph is not memoized.
        ProviderMapper layoutFactory = new ProviderMapper(this.graph, 7);
        // rootLocator gathers eleven providers; it is handed to RootProvider and not kept as a
        // field.
        RootFactory rootLocator = new RootFactory(
                this.animator,
                this.transitions,
                this.toasts,
                this.mainRepository,
                this.tracker,
                this.authRepository,
                this.eventBus,
                this.featureFlags,
                this.networkSource,
                layoutFactory,
                this.layoutStore
        );
        // rootPresenter exposes the RootProvider through the Lazy returned by LazyValue.from.
        this.rootPresenter = LazyValue.from(new RootProvider(rootLocator));
        // No other provider in this constructor takes navigator, clipboard or vibrator, so their
        // position here is free.
        this.navigator = new ComponentFactoryProvider(module, 0);
        this.clipboard = new ComponentProvider(module, 25);
        this.vibrator = new ComponentProvider(module, 28);
    }
}
