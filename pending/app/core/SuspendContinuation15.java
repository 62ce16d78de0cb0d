/*
 * Continuation frame for SuspendTask.execute that records the resumed result and re-enters execute
 * with itself.
 */
package app.core;

public final class SuspendContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendTask owner;
    public Object result;
    public int label;

    public SuspendContinuation15(SuspendTask ownerInstance, kotlin.coroutines.Continuation frame) {
        super(frame);
        this.owner = ownerInstance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, the usual Kotlin continuation marker for a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
