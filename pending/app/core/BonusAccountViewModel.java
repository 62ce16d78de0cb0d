/*
 * Drives the bonus account screen by turning each incoming BonusAccountEvent into state updates,
 * background jobs or navigation commands. State lives in the base class's stateHolder flow and is
 * replaced by copying the current WalletState inside retry loops. Five Job fields each guard one
 * kind of work, so a new event of that kind is dropped while its job is still active; onCleared
 * and loss of network cancel them. Failures from most launched jobs go to handleError, which shows
 * an error state for timeouts and unknown hosts and reports everything else.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;
import com.evvelio.wallet.presentation.model.BonusAccountUiModel;
import com.xslots.client.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BonusAccountViewModel extends BaseViewModel3 {
    public static final int DEFAULT_FLAG = 0;
    public final SessionStore scope;
    public final BonusRepository repository;
    public final DispatcherProvider dispatchers;
    public final NavigationRouter router;
    public final ProfileHolder analytics;
    public final PartitionRepository errorFactory;
    public final BonusService bonusService;
    public final AppEventBus eventBus;
    public final PartitionLoader errorReporter;
    public final WalletScreenFactory flagMapper;
    public final ResourceProvider balanceSource;
    public final SuspendRunner fetchUseCase;
    public final ActionUseCase actionUseCase;
    public final AnalyticsTracker analyticsTracker;
    public final BalanceRepository2 cashierRepository;
    public final TimerSource timerSource;
    public final TokenStore tokenStore;
    public final BonusNavigator connectivityMonitor;
    /**
     * Job slots are shared: errorJob serves both AccountItemEvent and BonusSelectedEvent,
     * updateJob both CancelActivationEvent and UpdateEvent, and refreshJob both polling events, so
     * an active job of one kind blocks the other.
     */
    public kotlinx.coroutines.Job initJob;
    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job errorJob;
    public kotlinx.coroutines.Job updateJob;
    public kotlinx.coroutines.Job refreshJob;

    public BonusAccountViewModel(SessionStore scope, BonusRepository repository, DispatcherProvider dispatchers, NavigationRouter router, ProfileHolder analytics, PartitionRepository errorFactory, LoginTimeoutProvider loginTimeoutProvider, BonusService bonusService, AppEventBus eventBus, PartitionLoader errorReporter, WalletScreenFactory flagMapper, ResourceProvider balanceSource, SuspendRunner fetchUseCase, ActionUseCase actionUseCase, AnalyticsTracker analyticsTracker,
            BalanceRepository2 cashierRepository, TimerSource timerSource, TokenStore tokenStore, BonusNavigator connectivityMonitor) {
        // The base class receives a coroutine context that combines the primary and work contexts
        // from dispatchers, plus objects built from errorFactory and balanceSource.
        super(new SearchPlaceholderFactory(errorFactory, 1), sq0.c0(dispatchers.primaryContext(), dispatchers.workContext()), new StateMapper2(13, balanceSource));
        this.scope = scope;
        this.repository = repository;
        this.dispatchers = dispatchers;
        this.router = router;
        this.analytics = analytics;
        this.errorFactory = errorFactory;
        this.bonusService = bonusService;
        this.eventBus = eventBus;
        this.errorReporter = errorReporter;
        this.flagMapper = flagMapper;
        this.balanceSource = balanceSource;
        this.fetchUseCase = fetchUseCase;
        this.actionUseCase = actionUseCase;
        this.analyticsTracker = analyticsTracker;
        this.cashierRepository = cashierRepository;
        this.timerSource = timerSource;
        this.tokenStore = tokenStore;
        this.connectivityMonitor = connectivityMonitor;
        kotlinx.coroutines.Job appSession = this.initJob;
        if (appSession != null && appSession.isActive()) {
            return;
        }
        // Collects loginTimeoutProvider's flow in viewModelScope. The job is kept in initJob so
        // onCleared can cancel it, and the network-loss branch leaves it running.
        this.initJob = CoroutineLauncher.collectIn(new FlowBuilder(loginTimeoutProvider.observe(), new BooleanSuspendLambda(this, null, 27), 3), ViewModelKt.getViewModelScope(this), new FlowErrorLambda(2, null, 9));
    }

    @Override
    public final void onCleared() {
        // Cancels all five jobs, including initJob, which is the one job the network-loss path
        // does not cancel.
        CoroutineAwait.cancel(this.initJob);
        CoroutineAwait.cancel(this.loadJob);
        CoroutineAwait.cancel(this.errorJob);
        CoroutineAwait.cancel(this.updateJob);
        CoroutineAwait.cancel(this.refreshJob);
    }

    @Override
    public final void handleAction(Object action) {
        // The cast throws ClassCastException for anything that is not a BonusAccountEvent.
        processEvent((BonusAccountEvent) action);
    }

    public final void handleError(Throwable th) {
        // Only SocketTimeoutException and UnknownHostException change the screen; any other
        // Throwable, including other IO errors, goes to errorReporter instead.
        if (th instanceof SocketTimeoutException ? true : th instanceof UnknownHostException) {
            zmi stateFlow = (zmi) this.stateHolder.flow;
            // Reads the current value, builds a copy carrying an error empty state with the
            // data_retrieval_error string, and repeats until m accepts it against the value just
            // read, so a concurrent update is not lost to a stale copy.
            while (true) {
                Object value = stateFlow.getValue();
                WalletState walletState = (WalletState) value;
                if (stateFlow.m(value, WalletState.copy(walletState, null, false, false, false, PartitionRepository.createLottieButton(this.errorFactory, EmptyStateType.ERROR, 0, R.string.data_retrieval_error, 0, 990), null, 0L, null, null, null, 2027))) {
                    return;
                }
            }
        } else {
            ViewBinderFactory viewBinderFactory = new ViewBinderFactory(17);
            this.errorReporter.report(th, viewBinderFactory);
        }
    }

    /**
     * Loads bonuses on the work context unless a load is already running, in which case the call
     * does nothing.
     */
    public final void refreshBonuses() {
        kotlinx.coroutines.Job appSession = this.loadJob;
        if (appSession != null && appSession.isActive()) {
            return;
        }
        // The state change before launch applies only when no wallet items exist yet, so a refresh
        // over existing items leaves them as they are.
        if (((WalletState) currentState()).walletItems.isEmpty()) {
            zmi stateFlow = (zmi) this.stateHolder.flow;
            while (true) {
                Object value = stateFlow.getValue();
                WalletState walletState = (WalletState) value;
                if (stateFlow.m(value, WalletState.copy(walletState, null, false, true, false, null, null, 0L, null, null, null, 2043))) {
                    break;
                }
            }
        }
        // The job is stored in loadJob so the guard above and the network-loss cancel can see it.
        this.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new BonusJobCallback(this, 0), null, this.dispatchers.workContext(), new SuspendTask6(this, null), 10);
    }

    /**
     * Handles user actions first, then system events. Each branch returns, and a value that
     * matches no branch goes to ErrorReporter.noBranchMatched.
     */
    public final void processEvent(BonusAccountEvent event) {
        boolean isAction = event instanceof BonusAccountAction;
        StateHolder2 stateHolder2 = this.stateHolder;
        if (isAction) {
            BonusAccountAction action = (BonusAccountAction) event;
            // The state copy is applied even when refreshBonuses then returns early because
            // loadJob is still active.
            if (action instanceof RefreshEvent) {
                zmi stateFlow = (zmi) stateHolder2.flow;
                while (true) {
                    Object value = stateFlow.getValue();
                    WalletState walletState = (WalletState) value;
                    if (stateFlow.m(value, WalletState.copy(walletState, null, false, false, true, null, null, 0L, null, null, null, 2039))) {
                        break;
                    }
                }
                refreshBonuses();
                return;
            }
            if (action instanceof AccountItemEvent) {
                AccountUiItem bonusUiItem = ((AccountItemEvent) action).item;
                kotlinx.coroutines.Job appSession = this.errorJob;
                if (appSession == null || !appSession.isActive()) {
                    // An item already marked active is ignored, so only inactive items launch
                    // AccountItemTask.
                    if (bonusUiItem.active) {
                        return;
                    }
                    // Errors from this job reach handleError through a ReferenceActionHandler that
                    // names the method. The other launchJob branches do the same, except
                    // UpdateEvent, which attaches BonusJobCallback.
                    this.errorJob = BaseViewModel3.launchJob(this, null, new ReferenceActionHandler(1, this, BonusAccountViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 28), new AccountItemTask(this, bonusUiItem, null, 4), 1);
                    return;
                }
                return;
            }
            if (action instanceof CancelActivationEvent) {
                long delay = ((CancelActivationEvent) action).delay;
                // The event's delay is passed to CancelActivationTask; a second cancel that
                // arrives while the first is running is dropped.
                kotlinx.coroutines.Job appSession2 = this.updateJob;
                if (appSession2 == null || !appSession2.isActive()) {
                    this.updateJob = BaseViewModel3.launchJob(this, null, new ReferenceActionHandler(1, this, BonusAccountViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 25), new CancelActivationTask(this, delay, null), 1);
                    return;
                }
                return;
            }
            if (action instanceof CancelPollingEvent) {
                boolean isError = ((CancelPollingEvent) action).isError;
                kotlinx.coroutines.Job appSession3 = this.refreshJob;
                // Polling cancel and polling collect share refreshJob, so whichever starts first
                // runs alone until it finishes.
                if (appSession3 == null || !appSession3.isActive()) {
                    this.refreshJob = BaseViewModel3.launchJob(this, null, new ReferenceActionHandler(1, this, BonusAccountViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 27), new CancelPollingTask(this, isError, null), 1);
                    return;
                }
                return;
            }
            if (action instanceof CollectPollingEvent) {
                long delay2 = ((CollectPollingEvent) action).delay;
                kotlinx.coroutines.Job appSession4 = this.refreshJob;
                if (appSession4 == null || !appSession4.isActive()) {
                    this.refreshJob = BaseViewModel3.launchJob(this, null, new ReferenceActionHandler(1, this, BonusAccountViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 26), new CollectPollingTask(this, delay2, null), 1);
                    return;
                }
                return;
            }
            if (action instanceof UpdateEvent) {
                kotlinx.coroutines.Job appSession5 = this.updateJob;
                if (appSession5 == null || !appSession5.isActive()) {
                    this.updateJob = BaseViewModel3.launchJob(this, null, new BonusJobCallback(this, 1), new UpdateTask(this, null), 1);
                    return;
                }
                return;
            }
            // The navigation branches below act on eventBus directly and launch no jobs.
            AppEventBus bus = this.eventBus;
            if (action instanceof OpenWalletEvent) {
                // After replaceWith queues a wallet screen created with true, each queued command
                // is replayed to the router host in list order.
                ScreenRouter router = BundleHelper.wrapWith(bus, bus);
                router.replaceWith(WalletScreenFactory.create(true));
                for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) router.commands) {
                    router.host.processCommand(eventEntry.name, eventEntry.command);
                }
                return;
            }
            if (action instanceof BonusSelectedEvent) {
                BonusAccountUiModel model = ((BonusSelectedEvent) action).model;
                kotlinx.coroutines.Job appSession6 = this.errorJob;
                // Selecting a bonus reuses errorJob, so it is ignored while an AccountItemEvent
                // job is active, and the reverse also holds. It runs on the work context with
                // BonusJobCallback(this, 2) attached.
                if (appSession6 == null || !appSession6.isActive()) {
                    a54 coroutineScopeA = ViewModelKt.getViewModelScope(this);
                    CoroutineContext coroutineContextA = this.dispatchers.workContext();
                    this.errorJob = CoroutineLauncher.launch(coroutineScopeA, new BonusJobCallback(this, 2), null, coroutineContextA, new StateCollectorLambda2(this, model, null, 20), 10);
                    return;
                }
                return;
            }
            if (!action.equals(CloseEvent.INSTANCE)) {
                ErrorReporter.noBranchMatched();
                return;
            }
            // A fresh listener list receives one EventEntry with EMPTY params, and that entry is
            // then dispatched to the bus.
            CopyOnWriteArrayList listenerList = BundleHelper.newListenerList(bus);
            listenerList.add(new EventEntry(EventNames.INSTANCE, EventParams.EMPTY));
            for (EventEntry eventEntry2 : (CopyOnWriteArrayList<EventEntry>) listenerList) {
                bus.processCommand(eventEntry2.name, eventEntry2.command);
            }
            return;
        }
        if (event instanceof BonusAccountSystemEvent) {
            BonusAccountSystemEvent systemEvent = (BonusAccountSystemEvent) event;
            // Regaining the network triggers refreshBonuses. Losing it shows the error state only
            // when no items exist, then cancels every job except initJob.
            if (systemEvent instanceof NetworkStateEvent) {
                boolean isEmpty = ((WalletState) currentState()).walletItems.isEmpty();
                if (((NetworkStateEvent) systemEvent).available) {
                    refreshBonuses();
                    return;
                }
                if (isEmpty) {
                    zmi stateFlow2 = (zmi) stateHolder2.flow;
                    while (true) {
                        Object value2 = stateFlow2.getValue();
                        WalletState walletState2 = (WalletState) value2;
                        if (stateFlow2.m(value2, WalletState.copy(walletState2, null, false, false, false, PartitionRepository.createLottieButton(this.errorFactory, EmptyStateType.ERROR, 0, R.string.data_retrieval_error, 0, 990), null, 0L, null, null, null, 2027))) {
                            break;
                        }
                    }
                }
                // Once cancelled, these jobs are no longer active, so later events of each kind
                // can start new jobs after the network returns.
                CoroutineAwait.cancel(this.loadJob);
                CoroutineAwait.cancel(this.errorJob);
                CoroutineAwait.cancel(this.updateJob);
                CoroutineAwait.cancel(this.refreshJob);
                return;
            }
            // BackEvent is the only other system event handled; it calls goBack from the base
            // class.
            if (!systemEvent.equals(BackEvent.INSTANCE)) {
                ErrorReporter.noBranchMatched();
                return;
            } else {
                goBack();
                return;
            }
        }
        // Reached only by events that are neither actions nor system events.
        ErrorReporter.noBranchMatched();
    }
}
