/*
 * A suspension frame for GameLoadingViewModel.awaitGameState that keeps the resume result and the
 * state label between suspensions.
 */
package app.core;

public final class GameStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GameLoadingViewModel owner;

    public GameStateContinuation(GameLoadingViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, following the Kotlin coroutine
        // convention, so the callee can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return GameLoadingViewModel.awaitGameState(this.owner, this);
    }
}
