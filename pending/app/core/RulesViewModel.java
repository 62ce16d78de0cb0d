/*
 * View model built around two content flows, slots and info, both starting as `IdleContent`. It
 * also keeps a `ChipSelectionState` flow and an event channel. The constructor resets the text
 * flow in the auth store and emits `InitialLoadEvent` when both contents are idle. It then starts
 * a single collection that combines the two content flows. `handleError` either rewrites the
 * loading state or forwards the error to `errorSink`.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RulesViewModel extends BaseViewModel {
    public final ScreenRouter repository;
    public final AuthRepository2 resources;
    public final DomainResolverDelegate dispatcher;
    public final ErrorHandler3 errorSink;

    public final ValueFlow slotsState;
    public final ValueFlow loadingState;
    public final ValueFlow infoState;
    public final EventChannel eventChannel;
    public kotlinx.coroutines.Job job;

    public RulesViewModel(ScreenRouter repository, AuthRepository2 resources, DomainResolverDelegate dispatcher, DispatcherProvider scope, ErrorHandler3 errorSink) {
        super();
        repository.getClass();
        resources.getClass();
        dispatcher.getClass();
        scope.getClass();
        errorSink.getClass();
        this.repository = repository;
        this.resources = resources;
        this.dispatcher = dispatcher;
        this.errorSink = errorSink;

        // Начальное состояние: ChipSelectionState(GameCategory2.SLOTS, false)
        this.loadingState = StateFlowKt.MutableStateFlow(new ChipSelectionState(GameCategory2.SLOTS, false));

        this.eventChannel = new EventChannel();

        IdleContent initial = IdleContent.INSTANCE;

        this.slotsState = StateFlowKt.MutableStateFlow(initial);
        this.infoState = StateFlowKt.MutableStateFlow(initial);

        // --- Очистка данных
        AuthDataStore state = (AuthDataStore) resources.store;
        // The auth store's text flow is reset before collection starts, so the screen does not
        // begin with previously entered text.
        state.getClass();
        ChannelHolder holder = state.channelHolder;
        holder.getClass();
        ValueFlow textFlow = holder.textFlow;
        textFlow.getClass();
        textFlow.setValue("");

        kotlinx.coroutines.Job job = this.job;
        if (job != null) {
            CoroutineAwait.cancel(job);
        }
        ContentState value = (ContentState) this.slotsState.getValue();
        value.getClass();
        // `InitialLoadEvent` is sent only when both the slots and info flows still hold
        // `IdleContent`.
        if (value instanceof IdleContent) {
            ContentState infoValue = (ContentState) this.infoState.getValue();
            infoValue.getClass();
            if (infoValue instanceof IdleContent) {
                this.eventChannel.emit(InitialLoadEvent.INSTANCE);
            }
        }

        // `slotsState` and `infoState` are combined by `StateCombiner`, mapped, passed through
        // `StateActionLambda`, then wrapped by `ViewHost` with `StateDispatchContinuation`. The
        // result is collected in the view model scope on the io dispatcher, and `job` keeps the
        // resulting job.
        StateCombiner combiner = StateCombiner.INSTANCE;
        CombineFlow combined = new CombineFlow(this.slotsState, this.infoState, combiner, 2);
        MappedFlow mapped = new MappedFlow(combined, 2);

        StateActionLambda action = new StateActionLambda(this, null, 16);
        FlowTransform flow = new FlowTransform(mapped, action, 3);
        StateDispatchContinuation dispatch = new StateDispatchContinuation(this, null, 11);
        ViewHost loggedFlow = new ViewHost(flow, dispatch, 1);

        this.job = FlowKt.launchIn(loggedFlow, ScopeActiveChecker.combine(androidx.lifecycle.ViewModelKt.getViewModelScope(this), scope.io()));
    }

    public static final void handleError(RulesViewModel viewModel, Throwable error) {
        // Only these two exception types change `loadingState`; every other error is passed to
        // `errorSink` with an `ErrorMessageLambda`.
        if ((error instanceof ServiceException) || (error instanceof GamesActionsException)) {
            ValueFlow stateFlow = viewModel.loadingState;

            Object value;
            // Compare-and-set loop: if another writer changes the state between the read and the
            // write, `compareAndSet` fails and the copy is rebuilt from the fresh value.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ChipSelectionState.copy((ChipSelectionState) value, null, 3)));

        } else {
            viewModel.errorSink.handle(error, new ErrorMessageLambda(14));
        }
    }
}
