/*
 * Continuation for WebGameViewModel.selectAccountOrDefault. On resume it stores the result, sets
 * the sign bit of suspendState to mark the call as resumed, and calls the method again with this
 * continuation.
 */
package app.core;

public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCandidate candidate;
    public AccountSource source;
    public Object result;
    public int suspendState;
    public final WebGameViewModel this$0;

    public SuspendContinuation5(WebGameViewModel webGameViewModel, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = webGameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.selectAccountOrDefault(this);
    }
}
