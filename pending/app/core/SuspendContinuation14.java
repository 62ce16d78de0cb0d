/*
 * Continuation used by CoroutineRunner.execute; it keeps the suspended function's spilled values
 * (buffer, index), result and label between suspensions.
 */
package app.core;

public final class SuspendContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChangeBonusCommand buffer;
    public int suspendState;
    public final CoroutineRunner owner;
    public Object result;
    public int index;

    public SuspendContinuation14(CoroutineRunner coroutineRunner, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = coroutineRunner;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of suspendState marks a resumption, so execute continues from the
        // stored state instead of starting over.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
