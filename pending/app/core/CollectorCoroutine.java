/*
 * Coroutine body for two collectors of ConfirmNewPlaceViewModel; the kind value picks which one
 * runs. Kind 0 reads the view model's current UI state, and kind 1 starts the timer job if none is
 * active. Callers go through invoke, which clones the lambda via create with the same view model
 * and kind, then runs invokeSuspend with Unit. Neither branch suspends: both return Unit at once,
 * and kind 1 leaves its work to the job it stores in the view model's timerState.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend: 0 picks the state read, and any
     * other value picks the timer branch.
     */
    public final int kind;
    public final ConfirmNewPlaceViewModel viewModel;

    public CollectorCoroutine(ConfirmNewPlaceViewModel confirmNewPlaceViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = confirmNewPlaceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is not kept, so a copy carries only the view model and kind, and any
        // nonzero kind becomes 1.
        switch (this.kind) {
            case 0:
                return new CollectorCoroutine(this.viewModel, continuation, 0);
            default:
                return new CollectorCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be a FlowCollector or the cast throws
                // ClassCastException, even though create then drops it.
                return ((CollectorCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CollectorCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value holds a failure, before any view model state is
                // read.
                kotlin.ResultKt.throwOnFailure(obj);
                ((ScreenState2) this.viewModel.uiState.getValue()).getClass();
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ConfirmNewPlaceViewModel confirmNewPlaceViewModel = this.viewModel;
                kotlinx.coroutines.Job job = confirmNewPlaceViewModel.timerState;
                // Starts the timer only when no active timer job is running.
                if (job == null || !job.isActive()) {
                    CoroutineScope3 source = confirmNewPlaceViewModel.router.getEvents();
                    BooleanUpdateLambda transform = new BooleanUpdateLambda(confirmNewPlaceViewModel, null, 19);
                    // The router events are wrapped in a FlatMapLatestFlow with
                    // BooleanUpdateLambda as the transform. It is launched in viewModelScope plus
                    // the view model's dispatcher, and the Job is stored so the check above sees
                    // it on the next call.
                    confirmNewPlaceViewModel.timerState = CoroutineLauncher2.launch(new FlatMapLatestFlow(source, transform, 3), ScopeActiveChecker.plus(ScopeProvider.getViewModelScope(confirmNewPlaceViewModel), confirmNewPlaceViewModel.dispatchers.getDispatcher()), new PayloadProcessor3(2, null, 15));
                }
                return Unit.INSTANCE;
        }
    }
}
