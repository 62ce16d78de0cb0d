/*
 * Drives the account security history screen: it turns user actions into analytics events,
 * one-shot UI events, background coroutines and navigation commands, and folds load failures into
 * the screen state. The constructor subscribes to the profile observation flow for the life of the
 * view model scope, and restartJob starts the history load. Coroutines started here run on the
 * provider's dispatcher and pass their failures to handleErrorState. That handler either writes
 * the error into the HistoryData held in stateHolder or hands it to errorReporter. Finishing
 * sessions takes two steps: a click only emits a confirmation event, and the matching confirmed
 * action launches the work.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AccountSecurityHistoryViewModel extends BaseViewModel3 {
    public static final int $stable = 0;
    public final BonusStateHolder userRepository;
    public final LocalizationProvider historyRepository;
    public final MultiTypeWrapper eventLogger;
    public final AppSettings2 analyticsTracker;
    public final ScreenTracker dataTracker;
    public final AppRouter cacheStore;
    public final ResourceProvider resources;
    public final DispatcherProvider dispatchers;
    public final ErrorHandler3 errorReporter;
    /**
     * The load coroutine last started by restartJob, kept so that a retry can cancel it before
     * starting another.
     */
    public kotlinx.coroutines.Job loadJob;

    public AccountSecurityHistoryViewModel(
            final MultiTypeWrapper eventLogger,
            final LocalizationProvider historyRepository,
            final BonusStateHolder userRepository,
            final LoginTimeoutProvider userProfileInteractor,
            final AppSettings2 analyticsTracker,
            final ButtonModelFactory snackbarManager,
            final ResourceProvider resources,
            final DispatcherProvider dispatchers,
            final ScreenTracker dataTracker,
            final AppRouter cacheStore,
            final ErrorHandler3 errorReporter
    ) {
        // params cannot be null
        eventLogger.getClass();
        historyRepository.getClass();
        userRepository.getClass();
        userProfileInteractor.getClass();
        analyticsTracker.getClass();
        snackbarManager.getClass();
        resources.getClass();
        dispatchers.getClass();
        dataTracker.getClass();
        cacheStore.getClass();
        errorReporter.getClass();

        // The base class gets a factory, a lambda built from resources and snackbarManager, and a
        // context merged from the dispatcher, all created before any field here is assigned.
        super(
                new ProviderFactory5(7),
                new DispatchLambda3(15, resources, snackbarManager),
                Delegates.merge(dispatchers.dispatcher(), dispatchers.dispatcher())
        );

        this.eventLogger = eventLogger;
        this.historyRepository = historyRepository;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.resources = resources;
        this.dispatchers = dispatchers;
        this.dataTracker = dataTracker;
        this.cacheStore = cacheStore;
        this.errorReporter = errorReporter;

        // Collects the profile observation flow in viewModelScope through SecurityExitCollector,
        // so collection is tied to the view model's lifetime; flow errors go to
        // HistoryFlowErrorHandler, not to the screen state.
        CoroutineLauncher2.collectIn(
                new FlowBuilder(
                        userProfileInteractor.observe(),
                        new SecurityExitCollector(this, null),
                        3
                ),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                HistoryFlowErrorHandler.INSTANCE
        );
    }

    @Override
    public final void onAction(final Object action) {
        // The cast makes any action that is not a SecurityHistoryAction fail with
        // ClassCastException before the base class sees it.
        SecurityHistoryAction value = (SecurityHistoryAction) action;
        value.getClass();
        // The base class handles the action first, and the branches below then add this screen's
        // own reaction.
        super.onAction(value);

        // Finishing all sessions here only logs analytics and a screen event and asks the UI to
        // confirm; the actual request runs later, on FinishAllSessionsConfirmed.
        if (action instanceof FinishAllSessionsClicked) {
            ((AnalyticsLogger) this.analyticsTracker.logger).logEvent("acc_sec_history_fin_all");
            String screenName = AuthHistoryFragment.class.getSimpleName();
            this.dataTracker.getClass();
            this.dataTracker.analytics.trackScreen(screenName, 3252L, TrackingExtras.EMPTY);
            this.sendAction(FinishAllSessionsEvent.INSTANCE);
        } else if (action instanceof FinishSessionClicked) {
            // The clicked session is handed to the UI inside FinishSessionEvent, and no request is
            // sent at this step.
            IntHolder2 item = ((FinishSessionClicked) action).session;
            ((AnalyticsLogger) this.analyticsTracker.logger).logEvent("acc_sec_history_fin_current");
            String screenName = AuthHistoryFragment.class.getSimpleName();
            this.dataTracker.getClass();
            this.dataTracker.analytics.trackScreen(screenName, 3254L, TrackingExtras.EMPTY);
            this.sendAction(new FinishSessionEvent(item));
        } else if (action instanceof FinishAllSessionsConfirmed) {
            // Runs the finish-all request in viewModelScope on the provider's dispatcher, with a
            // callback bound to handleErrorState for failures.
            CoroutineLauncher2.launchCatching(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new CallbackDispatcher4(
                            1,
                            this,
                            AccountSecurityHistoryViewModel.class, "handleErrorState",
                            "handleErrorState(Ljava/lang/Throwable;)V",
                            0, 19
                    ),
                    null,
                    this.dispatchers.dispatcher(),
                    new SuspendTask3(this, null, 0),
                    10
            );
        } else if (action instanceof FinishSessionConfirmed) {
            // The confirmed session id is captured by the coroutine lambda that performs the
            // single-session request, which also reports failures through handleErrorState.
            String versionName = ((FinishSessionConfirmed) action).sessionId;
            CoroutineLauncher2.launchCatching(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new CallbackDispatcher4(
                            1,
                            this,
                            AccountSecurityHistoryViewModel.class, "handleErrorState",
                            "handleErrorState(Ljava/lang/Throwable;)V",
                            0, 20
                    ),
                    null,
                    this.dispatchers.dispatcher(),
                    new CoroutineDispatchLambda(this, versionName, null, 2),
                    10
            );
        } else if (action instanceof ExitClicked) {
            // On exit, each entry that newListenerList produces for the router, followed by one
            // appended exit entry, is replayed in list order through processCommand.
            AppRouter reporter = this.cacheStore;
            CopyOnWriteArrayList<EventEntry> listeners = BundleHelper.newListenerList(
                    reporter);

            listeners.add(new EventEntry(EventNames.INSTANCE, EventParams.DEFAULT));

            for (EventEntry entry : listeners) {
                reporter.processCommand(entry.name, entry.command);
            }
        } else if (action instanceof RetryClicked) {
            this.restartJob();
        } else if (action.equals(BackPressedAction.INSTANCE)) {
            this.onBackPressed();
        } else {
            // Any action type not matched above reaches ErrorReporter.noBranchMatched.
            ErrorReporter.noBranchMatched();
        }
    }

    public final void restartJob() {
        // Asks the previous load to stop before the new job is stored, so a retry replaces the
        // running load rather than adding a second one.
        CoroutineAwait.cancel(this.loadJob);
        this.loadJob = CoroutineLauncher2.launchCatching(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                new CallbackDispatcher4(
                        1,
                        this,
                        AccountSecurityHistoryViewModel.class,
                        "handleErrorState",
                        "handleErrorState(Ljava/lang/Throwable;)V", 0, 18
                ),
                null,
                this.dispatchers.dispatcher(),
                new SuspendCaseLambda(this, null, 8),
                10
        );
    }

    /**
     * Sorts a load failure into one of two paths. Socket timeouts, unknown hosts and
     * ApiErrorException become an error inside the screen state, followed by a ResetEvent2. Any
     * other throwable goes to errorReporter along with a new ViewBindingFactory2.
     */
    public static final void handleErrorState2(
            AccountSecurityHistoryViewModel viewModel,
            Throwable throwable
    ) {
        viewModel.getClass();

        boolean isAnyError = throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException;

        if (isAnyError || throwable instanceof ApiErrorException) {
            MutableStateFlow stateFlow = (MutableStateFlow) viewModel.stateHolder.flow;
            Object value;
            HistoryData current;
            // This is a compare-and-set retry loop: if another coroutine changes the state between
            // getValue and compareAndSet, the copy is rebuilt from the newer value, so that update
            // is not lost.
            do {
                value = stateFlow.getValue();
                value.getClass();
                b3hScope updateScope = viewModel.updateScope;
                current = (HistoryData) value;
                updateScope.getClass();
            } while (!stateFlow.compareAndSet(
                    value,
                    HistoryData
                            .copy(
                                    current,
                                    null,
                                    null,
                                    false,
                                    (IOException) throwable,
                                    false,
                                    7
                            )));
            // Emitted only after the error has been stored in the state.
            viewModel.sendAction(ResetEvent2.INSTANCE);
        } else {
            viewModel.errorReporter.handleError(
                    throwable, new ViewBindingFactory2(25, (byte) 0));
        }
    }
}
