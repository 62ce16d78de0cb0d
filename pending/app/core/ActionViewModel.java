/*
 * Turns UI actions into state changes, background jobs and navigation for a search screen of
 * tasks. handleAction branches on the action's runtime type. Search actions restart loading, and
 * selection writes the matching PageInfo into the SearchResultsState flow. Several marker actions
 * rewrite that state through a compare-and-set loop, and the navigation markers build router
 * commands and replay them on the AppRouter. I/O work is launched on the view model scope with the
 * io dispatcher through AppSession.launchCatching, using handleGenericError or handleUpdateError
 * as the error callback. startLoading cancels the previous pendingJob before starting the next, so
 * search loads do not pile up.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ActionViewModel extends BaseViewModel3 {
    public static final int $stable;
    /**
     * Job of the latest search load. It is null until the first search, and startLoading cancels
     * it before replacing it.
     */
    public kotlinx.coroutines.Job pendingJob;
    public final SearchRepository searchRepository;
    public final EventTracker eventTracker;
    public final ItemFetcher itemFetcher;
    public final PageLoader2 pageLoader;
    public final ResourceProvider resourceProvider;
    public final AppRouter router;
    public final PrefsStore prefsStore;
    public final ConnectivityHolder connectivityHolder;
    public final ScreenFactory screenFactory;
    public final NetworkGateway networkGateway;
    public final ErrorHandler3 errorHandler;
    public final DispatcherProvider dispatchers;
    public final DataSourceHolder dataSourceHolder;
    public final AppScopeHelper appScopeHelper;
    public final AchievementsSessionCounter sessionCounter;
    public final AnalyticsTracker3 analyticsTracker;
    /**
     * Text of the last SearchAction. A SearchQueryAction reloads without changing it.
     */
    public String query;

    static {
        $stable = 0;
    }

    /**
     * The placeholder and resource-state factories and a dispatcher list of main and computation
     * go to the base class. observeSearchContentUseCase and searchPlaceholderFactory are used only
     * there and are not stored as fields.
     */
    public ActionViewModel(SearchRepository searchRepository, EventTracker eventTracker, ValueWrapper5 observeSearchContentUseCase, ItemFetcher itemFetcher, PageLoader2 pageLoader, ResourceProvider resourceProvider, AppRouter router, PrefsStore prefsStore, ButtonModelFactory searchPlaceholderFactory, ConnectivityHolder connectivityHolder, ScreenFactory screenFactory, NetworkGateway networkGateway, ErrorHandler3 errorHandler, DispatcherProvider dispatchers, DataSourceHolder dataSourceHolder, AppScopeHelper appScopeHelper, AchievementsSessionCounter sessionCounter, AnalyticsTracker3 analyticsTracker) {
        super(new SearchPlaceholderFactory(searchPlaceholderFactory, 0), new ResourceStateFactory(resourceProvider, observeSearchContentUseCase), Delegates.listOf(dispatchers.main(), dispatchers.computation()));
        this.searchRepository = searchRepository;
        this.eventTracker = eventTracker;
        this.itemFetcher = itemFetcher;
        this.pageLoader = pageLoader;
        this.resourceProvider = resourceProvider;
        this.router = router;
        this.prefsStore = prefsStore;
        this.connectivityHolder = connectivityHolder;
        this.screenFactory = screenFactory;
        this.networkGateway = networkGateway;
        this.errorHandler = errorHandler;
        this.dispatchers = dispatchers;
        this.dataSourceHolder = dataSourceHolder;
        this.appScopeHelper = appScopeHelper;
        this.sessionCounter = sessionCounter;
        this.analyticsTracker = analyticsTracker;
        // Starts as an empty string before any search has been made.
        this.query = "";
    }

    /**
     * The cast requires every action to be a TypeMarker, or a ClassCastException is thrown before
     * any branch runs. An action that matches no branch goes to handleUnknown.
     */
    @Override
    public final void handleAction(Object action) {
        TypeMarker actionType = (TypeMarker) action;
        if (actionType instanceof SearchAction) {
            SearchAction searchAction = (SearchAction) actionType;
            // The display text is stored first, and then searchAction.value is loaded; the two may
            // differ.
            this.query = searchAction.text;
            startLoading(searchAction.value);
        } else if (actionType instanceof SearchQueryAction) {
            startLoading(((SearchQueryAction) actionType).searchQuery);
        } else if (actionType instanceof SelectTaskAction) {
            long taskId = ((SelectTaskAction) actionType).taskId;
            // Ids of zero or below are ignored entirely: nothing is tracked, the state is
            // unchanged and no effect is sent.
            if (taskId > 0) {
                this.eventTracker.trackSelected(taskId);
                Object obj;
                // Linear scan of the current results for the first PageInfo whose id equals
                // taskId. obj ends as null when none matches.
                Iterator it = ((SearchResultsState) getState()).searchResults.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((PageInfo) obj).id == taskId) {
                        break;
                    }
                }
                PageInfo pageInfo = (PageInfo) obj;
                // If the id is not among the current results, the state is left as it is, but the
                // effect below is still sent.
                if (pageInfo != null) {
                    CountStateHolder countstateholder = this.lock;
                    StateHolder2 statelogic = this.state;
                    MutableStateFlow flow = (MutableStateFlow) statelogic.flow;
                    Object value;
                    SearchResultsState searchResultsState;
                    // Reads the current state and retries compareAndSet until no other writer
                    // changed the flow in between, so a concurrent update is not silently
                    // overwritten. The copy stores pageInfo in the new state.
                    do {
                        value = flow.getValue();
                        value.getClass();
                        searchResultsState = (SearchResultsState) value;
                        countstateholder.getClass();
                    } while (!flow.compareAndSet(value, SearchResultsState.copy$default(searchResultsState, false, null, null, pageInfo, true, false, 199)));
                }
                // Sent for every positive taskId, whether or not it was found in the results.
                sendEffect(EmptyMarker3.INSTANCE);
            }
        } else if (actionType instanceof OnTaskPlayEvent) {
            OnTaskPlayEvent onTaskPlayEvent = (OnTaskPlayEvent) actionType;
            long taskId2 = onTaskPlayEvent.taskId;
            final ProductTab categoryType = onTaskPlayEvent.categoryType;
            final int conditionKind = onTaskPlayEvent.conditionKind;
            final long gameId = onTaskPlayEvent.gameId;
            // Loads the task on the io dispatcher with the event's id, condition kind, category
            // and game id. Failures are routed to handleGenericError.
            AppSession.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DispatchFunction(1, this, ActionViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 26), null, this.dispatchers.io(), new LoadTaskJob(this, taskId2, conditionKind, categoryType, gameId, null), 10);
        } else if (actionType instanceof PrizeAction) {
            PrizeType prize = ((PrizeAction) actionType).prize;
            // Prize handling runs on the io dispatcher, and any failure goes to
            // handleGenericError.
            AppSession.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DispatchFunction(1, this, ActionViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 25), null, this.dispatchers.io(), new SuspendTaskLambda(prize, this, null, 16), 10);
        } else if (actionType instanceof DismissAction) {
            long id = ((DismissAction) actionType).id;
            // Dismissal by id runs on the io dispatcher, with failures sent to handleGenericError.
            AppSession.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DispatchFunction(1, this, ActionViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 28), null, this.dispatchers.io(), new TournamentSuspendLambda(this, id, null, 14), 10);
        } else if (Intrinsics.areEqual(actionType, EmptyMarker1.INSTANCE)) {
            CountStateHolder countstateholder2 = this.lock;
            StateHolder2 statelogic2 = this.state;
            MutableStateFlow flow2 = (MutableStateFlow) statelogic2.flow;
            Object value2;
            SearchResultsState searchResultsState2;
            // Same compare-and-set retry as the selection branch, but with a different set of copy
            // arguments.
            do {
                value2 = flow2.getValue();
                value2.getClass();
                searchResultsState2 = (SearchResultsState) value2;
                countstateholder2.getClass();
            } while (!flow2.compareAndSet(value2, SearchResultsState.copy$default(searchResultsState2, false, null, null, null, false, false, 223)));
        } else if (Intrinsics.areEqual(actionType, EmptyMarker2.INSTANCE)) {
            CountStateHolder countstateholder3 = this.lock;
            StateHolder2 statelogic3 = this.state;
            MutableStateFlow flow3 = (MutableStateFlow) statelogic3.flow;
            Object value3;
            SearchResultsState searchResultsState3;
            do {
                value3 = flow3.getValue();
                value3.getClass();
                searchResultsState3 = (SearchResultsState) value3;
                countstateholder3.getClass();
            } while (!flow3.compareAndSet(value3, SearchResultsState.copy$default(searchResultsState3, false, null, null, null, false, false, 231)));
            // The effect is sent only after the state change has been committed.
            sendEffect(NoOpFactory.INSTANCE);
        } else if (actionType instanceof UpdateRequest) {
            UpdateRequest updateRequest = (UpdateRequest) actionType;
            // Delegates to reportUpdateError with the error flag always set to true.
            reportUpdateError(updateRequest.id, updateRequest.task, true);
        } else if (Intrinsics.areEqual(actionType, EmptyMarker4.INSTANCE)) {
            CountStateHolder countstateholder4 = this.lock;
            StateHolder2 statelogic4 = this.state;
            MutableStateFlow flow4 = (MutableStateFlow) statelogic4.flow;
            Object value4;
            SearchResultsState searchResultsState4;
            do {
                value4 = flow4.getValue();
                value4.getClass();
                searchResultsState4 = (SearchResultsState) value4;
                countstateholder4.getClass();
            } while (!flow4.compareAndSet(value4, SearchResultsState.copy$default(searchResultsState4, false, null, null, null, false, false, 191)));
        } else if (Intrinsics.areEqual(actionType, EmptyMarker5.INSTANCE)) {
            AppRouter appRouter = this.router;
            // Builds the router's command list, appends one EventEntry, then replays every command
            // in list order on the same router.
            CopyOnWriteArrayList list = RouterUtils.createCommandList(appRouter);
            list.add(new EventEntry(EventNames.INSTANCE, DefaultCommand.INSTANCE));
            for (RouterCommand command : (CopyOnWriteArrayList<EventEntry>) list) {
                appRouter.processCommand(command.name, command.command);
            }
        } else if (Intrinsics.areEqual(actionType, NavigateToMain.INSTANCE)) {
            AppRouter appRouter2 = this.router;
            ScreenRouter screenRouter = RouterUtils.createScreenRouter(appRouter2, appRouter2);
            // Replaces the current screen with the one the gateway resolves, then runs the queued
            // commands. The cast requires networkGateway to be a NetworkGatewayImpl.
            screenRouter.replaceWith(((NetworkGatewayImpl) this.networkGateway).resolve());
            for (RouterCommand command2 : (CopyOnWriteArrayList<EventEntry>) screenRouter.commands) {
                screenRouter.router.processCommand(command2.name, command2.command);
            }
        } else if (Intrinsics.areEqual(actionType, NavigateToMenu.INSTANCE)) {
            AppRouter appRouter3 = this.router;
            ScreenRouter screenRouter2 = RouterUtils.createScreenRouter(appRouter3, appRouter3);
            // Same replace-then-replay sequence as above, with the screen created from
            // connectivityHolder.
            screenRouter2.replaceWith(ConnectivityHolder.createScreen(this.connectivityHolder));
            for (RouterCommand command3 : (CopyOnWriteArrayList<EventEntry>) screenRouter2.commands) {
                screenRouter2.router.processCommand(command3.name, command3.command);
            }
        } else if (Intrinsics.areEqual(actionType, NavigateToSettings.INSTANCE)) {
            AppRouter appRouter4 = this.router;
            ScreenRouter screenRouter3 = RouterUtils.createScreenRouter(appRouter4, appRouter4);
            // Same replace-then-replay sequence as above, with the screen created from
            // screenFactory.
            screenRouter3.replaceWith(ScreenFactory.createScreen(this.screenFactory));
            for (RouterCommand command4 : (CopyOnWriteArrayList<EventEntry>) screenRouter3.commands) {
                screenRouter3.router.processCommand(command4.name, command4.command);
            }
        } else {
            handleUnknown();
        }
    }

    /**
     * Cancels the previous load, if any, and then stores the new Job in pendingJob. Typing two
     * queries quickly therefore cancels the first load when the second starts.
     */
    public final void startLoading(String value) {
        kotlinx.coroutines.Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = AppSession.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DispatchFunction(1, this, ActionViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 27), new WrappedTask(this, 14), this.dispatchers.io(), new SuspendTaskLambda(this, value, null, 17), 8);
    }

    /**
     * Runs the update task on io with the given id, task and flag. Unlike the other launches,
     * failures go to handleUpdateError.
     */
    public final void reportUpdateError(long id, TaskParams task, boolean error) {
        AppSession.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DispatchFunction(1, this, ActionViewModel.class, "handleUpdateError", "handleUpdateError(Ljava/lang/Throwable;)V", 0, 29), null, this.dispatchers.io(), new TaskLauncher(this, task, id, error, null, 6), 10);
    }
}
