/*
 * Drives a game screen by turning incoming ActionEvent4 commands into coroutines in the view model
 * scope and reporting how long a play session lasted. The constructor hands a resolver, the UI
 * mapper and an initial state to BaseViewModel3, then starts one startup coroutine. onAction is
 * the entry point: Start launches the load task, Stop and Finish both go through scheduleAutoStop,
 * Pause reports the session and launches a pause task, and Clear calls clear(). reportSession is
 * shared by Pause and scheduleAutoStop, and startTimeMillis is the timer they share.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class AggregatorGameViewModel extends BaseViewModel3 {
    public final GameSettings settings;
    public final ResourceProvider repository;
    public final AuthUseCase coroutineScope;
    public final ErrorHandler3 errorHandler;
    public final DispatcherProvider dispatchers;
    public final Navigator ioContext;
    public final AnalyticsTracker2 analytics;
    public final AnalyticsEvents metrics;
    public final Job clock;
    public final PriorityFetcher stateStore;
    /**
     * Screen whose name is sent with every session report; it starts as Screen.MAIN.
     */
    public Screen screen;
    /**
     * Session start in epoch milliseconds; zero means no session is being timed, and reportSession
     * sets it back to zero after reporting.
     */
    public long startTimeMillis;
    /**
     * Job of the latest Start task, kept so that a second Start is ignored while this one is still
     * active.
     */
    public kotlinx.coroutines.Job loadJob;
    /**
     * Job of the latest stop task; scheduleAutoStop returns early while it is active, so the
     * report and the state change are not repeated.
     */
    public kotlinx.coroutines.Job stopJob;

    /**
     * Every parameter must be non-null. dispatchers supplies the main and io dispatchers for the
     * initial state and the dispatcher for the Start task, while dispatcherProvider supplies only
     * the startup coroutine's dispatcher.
     */
    public AggregatorGameViewModel(GameSettings settings,
                                   ResourceProvider repository,
                                   AuthUseCase coroutineScope,
                                   ErrorHandler3 errorHandler,
                                   DispatcherProvider dispatchers,
                                   Navigator ioContext,
                                   AnalyticsTracker2 analytics,
                                   AnalyticsEvents metrics,
                                   Job clock,
                                   PriorityFetcher stateStore,
                                   DispatcherProvider dispatcherProvider) {
        super(
                new ResolverFunction(settings, 9),
                AggregatorGameUiMapper.toUiState,
                Delegates.initialStateOf(dispatchers.main(), dispatchers.io())
        );

        // null-checks Kotlin param
        settings.getClass();
        repository.getClass();
        coroutineScope.getClass();
        errorHandler.getClass();
        dispatchers.getClass();
        ioContext.getClass();
        analytics.getClass();
        metrics.getClass();
        clock.getClass();
        stateStore.getClass();
        dispatcherProvider.getClass();

        this.settings = settings;
        this.repository = repository;
        this.coroutineScope = coroutineScope;
        this.errorHandler = errorHandler;
        this.dispatchers = dispatchers;
        this.ioContext = ioContext;
        this.analytics = analytics;
        this.metrics = metrics;
        this.clock = clock;
        this.stateStore = stateStore;
        this.screen = Screen.MAIN;

        // Startup coroutine: runs SuspendLambdaTask mode 18 on dispatcherProvider's dispatcher,
        // with failures routed to errorHandler.handleError.
        CoroutineLauncher2.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                new CallbackDispatcher4(1, errorHandler, ErrorHandler3.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 6),
                null,
                dispatcherProvider.getDispatcher(),
                new SuspendLambdaTask(this, null, 18),
                10
        );
    }

    @Override
    public final void onAction(Object action) {
        // Every action must be an ActionEvent4; any other type fails this cast with
        // ClassCastException.
        ActionEvent4 command = (ActionEvent4) action;
        command.getClass();

        // While the state is active, every command except Clear is dropped, so Clear still works
        // when all the others are ignored.
        if (((AggregatorGameState) getState2()).active && !(command instanceof Clear)) {
            return;
        }
        if (command.equals(Start.instance)) {
            kotlinx.coroutines.Job jobOrNull = loadJob;

            // A Start that arrives while the previous load job is still running is ignored, so at
            // most one load task runs at a time.
            if (jobOrNull != null && jobOrNull.isActive()) {
                return;
            }

            // Load task: SessionTask mode 0 on the dispatchers' dispatcher, with failures sent to
            // errorHandler.handleError.
            loadJob = CoroutineLauncher2.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new CallbackDispatcher4(1, errorHandler, ErrorHandler3.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 5),
                    null,
                    dispatchers.getDispatcher(),
                    new SessionTask(this, null, 0),
                    10
            );
            return;
        }
        // Stop and Finish take the same path through scheduleAutoStop.
        if (command.equals(Stop.instance)) {
            AggregatorGameViewModel.this.scheduleAutoStop();
            return;
        }
        if (command.equals(Pause.instance)) {
            // A Pause while already paused does nothing, so no second report and no second pause
            // task are started.
            if (((AggregatorGameState) getState2()).paused) {
                return;
            }

            reportSession();

            // Pause task: CoroutineLauncher3 mode 3, launched in the view model scope with no
            // dispatcher passed.
            CoroutineLauncher2.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new Command(26),
                    null,
                    null,
                    new CoroutineLauncher3(this, null, 3),
                    14
            );

            return;
        }
        if (command.equals(Finish.instance)) {
            AggregatorGameViewModel.this.scheduleAutoStop();
            return;
        }
        if (command.equals(Clear.instance)) {
            AggregatorGameViewModel.this.clear();
            return;
        }

        // Any other command falls through to ErrorReporter.report().
        ErrorReporter.report();
    }

    /**
     * Ends the session: reports the elapsed time, swaps the state for copy(current, false, true,
     * 63), then launches SessionTask mode 1 with a ResolverFunction error callback and stores its
     * job in stopJob. A call made while stopJob is active returns at once, so repeated Stop or
     * Finish commands do not report or launch twice.
     */
    public final void scheduleAutoStop() {
        kotlinx.coroutines.Job jobOrNull = stopJob;
        if (jobOrNull != null && jobOrNull.isActive()) {
            return;
        }

        reportSession();

        // atomic state update retried until the compare-and-set succeeds
        kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) stateHolder.flow;
        Object value;
        AggregatorGameState current;
        do {
            value = state.getValue();
            value.getClass();
            current = (AggregatorGameState) value;
        } while (!state.compareAndSet(value, AggregatorGameState.copy(current, false, true, 63)));

        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        ResolverFunction errorCallback = new ResolverFunction(this, 8);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = null;

        stopJob = CoroutineLauncher2.launch(
                scope,
                new Command(27),
                errorCallback,
                dispatcher,
                new SessionTask(this, null, 1),
                12
        );
    }

    /**
     * Sends the elapsed seconds to both analytics and metrics, flagging sessions under 15 seconds
     * as short. Example: a start 9,500 ms ago gives 9.5 and shortSession 1, while 20,000 ms gives
     * 20.0 and shortSession 0.
     */
    public final void reportSession() {
        long startTime = startTimeMillis;

        if (startTime == 0L) {
            return;
        }

        float now = (System.currentTimeMillis() - startTime) / 1000.0f;
        // Cleared before sending, so the next call returns early unless a new start time has been
        // set.
        startTimeMillis = 0L;

        int shortSession = 0;

        if (now < 15.0f) {
            shortSession = 1;
        }

        String screenName = screen.getName();
        long id = settings.gameId;

        analytics.trackSession(
                "AggregatorGameFragment",
                screenName,
                now,
                shortSession,
                id
        );

        metrics.logGameSessionEnded(
                now,
                screenName,
                shortSession,
                settings.gameId
        );
    }

    public static final int INITIAL_FLAG = 0;
}
