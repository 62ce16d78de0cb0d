/*
 * The continuation for a suspending invokeStep call on a SuspendOwner. When resumed, it stores the
 * result, marks label, and calls invokeStep again, passing itself.
 */
package app.core;

public final class SuspendedInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendedInvokeContinuation(SuspendOwner suspendOwner, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeStep(0, this, null);
    }
}
