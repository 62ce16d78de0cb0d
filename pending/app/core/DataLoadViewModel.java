/*
 * Keeps a screen's loading state and error state in two MutableStateFlows and runs the load as a
 * coroutine in the view-model scope. refresh sets the loading flow to a loading value, then
 * launches the load on the dispatcher's input context and keeps the returned job in activeJob.
 * publishError replaces the error flow value and adds an empty-state config only when an error is
 * flagged. The constructor fills both flows, loading as true and the error as NoErrorState, so an
 * observer sees loading and no error before any load has started.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import com.xslots.client.R;

/**
 * Loads data and publishes its loading and error states.
 */
public final class DataLoadViewModel extends BasePresenter {

    public final RouterHolder repository;
    public final BalanceListLoader configProvider;
    public final SessionStore sessionStore;
    public final UserProvider userProvider;
    public final ListSource balanceStore;
    public final SettingsStore settingsStore;
    public final PayloadRequester messageStore;
    public final Interceptor2 networkStatus;
    public final SettingsHolder analytics;
    public final LottieConfigurator resourceManager;
    public final LuckyWheelBonuses navigator;
    public final ErrorFormatter dispatcherProvider;
    public final CellStateValues errorHandler;
    public final PartitionLoader coroutineDispatcher;
    public final DispatcherProvider dispatchers;
    public final ResultMapper mapper;
    public final CacheStore cache;
    public final CoroutineRunner timer;
    /**
     * Holds a LoadingState, not a job. It is set to a loading value at construction and again at
     * the start of every refresh that goes ahead.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow loadJob;
    public final EventFlow eventFlow;
    /**
     * Named like a job, but holds the value observers of the error UI read: NoErrorState at first,
     * then whatever ErrorUiState was last published.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow retryJob;
    /**
     * Job of the most recent load launched by refresh. It is null until the first refresh, and
     * refresh checks it so that two loads never overlap.
     */
    public kotlinx.coroutines.Job activeJob;
    public kotlinx.coroutines.Job pendingJob;

    public DataLoadViewModel(RouterHolder repository, BalanceListLoader configProvider, SessionStore sessionStore, UserProvider userProvider, ListSource balanceStore, SettingsStore settingsStore, PayloadRequester messageStore, Interceptor2 networkStatus, SettingsHolder analytics, LottieConfigurator resourceManager, LuckyWheelBonuses navigator, ErrorFormatter dispatcherProvider, CellStateValues errorHandler, PartitionLoader coroutineDispatcher, DispatcherProvider dispatchers, ResultMapper mapper, CacheStore cache, CoroutineRunner timer) {
        super();
        this.repository = repository;
        this.configProvider = configProvider;
        this.sessionStore = sessionStore;
        this.userProvider = userProvider;
        this.balanceStore = balanceStore;
        this.settingsStore = settingsStore;
        this.messageStore = messageStore;
        this.networkStatus = networkStatus;
        this.analytics = analytics;
        this.resourceManager = resourceManager;
        this.navigator = navigator;
        this.dispatcherProvider = dispatcherProvider;
        this.errorHandler = errorHandler;
        this.coroutineDispatcher = coroutineDispatcher;
        this.dispatchers = dispatchers;
        this.mapper = mapper;
        this.cache = cache;
        this.timer = timer;
        this.loadJob = StateFlowKt.MutableStateFlow(new LoadingState(true));
        this.eventFlow = ResultUnwrapKt.createEventFlow();
        // The error state starts empty; publishError writes to this holder.
        this.retryJob = StateFlowKt.MutableStateFlow(NoErrorState.INSTANCE);
    }

    /**
     * The flag is not read here; it is captured into the coroutine body that the launch runs.
     */
    public final void refresh(boolean z) {
        kotlinx.coroutines.Job activeJob = this.activeJob;
        // A load that is still running is not restarted.
        if (activeJob != null && activeJob.isActive()) {
            return;
        }
        // The loading value is set before the launch, so observers see loading even if the
        // coroutine body only starts later on another thread.
        this.loadJob.setValue(new LoadingState(true));
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        DispatcherContext dispatcher = this.dispatchers.input();
        // The job is stored so the next refresh can tell whether this load is still active. Once
        // the job has finished or been cancelled, a new load can start.
        this.activeJob = CoroutineLauncher.launch(scope, new GamesFlowHandler(this, 0), new ViewModelCallback(this, 16), dispatcher, new DominoGameLambda(this, z, null), 8);
    }

    public final void publishError(boolean z) {
        LottieConfig lottieDialogConfig = null;
        // When z is false no config is built, so the published state is ErrorUiState(false, null).
        if (z) {
            lottieDialogConfig = this.resourceManager.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error);
        }
        kotlinx.coroutines.flow.MutableStateFlow stateHolder = this.retryJob;
        stateHolder.setValue(new ErrorUiState(z, lottieDialogConfig));
    }
}
