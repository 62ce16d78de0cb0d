/*
 * View model for a game screen that holds UI state, instant-bet visibility and a confirm flag as
 * state flows, and turns session, network, process-mode and demo-mode readings into events. The
 * constructor null-checks all eighteen dependencies and creates the flows. It then wires the
 * commands from GameCommandSource to handleCommand and launches a setup coroutine with a handler
 * bound to handleGameError. Each event and command is sent by launching a PreviewCoroutine in the
 * view-model scope, so callers never wait on the work and it is cancelled along with the view
 * model. initialize, checkAvailability, updateSession, updateBetAvailability and syncAutoBet post
 * further events built from the current readings.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GameViewModel4 extends BaseViewModel {

    public final DemoModeSource demoMode;
    public final ValueWrapper4 autoBetFlag;
    public final kotlinx.coroutines.flow.Flow commandFlow;
    public final MutableStateFlow instantBetVisibleState;
    public final ProcessStateProvider processState;
    public final NetworkStateProvider networkState;
    public final DispatcherProvider dispatchers;
    public final AnalyticsTracker4 analytics;
    public final ServiceHolder11 gameInteractor;
    public final SessionMonitor sessionMonitor;
    public final AppRouter router;
    public final BalanceSource balanceState;
    public final MutableStateFlow uiState;
    public final GameConfigProvider gameConfig;
    public final MutableStateFlow confirmState;
    public final ErrorHandler5 coordinator;
    public final LoginTimeoutProvider errorHandler;
    public final LoadingController loadingController;
    /**
     * Session activity captured once at construction; updateBetAvailability ORs it with the live
     * monitor value, so a session active at start still counts later even if the monitor reports
     * inactive.
     */
    public boolean isSessionActive;
    public boolean initialized;

    public GameViewModel4(
            StateHandle navigation,
            ParamsHolder2 paramsHolder,
            ServiceHolder11 gameInteractor,
            ValueWrapper4 autoSpinState,
            BalanceSource balanceProvider,
            DemoModeSource demoModeProvider,
            ProcessStateProvider processStateProvider,
            NetworkStateProvider networkStateProvider,
            SessionMonitor sessionMonitor,
            GameConfigProvider gameConfigProvider,
            AnalyticsTracker4 analyticsTracker,
            GameCommandSource commandSource,
            AppRouter router,
            DispatcherProvider dispatchers,
            NavigationHost navigationHost,
            ErrorHandler5 errorHandler,
            LoginTimeoutProvider errorHandler2,
            LoadingController loadingController) {
        navigation.getClass();
        paramsHolder.getClass();
        gameInteractor.getClass();
        autoSpinState.getClass();
        balanceProvider.getClass();
        demoModeProvider.getClass();
        processStateProvider.getClass();
        networkStateProvider.getClass();
        sessionMonitor.getClass();
        gameConfigProvider.getClass();
        analyticsTracker.getClass();
        commandSource.getClass();
        router.getClass();
        dispatchers.getClass();
        navigationHost.getClass();
        errorHandler.getClass();
        errorHandler2.getClass();
        loadingController.getClass();
        this.gameInteractor = gameInteractor;
        this.autoBetFlag = autoSpinState;
        this.balanceState = balanceProvider;
        this.demoMode = demoModeProvider;
        this.processState = processStateProvider;
        this.networkState = networkStateProvider;
        this.sessionMonitor = sessionMonitor;
        this.gameConfig = gameConfigProvider;
        this.analytics = analyticsTracker;
        this.router = router;
        this.dispatchers = dispatchers;
        this.coordinator = errorHandler;
        this.errorHandler = errorHandler2;
        this.loadingController = loadingController;
        commandFlow = SharedFlowFactory.create(0, null, null, 7);
        uiState = StateFlowKt.MutableStateFlow(InitialUiState.INSTANCE);
        Boolean falseValue = Boolean.FALSE;
        instantBetVisibleState = StateFlowKt.MutableStateFlow(falseValue);
        confirmState = StateFlowKt.MutableStateFlow(falseValue);
        initialized = true;
        isSessionActive = sessionMonitor.isActive();
        paramsHolder.store.screenHeight.enabled = false;

        GameStateSnapshot.verify(falseValue, "instantBetVisibility");

        GameCommands commands = commandSource.getCommands();
        CoroutineEventHandler handleCommand = new CoroutineEventHandler(
                2, this,
                GameViewModel4.class, "handleCommand",
                "handleCommand(Lorg/galtalin/core/domain/GameCommand;)V", 4, 5
        );
        FlowBuilder handled = new FlowBuilder(commands, handleCommand, 3);
        FlowSettings onUndeliveredElement = new FlowSettings(3, null, 11);
        // Collects the handled command flow in the view-model scope until that scope is cancelled.
        FlowKt.launchIn(new ViewHost(handled, onUndeliveredElement, 1), ViewModelKt.getViewModelScope(this));

        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CallbackDispatcher dispatcher = new CallbackDispatcher(
                1, this,
                GameViewModel4.class, "handleGameError",
                "handleGameError(Ljava/lang/Throwable;)V", 0, 2
        );
        // Launches SuspendActionLambda2 as variant 1; initialize launches the same class as
        // variant 0 on the provided dispatcher.
        CoroutineLauncher2.launch(scope, dispatcher, null, null, new SuspendActionLambda2(this, null, 1), 14);
    }

    /**
     * Runs the command on the DispatcherProvider's dispatcher with LaunchOptions, whereas
     * postGameCommand and postEvent pass no context.
     */
    public final void launchCommand(AbstractEventBase command) {
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext context = dispatchers.getDispatcher();
        CoroutineLauncher2.launch(scope,
                LaunchOptions.INSTANCE,
                null, context,
                new PreviewCoroutine(this, command, null, 10),
                10);
    }

    /**
     * Either an active process mode or a connected network is enough to clear loading and post the
     * session and bet events; when both checks fail, nothing changes and loading stays as it was.
     */
    public final void checkAvailability() {
        if (processState.getMode().isActive() || networkState.isConnected()) {
            loadingController.setLoading(false);
            updateSession();
            updateBetAvailability();
        }
    }

    /**
     * Starts setup variant 0, then posts the current config, the screen-opened event and the
     * session activity as a balance event.
     */
    public final void initialize() {
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext context = dispatchers.getDispatcher();
        CoroutineLauncher2.launch(scope,
                SetupOptions.INSTANCE, null, context,
                new SuspendActionLambda2(this, null, 0), 10);
        postEvent(new ConfigLoaded(gameConfig.source.current()));
        postEvent(ScreenOpened.INSTANCE);
        postEvent(new BalanceUpdated(sessionMonitor.isActive()));
    }

    /**
     * postGameCommand and postEvent both launch a PreviewCoroutine and differ only in variant (12
     * or 13) and argument type.
     */
    public final void postGameCommand(EmptyMarker21 command) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new PreviewCoroutine(this, command, null, 12), 3);
    }

    public final void postEvent(ServiceRequest event) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new PreviewCoroutine(this, event, null, 13), 3);
    }

    public final void setInstantBetVisible(boolean visible) {
        StringBuilders.update(visible, instantBetVisibleState, null);
    }

    /**
     * Session activity is always posted; the amount left, read from balanceState, is posted only
     * when the session is active and the network is connected.
     */
    public final void updateSession() {
        postEvent(new BalanceUpdated(sessionMonitor.isActive()));
        if (sessionMonitor.isActive() && networkState.isConnected()) {
            postEvent(new SetAutoSpinAmountLeft(balanceState.state.screenHeight.amountLeft));
        }
    }

    /**
     * Auto-spin is active when a live or captured session exists in IN_PROCESS mode, or when demo
     * mode is on in DEFAULT mode. Example: monitor inactive, isSessionActive true, mode IN_PROCESS
     * gives true; the same values with mode DEFAULT and demo off give false.
     */
    public final void updateBetAvailability() {
        boolean active = (sessionMonitor.isActive() || isSessionActive)
                && processState.getMode() == LoadMode.IN_PROCESS;
        boolean demoActive = active || (demoMode.isEnabled() && processState.getMode() == LoadMode.DEFAULT);
        postEvent(new SetAutoSpinActive(demoActive));
    }

    /**
     * Acts only in DEFAULT mode: the autoBetFlag value is both posted as SetDemoMode and launched
     * as a DemoModeCommand; any other mode does nothing.
     */
    public final void syncAutoBet() {
        if (processState.getMode() == LoadMode.DEFAULT) {
            boolean enabled = autoBetFlag.isEnabled();
            postEvent(new SetDemoMode(enabled));
            launchCommand(new DemoModeCommand(enabled));
        }
    }
}
