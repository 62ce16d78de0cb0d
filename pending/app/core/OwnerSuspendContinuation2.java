/*
 * Keeps the state of a suspended GameLimitsViewModel.handleCommand3 call. On resume it stores the
 * result, sets the top bit of stateFlags, and calls the static function again with the view model,
 * a null argument and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final GameLimitsViewModel owner;

    public OwnerSuspendContinuation2(GameLimitsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        return GameLimitsViewModel.handleCommand3(this.owner, null, this);
    }
}
