/*
 * Assembles the feature's bindings, repositories and holders from twelve dependencies supplied
 * once at construction. Each create method builds a new object graph on every call, so the results
 * share only the injected dependencies. Several graphs start from createPipeline, which combines
 * the dispatcher provider, clock, an environment adapter and device info; the chat-style graphs
 * wrap that pipeline in a ChatHelper with an event mapper over the session store. networkCache is
 * attached as the trailing error mapper in the error-binding, state-bundle, send-service and
 * holder graphs.
 */
package app.core;

public final class ComponentFactory implements ComponentProvider9 {
    public final AnalyticsTracker registry;
    public final ComponentEnv buildSession;
    public final PropertyDelegate buildBonus;
    public final LoadState buildFavorites;
    public final Clock2 buildStream;
    public final DispatcherProvider buildSearch;
    public final GamesCache buildWallet;
    public final DeviceInfoProvider store;
    public final LazyHolder keyProvider;
    public final UserSessionStore errorHandler;
    public final RemoteDataSource buildCache;
    public final ErrorMapper networkCache;

    public ComponentFactory(AnalyticsTracker registry, ComponentEnv buildSession, PropertyDelegate buildBonus, LoadState buildFavorites, Clock2 buildStream, DispatcherProvider buildSearch, GamesCache buildWallet, DeviceInfoProvider store, LazyHolder keyProvider, UserSessionStore errorHandler, RemoteDataSource buildCache, ErrorMapper networkCache) {
        this.buildBonus = buildBonus;
        this.buildWallet = buildWallet;
        this.buildFavorites = buildFavorites;
        this.store = store;
        this.keyProvider = keyProvider;
        this.buildStream = buildStream;
        this.buildSession = buildSession;
        this.buildSearch = buildSearch;
        this.registry = registry;
        this.errorHandler = errorHandler;
        this.buildCache = buildCache;
        this.networkCache = networkCache;
    }

    @Override
    public final ChatErrorBinding createChatErrorBinding() {
        return new ChatErrorBinding(new ChatHelper(6, createPipeline(), new CustomerIoEventMapper(this.errorHandler)), this.networkCache);
    }

    @Override
    public final StateBundle createStateBundle() {
        return new StateBundle(new StateHolder7(this.errorHandler), new BonusStateHolder(this.buildCache), new Clock(this.buildCache, new CustomerIoEventMapper(this.errorHandler)), this.networkCache);
    }

    @Override
    public final TrackerBinding createTrackerBinding() {
        // Pulls the tracker from the registry when this is called and pairs it with a new event
        // mapper over the session store.
        return new TrackerBinding(this.registry.provide(), new CustomerIoEventMapper(this.errorHandler));
    }

    @Override
    public final GamesRepository createGamesRepository() {
        return new GamesRepository(new ChatHelper(6, createPipeline(), new CustomerIoEventMapper(this.errorHandler)));
    }

    @Override
    public final ComponentHolder createComponentHolder() {
        // Each component below gets its own pipeline from a separate createPipeline call, so none
        // of them share a ViewModelLazy instance.
        UserSessionStore store = this.errorHandler;
        StateHolder7 stateHolder = new StateHolder7(store);
        TypedDelegate typedDelegate = new TypedDelegate(createPipeline(), 2);
        PipelineView pipelineView = new PipelineView(createPipeline());
        CallbackDelegate callbackDelegate = new CallbackDelegate(createPipeline(), new CustomerIoEventMapper(store));
        MultiTypeWrapper multiType = new MultiTypeWrapper(createPipeline(), 28);
        SendService sendService = new SendService(new ChatHelper(6, createPipeline(), new CustomerIoEventMapper(store)), this.networkCache);
        // The holder is created empty and filled field by field; any field not set here keeps its
        // constructor default.
        ComponentHolder holder = new ComponentHolder(0);
        holder.stateHolder = stateHolder;
        holder.typedDelegate = typedDelegate;
        holder.pipelineView = pipelineView;
        holder.callbackDelegate = callbackDelegate;
        holder.typeWrapper = multiType;
        holder.errorMapper = this.networkCache;
        holder.sendService = sendService;
        return holder;
    }

    @Override
    public final ShortcutBinding createShortcutBinding() {
        // Config reads go through a GameConfig over the environment and the clock, wrapped in a
        // shortcut helper.
        return new ShortcutBinding(new ShortcutHelper(new ConfigSource(new GameConfig(this.buildSession, 26), this.buildStream), 21), new CustomerIoEventMapper(this.errorHandler));
    }

    @Override
    public final GameRepository3 createGameRepository() {
        DeviceInfoProvider deviceInfoProvider = this.store;
        GamesCache gamesCache = this.buildWallet;
        PropertyDelegate propertyDelegate = this.buildBonus;
        LoadState loadState = this.buildFavorites;
        // The argument order differs from the field order: bonus delegate, games cache, load
        // state, device info, key provider, clock.
        return new GameRepository3(propertyDelegate, gamesCache, loadState, deviceInfoProvider, this.keyProvider, this.buildStream);
    }

    /**
     * Builds a new pipeline on every call by combining an environment adapter and a standalone
     * ViewModelLazy with the dispatcher provider, clock and device info. Callers that need one
     * shared pipeline must keep the returned instance themselves.
     */
    public final ViewModelLazy createPipeline() {
        EnvAdapter adapter = new EnvAdapter(this.buildSession, 28);
        ViewModelLazy viewModel = new ViewModelLazy(6);
        DeviceInfoProvider deviceInfoProvider = this.store;
        DispatcherProvider appScope = this.buildSearch;
        Clock2 clock2 = this.buildStream;
        return new ViewModelLazy(appScope, clock2, adapter, viewModel, deviceInfoProvider);
    }
}
