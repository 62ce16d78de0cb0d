/*
 * Coroutine body shared by three small GameViewModel10 search tasks; stage picks which one runs,
 * and create, invoke and invokeSuspend all branch on it. Stage 0 is invoked with a FlowCollector
 * receiver. It launches a job in the view model's scope, on the dispatcher from owner.dispatchers,
 * with handleSearchError as the failure callback. Stage 1 sends a SearchEvent on the owner's event
 * channel. Stage 2 atomically replaces the items in the owner's state flow with ItemsHolder.EMPTY.
 * Every call goes through invoke, which makes a fresh instance with the same stage and owner and
 * runs it with Unit as the starting result.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the behaviour of all three overridden methods; any value other than 0 or 1 acts as
     * stage 2.
     */
    public final int stage;
    public final GameViewModel10 owner;

    public SearchCoroutine(GameViewModel10 viewModel, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.stage) {
            case 0: {
                return new SearchCoroutine(this.owner, completion, 0);
            }
            case 1: {
                return new SearchCoroutine(this.owner, completion, 1);
            }
            default: {
                return new SearchCoroutine(this.owner, completion, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch(this.stage) {
            case 0: {
                return ((SearchCoroutine)this.create(((FlowCollector)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((SearchCoroutine)this.create(((CoroutineScope)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((SearchCoroutine)this.create(((CoroutineScope)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.stage) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the coroutine was resumed with a failure, the failure is rethrown here before
                // any work is done.
                kotlin.ResultKt.throwOnFailure(result);
                CloseableScope scope = ViewModelKt.getViewModelScope(this.owner);
                CoroutineContext dispatcher = this.owner.dispatchers.get();
                // The launched work runs in SearchLaunchBlock; errors are routed to the owner's
                // handleSearchError through a function reference to that method.
                CoroutineLauncher2.launch(scope, new SearchErrorReference(1, this.owner, GameViewModel10.class, "handleSearchError", "handleSearchError(Ljava/lang/Throwable;)V", 0, 16), null, dispatcher, new SearchLaunchBlock(this.owner, null, 11), 10);
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this.owner.eventChannel.send(SearchEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                StateFlowImpl state = this.owner.state;
                // Optimistic update: each retry reads the current state and tries to swap in a
                // copy with empty items. If another writer changed the state in between,
                // compareAndSet fails and the loop retries on the newer value, so the other
                // fields' updates are kept.
                while(true) {
                    Object value = state.getValue();
                    if(state.compareAndSet(value, UiState4.withItems(((UiState4)value), ItemsHolder.EMPTY))) {
                        break;
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
