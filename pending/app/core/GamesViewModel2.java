/*
 * Holds the state of a games screen as a set of state flows, all derived from a signal-driven
 * screen state and a mutable state cell. The constructor checks every object argument, builds
 * channels and state cells, and turns the signal channel into screenState. It then combines
 * screenState and mutableState, with section or item state, into combined, wallet, balance, games
 * and bonus states, and feeds the bonus state through a pipeline collected as uiFlow. Loading
 * starts from launchInitial, from an optional second load, and from selectSection for the GAMES
 * section; onCleared drops this game's cache entries.
 */
package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class GamesViewModel2 extends BaseViewModel {

    public static final List DEFAULT_SECTIONS = CollectionsKt.listOf(new Integer[]{6, 7, 8});

    public final CheckSession dispatchers;
    public final Repository repository;
    public final DispatcherProvider appDispatchers;
    public final LoginTimeoutProvider loginTimeoutProvider;
    public final SessionState sessionState;
    public final GamesRepository gamesRepository;
    public final EventDispatcher eventDispatcher;
    public final ErrorHandler3 errorHandler;
    public final ComponentDeps componentDeps;
    public final LottieConfigurator lottieConfigurator;
    public final long gameId;
    public final ResourceProvider resourceProvider;
    public final String sourceName;
    public final ErrorMapper errorMapper;
    public final PartitionUrlBuilder partitionUrlBuilder;
    public final TournamentsNavigator tournamentsNavigator;
    public final StateHolder stateHolder;
    public final AppRouter commandProcessor;
    public final ExceptionHandler exceptionHandler;
    public final MutableStateFlow mutableState;
    public final SignalChannel signalChannel;
    public final MutableStateFlow gameTypeState;
    public final EventChannel eventChannel;
    public LaunchedJob pendingJob;
    public final MutableStateFlow itemsState;
    public final Channel screenState;
    /**
     * Items keyed by game id; notifyItem looks them up with a boxed long, so entries must be
     * stored under Long keys to be found.
     */
    public final LinkedHashMap gameItems;
    /**
     * Last reload started by selectSection; while it is active, no second reload starts.
     */
    public LaunchedJob loadJob;
    public final Channel combinedState;
    public final Channel walletState;
    public final Channel balanceState;
    public final Channel gamesState;
    public final Channel bonusState;
    public final UiFlow uiFlow;

    public GamesViewModel2(
            CheckSession dispatchers,
            Repository repository,
            DispatcherProvider appDispatchers,
            LoginTimeoutProvider loginTimeoutProvider,
            SessionState sessionState,
            GamesRepository gamesRepository,
            EventDispatcher eventDispatcher,
            ErrorHandler3 errorHandler,
            ComponentDeps componentDeps,
            LottieConfigurator lottieConfigurator,
            long gameId,
            boolean loadSections,
            ResourceProvider resourceProvider,
            String sourceName,
            ErrorMapper errorMapper,
            PartitionUrlBuilder partitionUrlBuilder,
            TournamentsNavigator tournamentsNavigator,
            AppRouter commandProcessor,
            StateHolder stateHolder,
            GameType initialSection
    ) {
        // Each getClass call throws NullPointerException for a null argument, so construction
        // fails before any field is set. gameId and loadSections are primitives and need no check.
        dispatchers.getClass();
        repository.getClass();
        appDispatchers.getClass();
        loginTimeoutProvider.getClass();
        sessionState.getClass();
        gamesRepository.getClass();
        eventDispatcher.getClass();
        errorHandler.getClass();
        componentDeps.getClass();
        lottieConfigurator.getClass();
        resourceProvider.getClass();
        sourceName.getClass();
        errorMapper.getClass();
        partitionUrlBuilder.getClass();
        tournamentsNavigator.getClass();
        commandProcessor.getClass();
        stateHolder.getClass();
        initialSection.getClass();

        this.dispatchers = dispatchers;
        this.repository = repository;
        this.appDispatchers = appDispatchers;
        this.loginTimeoutProvider = loginTimeoutProvider;
        this.sessionState = sessionState;
        this.gamesRepository = gamesRepository;
        this.eventDispatcher = eventDispatcher;
        this.errorHandler = errorHandler;
        this.componentDeps = componentDeps;
        this.lottieConfigurator = lottieConfigurator;
        this.gameId = gameId;
        this.resourceProvider = resourceProvider;
        this.sourceName = sourceName;
        this.errorMapper = errorMapper;
        this.partitionUrlBuilder = partitionUrlBuilder;
        this.tournamentsNavigator = tournamentsNavigator;
        this.commandProcessor = commandProcessor;
        this.stateHolder = stateHolder;
        // Created first because every sharing scope below adds it to the view-model scope.
        this.exceptionHandler = new ExceptionHandler(this);
        // With capacity 1 and DROP_OLDEST, a new event replaces an undelivered one instead of
        // suspending the sender.
        this.eventChannel = new EventChannel(1, BufferOverflow.DROP_OLDEST);
        this.mutableState = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
        this.signalChannel = ChannelFactory.create(1, 0, null, 6);
        this.gameTypeState = StateFlowKt.MutableStateFlow(initialSection);
        this.itemsState = StateFlowKt.MutableStateFlow(NullState.INSTANCE);

        // Every value sent on signalChannel passes through BalanceLoadContinuation(0) and then the
        // JobCancelAction transform before becoming screenState, which starts as InitialState.
        Flow signalFlow = FlowKt.onEach(signalChannel, new BalanceLoadContinuation(0, this, null));
        JobCancelAction cancelAction = new JobCancelAction(0, this, null);
        FlowTransform promotionLoadFlow = new FlowTransform(signalFlow, cancelAction, 3);
        ScopeProvider2 initialScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        CoroutineScope sharingScope = ScopeActiveChecker.plus(initialScope, exceptionHandler);
        InitialState initialState = InitialState.INSTANCE;
        ParameterNameReader sharingConfig = SharingConfig.DEFAULT;
        screenState = FlowKt.stateIn(promotionLoadFlow, sharingScope, sharingConfig, initialState);

        // Assigned before launchInitial so that code started there can use the map even if it runs
        // before the constructor returns.
        this.gameItems = new LinkedHashMap<>();
        launchInitial();

        // loadSections starts a separate second load, while launchInitial above runs in either
        // case.
        if (loadSections) {
            ScopeProvider2 loadScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            ScopeLauncher.launch(loadScope, null, null, new TournamentsLoadContinuation(0, this, null), 3);
        }

        LoadCoroutine loadAction = new LoadCoroutine(0, this, null);
        // Each derived state below recomputes when screenState or mutableState emits, and holds
        // LoadingStateEvent until its first value.
        CombineFlow cartFlow = new CombineFlow(screenState, mutableState, loadAction, 2);
        CoroutineScope cartScope = ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), exceptionHandler);
        LoadingStateEvent initialLoadingState = LoadingStateEvent.INSTANCE;
        combinedState = FlowKt.stateIn(cartFlow, cartScope, sharingConfig, initialLoadingState);

        CoroutineStateMapper walletLoadAction = new CoroutineStateMapper(this, null, 2);
        // Adding gameTypeState makes the wallet state recompute whenever selectSection publishes a
        // new section.
        Flow walletFlow = FlowKt.combine(screenState, mutableState, gameTypeState, walletLoadAction);
        CoroutineScope walletScope = ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), exceptionHandler);
        walletState = FlowKt.stateIn(walletFlow, walletScope, sharingConfig, initialLoadingState);

        HistoryLoadContinuation balanceLoadAction = new HistoryLoadContinuation(this, null);
        // itemsState joins here. This state and the two below compute on the background
        // dispatcher, while combinedState and walletState use the view-model scope's own
        // dispatcher.
        Flow balanceFlow = FlowKt.combine(screenState, mutableState, itemsState, balanceLoadAction);
        CoroutineScope balanceScope = ScopeActiveChecker.plus(ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), exceptionHandler), appDispatchers.background());
        balanceState = FlowKt.stateIn(balanceFlow, balanceScope, sharingConfig, initialLoadingState);

        ScreenDataLoader gamesLoadAction = new ScreenDataLoader(this, null);
        CombineFlow gamesLoadFlow = new CombineFlow(screenState, mutableState, gamesLoadAction, 2);
        CoroutineScope gamesScope = ScopeActiveChecker.plus(ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), exceptionHandler), appDispatchers.background());
        gamesState = FlowKt.stateIn(gamesLoadFlow, gamesScope, sharingConfig, initialLoadingState);

        LoadCoroutine bonusLoadAction = new LoadCoroutine(1, this, null);
        CombineFlow bonusLoadFlow = new CombineFlow(screenState, mutableState, bonusLoadAction, 2);
        CoroutineScope bonusScope = ScopeActiveChecker.plus(ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), exceptionHandler), appDispatchers.background());
        bonusState = FlowKt.stateIn(bonusLoadFlow, bonusScope, sharingConfig, initialLoadingState);

        // bonusState values pass through three steps in order: BalanceLoadContinuation(1), then an
        // error step wrapping RetryContinuation, then a success step with UpdateContinuation.
        // collectIn keeps the chain running in the view-model scope.
        Flow bonusMapped = FlowKt.onEach(new CoroutineAdapter(bonusState, 12), new BalanceLoadContinuation(1, this, null));
        RetryContinuation errorAction = new RetryContinuation(1, this, null);
        int flowDefault = FlowDefaults.value;
        Flow errorMapped = FlowKt.onEach(bonusMapped, new ErrorMapped((SuspendBlock) errorAction, (Continuation) null, 1));
        UpdateContinuation successAction = new UpdateContinuation(1, this, null);
        ActionSuccessMapped successMapped = new ActionSuccessMapped(errorMapped, successAction, 1);
        uiFlow = FlowUtils.collectIn(successMapped, androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    /**
     * Static entry point that launches TournamentSuspendLambda for the given game, filter and
     * query, in a context built from the view model's exception handler and the background
     * dispatcher.
     */
    public static final void launchRequest(GamesViewModel2 viewModel, long gameId, Filter filter, String query) {
        ScopeProvider2 scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        ExceptionHandler exceptionHandler = viewModel.exceptionHandler;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.appDispatchers.background();
        exceptionHandler.getClass();
        ScopeLauncher.launch(scope, kotlin.coroutines.e.c(exceptionHandler, dispatcher), null, new TournamentSuspendLambda(viewModel, gameId, filter, query, null, 19), 2);
    }

    @Override
    public final void onCleared() {
        // Both caches are keyed by the game id as a decimal string, so 42 becomes "42", and only
        // this game's entries are removed.
        LinkedHashMap pending = TagCache.pending;
        String key = String.valueOf(this.gameId);
        TagCache.pending.remove(key);
        TagCache.ready.remove(key);
    }

    public final void onError(Throwable error) {
        SwitchLambda lambda = new SwitchLambda(this, 27);
        errorHandler.handle(error, lambda);
    }

    public final void notifyItem(long gameId, String text) {
        // Unknown ids do nothing. A known item starts a coroutine in the view-model scope with the
        // item and text, under the exception handler.
        GameItem gameItem = (GameItem) gameItems.get(gameId);
        if (gameItem != null) {
            ScopeProvider2 scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            BackgroundTaskCoroutine task = new BackgroundTaskCoroutine(this, gameItem, text, null, 27);
            ScopeLauncher.launch(scope, exceptionHandler, null, task, 2);
        }
    }

    public final void launchInitial() {
        ScopeLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new TournamentsLoadContinuation(2, this, null), 3);
    }

    public final void selectSection(GameType section, boolean reloadIfGames) {
        // The section is always published, even when no reload follows.
        MutableStateFlow state = gameTypeState;
        state.getClass();
        state.setValue(section);
        // Reloads only for GAMES with reloadIfGames set, and only when no earlier reload is still
        // active. Two quick calls start one job, because the second sees it active.
        if (section == GameType.GAMES && reloadIfGames) {
            kotlinx.coroutines.Job existing = loadJob;
            if (existing == null || !existing.isActive()) {
                ScopeProvider2 scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = appDispatchers.background();
                // Failures of the reload are routed to onError.
                ReferenceActionHandler handler = new ReferenceActionHandler(1, this, GamesViewModel2.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 10);
                TournamentsLoadContinuation action = new TournamentsLoadContinuation(1, this, null);
                loadJob = CoroutineLauncher2.launchSafely(scope, handler, null, dispatcher, action, 10);
            }
        }
    }
}
