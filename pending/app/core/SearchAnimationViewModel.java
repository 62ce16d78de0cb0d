/*
 * Screen view model that turns SearchAnimationEvent values into state changes, navigation, effects
 * and coroutine jobs. Screen state is a SearchAnimationState in stateContainer's MutableStateFlow.
 * It changes through compare-and-set loops that copy the current state with one flag replaced.
 * animationJob is started by StartObserving, combines repository items with loadingState, and is
 * cancelled by StopObserving. stopTimer cancels timerJob and sets loadingState to true.
 * ResetAnimatedItem writes -1 into the saved state handle under ANIMATED_ITEM_SAVED_KEY.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchAnimationViewModel extends BaseViewModel3 {
    public static final int STABILITY = 0;
    public kotlinx.coroutines.Job animationJob;
    public kotlinx.coroutines.Job timerJob;
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;
    public final Channel2 navigator;
    public final DispatcherProvider dispatchers;
    public final AnalyticsTracker analytics;
    public final LoginTimeoutProvider itemProvider;
    public final ResourceProvider repository;
    public final ErrorHandler3 networkState;
    public final AnswerLogger answerLogger;
    public final MutableStateFlow loadingState;

    public SearchAnimationViewModel(long l, androidx.lifecycle.SavedStateHandle savedStateHandle, Channel2 navigator, DispatcherProvider dispatchers, AnalyticsTracker analytics, LoginTimeoutProvider itemProvider, ResourceProvider repository, ResourceCache cache, ErrorHandler3 networkState, AnswerLogger answerLogger) {
        // The base class receives a saved item source built from the handle and l, a reducer over
        // navigator and cache, and a context joined from the default and main dispatchers.
        super(new SavedItemSource(savedStateHandle, 1, l), new ViewModelReducer(navigator, cache, 0), ContextUtils.plus(dispatchers.getDefault(), dispatchers.main()));
        navigator.getClass();
        repository.getClass();
        cache.getClass();
        networkState.getClass();
        this.savedStateHandle = savedStateHandle;
        this.navigator = navigator;
        this.dispatchers = dispatchers;
        this.analytics = analytics;
        this.itemProvider = itemProvider;
        this.repository = repository;
        this.networkState = networkState;
        this.answerLogger = answerLogger;
        // loadingState starts at false. The animation flow combines with it, so stopTimer setting
        // it to true feeds a new value into a running animation.
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final void onEvent(Object obj) {
        SearchAnimationEvent event = (SearchAnimationEvent) obj;
        event.getClass();
        boolean isReset = event instanceof ResetAnimatedItem;
        StateMapper stateMapper = this.stateMapper;
        StateContainer stateContainer = this.stateContainer;
        if (isReset) {
            // -1 is stored as a Long under the saved key.
            Long l = -1L;
            savedStateHandle.set("ANIMATED_ITEM_SAVED_KEY", l);
            MutableStateFlow flow = (MutableStateFlow) stateContainer.flow;
            Object value;
            SearchAnimationState state;
            // The loop reads the state, copies it with the flag false and retries if another
            // writer changed the flow in between, so no concurrent update is lost.
            do {
                value = flow.getValue();
                value.getClass();
                state = (SearchAnimationState) value;
                stateMapper.getClass();
            } while (!flow.compareAndSet(value, SearchAnimationState.copy(state, null, null, false, null, 23)));
            return;
        }
        boolean isStart = event instanceof StartObserving;
        DispatcherProvider dispatchers = this.dispatchers;
        if (isStart) {
            kotlinx.coroutines.Job job = this.animationJob;
            // While the animation job is active, a further StartObserving does nothing, which
            // keeps a second collection from starting. After StopObserving cancels the job, a new
            // one can be started.
            if (job != null && job.isActive()) {
                return;
            }
            DataFlow items = repository.observe();
            AnimationStepBlock step = new AnimationStepBlock(this, null, 1);
            CombinedFlow combined = new CombinedFlow(items, loadingState, step, 2);
            LogErrorHandler handler = LogErrorHandler.INSTANCE;
            // The job is kept so that StopObserving and the check above can reach it. It runs in
            // viewModelScope on the default dispatcher, and LogErrorHandler receives any failure.
            this.animationJob = FlowLaunch.launchIn(combined, CoroutineScopes.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatchers.getDefault()), handler);
            return;
        }
        if (event instanceof StopObserving) {
            Jobs.cancel(this.animationJob);
            return;
        }
        if (event instanceof BackPressed) {
            close();
            return;
        }
        if (event instanceof ItemSelected) {
            emitEffect(new ShowItemEffect(((ItemSelected) event).item));
            return;
        }
        boolean isClick = event instanceof ItemClicked;
        AnswerLogger answerLogger = this.answerLogger;
        if (isClick) {
            // The item opening is logged before navigating to the item screen, and HideItemEffect
            // is emitted afterwards.
            long id = ((ItemClicked) event).id;
            answerLogger.logItemOpened();
            navigate(new ItemScreen(id));
            emitEffect(HideItemEffect.INSTANCE);
            return;
        }
        if (event instanceof AnswerYes) {
            answerLogger.logAnswer("yes");
            MutableStateFlow flow = (MutableStateFlow) stateContainer.flow;
            Object value;
            SearchAnimationState state;
            do {
                value = flow.getValue();
                value.getClass();
                state = (SearchAnimationState) value;
                stateMapper.getClass();
            } while (!flow.compareAndSet(value, SearchAnimationState.copy(state, null, null, true, null, 27)));
            AppCoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            Dispatcher dispatcher = dispatchers.getDefault();
            // After the state update, SuspendBlock runs on the default dispatcher, with
            // ErrorCallback for failures and CompletionCallback when it finishes.
            FlowLaunch.launchSafe(scope, new ErrorCallback(this, 0), new CompletionCallback(this, 6), dispatcher, new SuspendBlock(this, null, 27), 8);
            return;
        }
        if (event instanceof AnswerNo) {
            answerLogger.logAnswer("no");
            MutableStateFlow flow = (MutableStateFlow) stateContainer.flow;
            Object value;
            SearchAnimationState state;
            do {
                value = flow.getValue();
                value.getClass();
                state = (SearchAnimationState) value;
                stateMapper.getClass();
            } while (!flow.compareAndSet(value, SearchAnimationState.copy(state, null, null, false, null, 27)));
            return;
        }
        // ContinueClicked and DialogClosed both only call stopTimer.
        if (event instanceof ContinueClicked) {
            stopTimer();
            return;
        }
        if (event instanceof RefreshRequested) {
            AppCoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            Dispatcher dispatcher = dispatchers.getDefault();
            // IgnoreError receives failures of the refresh block, so they do not surface.
            FlowLaunch.launchSafe(scope, IgnoreError.INSTANCE, null, dispatcher, new RefreshBlock(this, null, 1), 10);
            return;
        }
        if (event instanceof DialogClosed) {
            stopTimer();
            return;
        }
        // Reached for any event type not handled above; reports that no branch matched.
        ErrorReporter.noWhenBranchMatched();
    }

    public final void stopTimer() {
        // The timer job is cancelled before loadingState is set to true.
        Jobs.cancel(timerJob);
        Boolean b = Boolean.TRUE;
        MutableStateFlow loadingState = this.loadingState;
        loadingState.getClass();
        loadingState.setValue(b);
    }
}
