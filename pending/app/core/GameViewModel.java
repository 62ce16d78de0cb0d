/*
 * Keeps the UI state of a tile game screen in four state flows (actions, filters, cells and
 * restart), which resetLoadingStates returns to their starting singletons. The constructor
 * subscribes to the command flow in the view model scope and routes each command to handleCommand.
 * loadGame and restoreState both reset first and then refill the flows from the game snapshot held
 * by gameLoader. restoreState first either clears an unfinished round or generates a fresh field
 * in the snapshot held by betActionController. handleLoadError hands errors to a coroutine on the
 * main dispatcher.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;

public final class GameViewModel extends BaseViewModel {
    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job gameJob;
    public kotlinx.coroutines.Job timerJob;
    public final ErrorHandler5 gameErrorHandler;
    public final ActiveGameLoader loadingFlag;
    public final GameStateStore gameStore;
    public final GameSyncer gameSyncer;
    public final BetRoundInteractor toolbarState;
    public final VersionChecker runner;
    public final CoroutineRunner timerState;
    public final GameScenario gameLoader;
    public final Interceptor2 config;
    public final ConfigStore configStore;
    public final ChatHelper balanceState;
    public final TimerHelper actionForbiddenDialogsManager;
    public final AnalyticsLogger analyticsLogger;
    public final GameConfig betActionController;
    public final MultiWrapper settingsScreenProvider;
    public final DispatcherProvider dispatchers;
    public final GameInteractionController gameInteractionController;
    public final ScenarioCallbacks callbacks;
    /**
     * Starts idle; loadGame sets LoadingFlag(false) and restoreState sets LoadingFlag(true).
     */
    public final kotlinx.coroutines.flow.MutableStateFlow actionState;
    public final kotlinx.coroutines.flow.MutableStateFlow filtersState;
    /**
     * Holds UpdateCells with cells and bets after loadGame, or InitCells with cells alone after
     * restoreState.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow cellsState;
    /**
     * Only loadGame moves it to ShowFlag(true); restoreState leaves it at ResetState.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow restartState;

    public GameViewModel(NavigationHost appScreensProvider, CommandSource gameCommandsProvider, ErrorHandler5 gameErrorHandler, ActiveGameLoader loadingFlag, GameStateStore gameStore, GameSyncer gameSyncer, BetRoundInteractor toolbarState, VersionChecker runner, CoroutineRunner timerState, GameScenario gameLoader, Interceptor2 config, ConfigStore configStore, ChatHelper balanceState, TimerHelper actionForbiddenDialogsManager, AnalyticsLogger analyticsLogger, GameConfig betActionController, MultiWrapper settingsScreenProvider, DispatcherProvider dispatchers, GameInteractionController gameInteractionController) {
        super();
        this.gameErrorHandler = gameErrorHandler;
        this.loadingFlag = loadingFlag;
        this.gameStore = gameStore;
        this.gameSyncer = gameSyncer;
        this.toolbarState = toolbarState;
        this.runner = runner;
        this.timerState = timerState;
        this.gameLoader = gameLoader;
        this.config = config;
        this.configStore = configStore;
        this.balanceState = balanceState;
        this.actionForbiddenDialogsManager = actionForbiddenDialogsManager;
        this.analyticsLogger = analyticsLogger;
        this.betActionController = betActionController;
        this.settingsScreenProvider = settingsScreenProvider;
        this.dispatchers = dispatchers;
        this.gameInteractionController = gameInteractionController;
        this.callbacks = new ScenarioCallbacks(this);
        this.actionState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.filtersState = StateFlowKt.MutableStateFlow(ClearedState.INSTANCE);
        this.cellsState = StateFlowKt.MutableStateFlow(DefaultState.INSTANCE);
        this.restartState = StateFlowKt.MutableStateFlow(ResetState.INSTANCE);
        // Commands pass through the transform to handleCommand and then to the consumer. launchIn
        // ties the collection to the view model scope, so it stops when that scope is cancelled.
        CommandFlow commands = gameCommandsProvider.commands();
        BranchCollector commandHandler = new BranchCollector(2, this, GameViewModel.class, "handleCommand", "handleCommand(Lorg/galtalin/core/domain/GameCommand;)V", 4, 7);
        FlowTransform transform = new FlowTransform(commands, commandHandler, 3);
        CommandConsumer consumer = new CommandConsumer(this, null, 15);
        FlowKt.launchIn(new Feed(transform, consumer, 1), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    /**
     * Static, so it takes the view model explicitly. The throwable is carried into a coroutine on
     * the main dispatcher, so that work runs on the main thread whatever thread reported the
     * error.
     */
    public static final void handleLoadError(GameViewModel gameViewModel, Throwable th) {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(gameViewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = gameViewModel.dispatchers.main();
        CoroutineLauncher2.launch(scope, GameErrorHandler.INSTANCE, null, dispatcher, new TournamentsContinuation(gameViewModel, th, null, 16), 10);
    }

    /**
     * Splits the filters into three parallel lists in input order, so index i of each list
     * describes the same filter; an empty input yields empty lists. Example: filters (id 4, nameId
     * 10, balance 2.5) and (id 7, nameId 11, balance 0.0) give ids [4, 7], names [10, 11] and
     * balances [2.5, 0.0].
     */
    public final void updateFilters(List filterStates) {
        List names;
        if (!filterStates.isEmpty()) {
            names = new ArrayList(CollectionUtils2.sizeOf(filterStates, 10));
            Iterator it = filterStates.iterator();
            while (it.hasNext()) {
                names.add(Integer.valueOf(((GameFilter) it.next()).nameId));
            }
        } else {
            names = EmptyList.INSTANCE;
        }
        List balances;
        if (!filterStates.isEmpty()) {
            balances = new ArrayList(CollectionUtils2.sizeOf(filterStates, 10));
            Iterator it2 = filterStates.iterator();
            while (it2.hasNext()) {
                balances.add(Double.valueOf(((GameFilter) it2.next()).balance));
            }
        } else {
            balances = EmptyList.INSTANCE;
        }
        List ids;
        if (!filterStates.isEmpty()) {
            ids = new ArrayList(CollectionUtils2.sizeOf(filterStates, 10));
            Iterator it3 = filterStates.iterator();
            while (it3.hasNext()) {
                ids.add(Integer.valueOf(((GameFilter) it3.next()).id));
            }
        } else {
            ids = EmptyList.INSTANCE;
        }
        // FiltersState takes balances first, then names, then ids, which differs from the order
        // they are built in.
        FiltersState filters = new FiltersState(balances, names, ids);
        kotlinx.coroutines.flow.MutableStateFlow state = this.filtersState;
        state.setValue(filters);
    }

    /**
     * Returns all four flows to their constructor values. loadGame and restoreState call this
     * first, so any flow they don't set keeps no value from an earlier load.
     */
    public final void resetLoadingStates() {
        ClearedState cleared = ClearedState.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow filters = this.filtersState;
        filters.setValue(cleared);
        IdleState idle = IdleState.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow actions = this.actionState;
        actions.setValue(idle);
        DefaultState defaultCells = DefaultState.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow cells = this.cellsState;
        cells.setValue(defaultCells);
        ResetState reset = ResetState.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow restart = this.restartState;
        restart.setValue(reset);
    }

    /**
     * Reads the loader's current game info. Filters are set before the coroutine carrying
     * DefaultPayload is launched; cells, actions and restart are set right after launching it.
     */
    public final void loadGame() {
        resetLoadingStates();
        GameInfo info = ((GameSnapshotHolder) this.gameLoader.state).wrapper.game.info;
        updateFilters(info.filters);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatchers.main();
        CoroutineLauncher2.launch(scope, SessionFailureHandler.INSTANCE, null, dispatcher, new TournamentsContinuation(this, DefaultPayload.INSTANCE, null, 15), 10);
        // Cells are sent together with the current bets, whereas restoreState sends cells alone.
        UpdateCells cells = new UpdateCells(info.cells, info.bets);
        kotlinx.coroutines.flow.MutableStateFlow cellsState = this.cellsState;
        cellsState.setValue(cells);
        LoadingFlag loading = new LoadingFlag(false);
        kotlinx.coroutines.flow.MutableStateFlow actionState = this.actionState;
        actionState.setValue(loading);
        ShowFlag restart = new ShowFlag(true);
        kotlinx.coroutines.flow.MutableStateFlow restartState = this.restartState;
        restartState.setValue(restart);
    }

    /**
     * Runs on the I/O dispatcher and passes a reference to handleGameError for failures. Each call
     * starts a new job.
     */
    public final void observeErrors() {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatchers.io();
        CoroutineLauncher2.launch(scope, new ReferenceActionHandler(1, this, GameViewModel.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 1), new DispatchInvoker(this, 25), dispatcher, new TournamentsContinuation(this, null, 17), 8);
    }

    /**
     * Changes the snapshot held by betActionController, then reads cells and filters from the one
     * held by gameLoader. It ends with LoadingFlag(true), rather than the false that loadGame
     * sets.
     */
    public final void restoreState() {
        resetLoadingStates();
        GameSnapshotHolder snapshotHolder = (GameSnapshotHolder) this.betActionController.state;
        SnapshotHolder wrapper = snapshotHolder.wrapper;
        GameInfo info = wrapper.game.info;
        // These lists are captured on entry, so both checks below test the round as it was before
        // any reset. The first branch runs when any of them is non-empty; the second runs only
        // when all are empty and there are no cells, so at most one branch runs.
        List bonuses = info.bonuses;
        List results = info.results;
        List bets = info.bets;
        // an unfinished round is discarded, keeping only its cells and filters
        if (!bets.isEmpty() || !results.isEmpty() || !bonuses.isEmpty()) {
            EmptyList empty = EmptyList.INSTANCE;
            GameInfo initial = new GameInfo(empty, empty, empty, empty, empty);
            GameStatus unknown = GameStatus.UNKNOWN;
            BetData betData = BetData.DEFAULT;
            // The replacement model has empty lists, UNKNOWN status, default bet data and zero
            // numbers; the captured cells and filters are then written back.
            snapshotHolder.setState(new TileMatchingModel(0, initial, unknown, betData, 0L, 0.0d, 0.0d, 0.0d));
            List model = info.cells;
            wrapper.game.info.cells = model;
            snapshotHolder.setFilters(info.filters);
        }
        // with nothing to restore, a random 5x5 field is generated
        if (bets.isEmpty() && results.isEmpty() && bonuses.isEmpty() && info.cells.isEmpty()) {
            ArrayList list = new ArrayList<>();
            TileType[] tileTypes = TileType.values();
            // until(0, 5) yields 0 to 4, so rows and columns both run 0..4 and the list gets 25
            // tiles in row-major order.
            Iterator it = TextRangeUtils.until(0, 5).iterator();
            while (((IntRangeIterator) it).hasNext) {
                int row = ((IntCursor) it).nextInt();
                Iterator it2 = TextRangeUtils.until(0, 5).iterator();
                while (((IntRangeIterator) it2).hasNext) {
                    int column = ((IntCursor) it2).nextInt();
                    Object companion = IntRange.e;
                    int lastIndex = ArgUtil.lastIndex(tileTypes);
                    // The range 0..lastIndex is inclusive, so any TileType constant can be drawn.
                    TileType element = tileTypes[TextRangeUtils.random(new IntRange(0, lastIndex, 1), RandomSource.DEFAULT)];
                    list.add(new PayloadTask(element, row, column));
                }
            }
            wrapper.game.info.cells = list;
        }
        // Reads from gameLoader rather than betActionController, so the flows show what gameLoader
        // holds after the changes above.
        GameInfo current = ((GameSnapshotHolder) this.gameLoader.state).wrapper.game.info;
        List cells = current.cells;
        InitCells initCells = new InitCells(cells);
        kotlinx.coroutines.flow.MutableStateFlow cellsState = this.cellsState;
        cellsState.setValue(initCells);
        updateFilters(current.filters);
        LoadingFlag loading = new LoadingFlag(true);
        kotlinx.coroutines.flow.MutableStateFlow actionState = this.actionState;
        actionState.setValue(loading);
    }
}
