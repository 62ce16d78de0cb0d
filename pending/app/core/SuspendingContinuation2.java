/*
 * Continuation that stores the resumed result and calls SuspendingSource.delay again, with a zero
 * duration and itself as the continuation.
 */
package app.core;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingSource owner;

    public SuspendingContinuation2(SuspendingSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit with Integer.MIN_VALUE leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }
}
