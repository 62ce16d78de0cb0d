package app.core;

import kotlin.Lazy;

/**
 * Object graph for the app. It turns the module and context into providers, wiring each factory
 * only after the providers it depends on exist.
 */
public final class ComponentRegistry {
    /**
     * Lets factories that receive this registry reach it by the same field name from any scope.
     */
    public final ComponentRegistry self = this;
    public final AppComponent7 module;
    public final ComponentFactory5 context;
    public final ComponentProvider backgroundDispatcher;
    public final ComponentProvider networkSource;
    public final ComponentProvider localSource;
    public final ComponentProvider timeSource;
    public final ComponentProvider keyProvider;
    public final CachedProvider userSession;
    public final ComponentProvider tokenStore;
    public final CachedProvider authRepository;
    public final CachedProvider profileRepository;
    public final CachedProvider settingsRepository;
    public final ComponentProvider clockSource;
    public final CompositeFactory cacheStore;
    public final CachedProvider syncManager;
    public final CachedProvider downloader;
    public final CachedProvider parser;
    public final CachedProvider scheduler;
    public final CachedProvider notifier;
    public final CachedProvider analytics;
    public final CachedProvider preferences;
    public final CachedProvider logger;
    public final CachedProvider crashReporter;
    public final CachedProvider featureFlags;
    public final CachedProvider sessionStore;
    public final CachedProvider networkMonitor;
    public final CachedProvider connectivity;
    public final CachedProvider storageRoot;
    public final CachedProvider mainRepository;
    public final CachedProvider mediaStore;
    public final CachedProvider permissions;
    public final CachedProvider accountManager;
    public final CachedProvider billing;
    public final CachedProvider entitlements;
    public final CachedProvider catalog;
    public final KeyedFactory indexer;
    public final CachedProvider eventBus;
    public final CachedProvider router;
    public final CachedProvider uploader;
    public final CachedProvider retryPolicy;
    public final CachedProvider exporter;
    public final CachedProvider importer;
    public final CachedProvider mediaLoader;
    public final CachedProvider thumbnailLoader;
    public final CachedProvider imageCache;
    public final CachedProvider messaging;
    public final CachedProvider pushClient;
    public final CachedProvider pushHandler;
    public final CachedProvider deepLinks;
    public final CachedProvider localeProvider;
    public final ComponentProvider themeStore;
    public final CachedProvider layoutStore;
    public final CachedProvider widgetStore;
    public final CachedProvider tracker;
    public final WrappedFactory debugMenu;
    public final CombinedFactory debugStore;
    public final CachedProvider wallet;
    public final ComponentProvider hostApp;
    public final ComponentProvider mainHandler;
    public final ComponentProvider executor;
    public final Lazy bindings;
    public final Lazy rootPresenter;
    public final ComponentFactoryProvider navigator;
    public final ComponentProvider clipboard;
    public final ComponentProvider vibrator;
    public final CachedProvider viewPool;
    public final CachedProvider graph;
    public final CachedProvider animator;
    public final CachedProvider transitions;
    public final CachedProvider gestures;
    public final CachedProvider sheets;
    public final CachedProvider rootCache;
    public final CachedProvider toasts;
    public final CachedProvider dialogs;

    /**
     * Construction order matters: each field is read by later factories, so moving a line above
     * the dependencies it uses passes null into that factory.
     */
    public ComponentRegistry(ComponentFactory5 context, AppComponent7 module) {
        this.module = module;
        this.context = context;
        // Plain ComponentProvider entries choose a module binding by the index given; the index
        // must match the module's numbering.
        this.backgroundDispatcher = new ComponentProvider(module, 13);
        this.networkSource = new ComponentProvider(module, 14);
        this.localSource = new ComponentProvider(module, 12);
        // keyProvider comes first because most of the cached factories below take it as an input.
        this.keyProvider = new ComponentProvider(module, 18);
        // CachingProviders.wrap is applied so each of these services is created once and then
        // shared.
        this.userSession = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 5));
        this.tokenStore = new ComponentProvider(module, 26);
        this.authRepository = CachingProviders.wrap(new ModulePairFactory(context, this.keyProvider, this.tokenStore, 2));
        this.profileRepository = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 5));
        this.settingsRepository = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 4));
        this.clockSource = new ComponentProvider(module, 27);
        this.timeSource = new ComponentProvider(module, 29);
        // Adapts timeSource with selector 19 before it goes into the cache store.
        ProviderAdapter timeAdapter = new ProviderAdapter(this.timeSource, 19);
        ComponentProvider cacheSource = new ComponentProvider(module, 17);
        // The cache store combines the clock, network, adapted time and cache source, so all four
        // must be built before it.
        this.cacheStore = new CompositeFactory(this.clockSource, this.networkSource, timeAdapter, cacheSource, 10);
        this.syncManager = CachingProviders.wrap(new BoundFactory(context, this.cacheStore, 11));
        this.downloader = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 10));
        this.parser = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 17));
        this.scheduler = CachingProviders.wrap(new ModuleQuadFactory(context, this.syncManager, this.downloader, this.parser, this.keyProvider, 1));
        this.notifier = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 15));
        this.analytics = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 12));
        this.preferences = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 28));
        this.logger = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 13));
        this.crashReporter = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 8));
        this.featureFlags = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 22));
        this.sessionStore = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 13));
        this.networkMonitor = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 14));
        this.connectivity = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 15));
        this.storageRoot = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 1));
        // Local provider used only by mainRepository, so it gets no field of its own.
        CachedProvider cacheLoader = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 8));
        // mainRepository takes nineteen providers, and every one of them has to be assigned above
        // this line.
        this.mainRepository = CachingProviders.wrap(new ModuleAggregateFactory(context, this.authRepository, this.profileRepository, this.keyProvider, this.settingsRepository, this.scheduler, this.notifier, this.analytics, this.preferences, this.logger, this.crashReporter, this.featureFlags, this.userSession, this.sessionStore, this.parser, this.networkMonitor, this.connectivity, this.storageRoot, this.downloader, cacheLoader));
        this.mediaStore = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 11));
        this.permissions = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 0));
        this.accountManager = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 26));
        this.billing = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 20));
        this.entitlements = CachingProviders.wrap(new ModuleQuintFactory(context, this.mainRepository, this.permissions, this.accountManager, this.billing, this.mediaStore, 0));
        // Intermediate provider that feeds only catalog; it needs entitlements and mainRepository
        // already set.
        CachedProvider pendingSource = CachingProviders.wrap(new ModuleSextFactory(context, this.keyProvider, this.userSession, this.mainRepository, this.mediaStore, this.downloader, this.entitlements, 2));
        this.catalog = CachingProviders.wrap(new ModulePairFactory(context, pendingSource, this.keyProvider, 11));
        this.indexer = new KeyedFactory(this.keyProvider, 22);
        this.eventBus = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 3));
        this.router = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 17));
        this.uploader = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 18));
        this.retryPolicy = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 27));
        this.exporter = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 12));
        this.importer = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 0));
        // thumbnailLoader is set before the media loader chain but uses neither of them.
        this.thumbnailLoader = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 7));
        ComponentProvider thumbnailSource = new ComponentProvider(module, 16);
        // mediaLoader takes the thumbnail source, not keyProvider, and imageCache and dialogs both
        // depend on it.
        this.mediaLoader = CachingProviders.wrap(new ModuleProviderFactory(context, thumbnailSource, 9));
        this.imageCache = CachingProviders.wrap(new ModuleSingletonFactory(context, this.mediaLoader, 16));
        this.messaging = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 2));
        this.pushClient = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 4));
        CachedProvider tokenSource = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 14));
        this.pushHandler = CachingProviders.wrap(new ModulePairFactory(context, tokenSource, this.mainRepository, 1));
        this.deepLinks = CachingProviders.wrap(new ModuleQuintFactory(context, this.mainRepository, this.billing, this.mediaStore, this.permissions, this.accountManager, 1));
        // Backed by one fixed default instance rather than a factory.
        this.localeProvider = InstanceProviders.of(DefaultValues.instance);
        this.themeStore = new ComponentProvider(module, 11);
        this.layoutStore = CachingProviders.wrap(new ModulePairFactory(context, this.mainRepository, this.permissions, 0));
        // dialogs is built here, right after layoutStore, because it only needs mediaLoader.
        this.dialogs = CachingProviders.wrap(new ModuleProviderFactory(context, this.mediaLoader, 7));
        this.widgetStore = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 19));
        this.tracker = CachingProviders.wrap(new ModulePairFactory(context, this.themeStore, this.keyProvider, 3));
        // debugMenu is left unwrapped, so caching depends on WrappedFactory itself.
        this.debugMenu = new WrappedFactory(new ComponentProvider(module, 23), 0);
        ComponentProvider debugConfig = new ComponentProvider(module, 20);
        this.debugStore = new CombinedFactory(this.themeStore, debugConfig, 22);
        this.wallet = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 1));
        this.hostApp = new ComponentProvider(module, 19);
        this.mainHandler = new ComponentProvider(module, 21);
        ComponentProvider backgroundExecutor = new ComponentProvider(module, 24);
        this.executor = new ComponentProvider(module, 10);
        // lifecycleOwner is derived from executor, so executor has to be set on the line above it.
        ProviderWrapper lifecycleOwner = new ProviderWrapper(this.executor, 17);
        ComponentProvider savedStateRegistry = new ComponentProvider(module, 22);
        ComponentProvider viewModelFactory = new ComponentProvider(module, 15);
        // The binding map is lazy, so none of its forty-two providers are resolved until the map
        // is first read.
        this.bindings = LazyProviders.of(new BindingMap(this.backgroundDispatcher, this.networkSource, this.localSource, this.catalog, this.logger, this.indexer, this.eventBus, this.router, this.featureFlags, this.mainRepository, this.parser, this.downloader, this.uploader, this.retryPolicy, this.exporter, this.importer, this.thumbnailLoader, this.imageCache, this.preferences, this.userSession, this.permissions, this.messaging, this.pushClient, this.pushHandler, this.deepLinks, this.localeProvider, this.themeStore, this.layoutStore, this.crashReporter, this.dialogs, this.widgetStore, this.tracker, this.tokenStore, this.debugMenu, this.debugStore, this.wallet, this.hostApp, this.mainHandler, backgroundExecutor, lifecycleOwner, savedStateRegistry, viewModelFactory));
        this.viewPool = CachingProviders.wrap(new ProviderMapper(this.timeSource, 21));
        CachedProvider defaultConfig = InstanceProviders.of(DefaultConfig.instance);
        // A seed factory passes through two chained layers, 16 and then 15, before it reaches the
        // graph factory.
        SeedFactory scheduleChecker = new SeedFactory(8);
        ChainedFactory firstChain = new ChainedFactory(scheduleChecker, 16);
        ChainedFactory secondChain = new ChainedFactory(firstChain, 15);
        // graph needs clockSource and viewPool, and animator, transitions and the layout factory
        // are all built from it.
        this.graph = CachingProviders.wrap(new GraphFactory(this.clockSource, this.viewPool, defaultConfig, secondChain, 10));
        this.animator = CachingProviders.wrap(new BoundFactory(this.graph, this.keyProvider, 7));
        this.transitions = CachingProviders.wrap(new ProviderMapper(this.graph, 22));
        this.gestures = CachingProviders.wrap(new ModuleProviderFactory(context, this.keyProvider, 6));
        this.sheets = CachingProviders.wrap(new ModuleSingletonFactory(context, this.keyProvider, 9));
        this.rootCache = CachingProviders.wrap(new ModulePairFactory(context, this.sheets, this.keyProvider, 14));
        // toasts needs rootCache, which in turn needs sheets, so both are assigned just above it.
        this.toasts = CachingProviders.wrap(new ModuleSextFactory(context, this.mainRepository, this.themeStore, this.gestures, this.connectivity, this.scheduler, this.rootCache, 1));
        ProviderMapper layoutFactory = new ProviderMapper(this.graph, 7);
        // The root locator collects the finished UI and data providers; its argument order must
        // follow the RootFactory constructor.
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
        // Held lazily so the root presenter is created on first use, not while the registry is
        // being built.
        this.rootPresenter = LazyValue.from(new RootProvider(rootLocator));
        this.navigator = new ComponentFactoryProvider(module, 0);
        this.clipboard = new ComponentProvider(module, 25);
        this.vibrator = new ComponentProvider(module, 28);
    }
}
