/*
 * Resumes SuspendingTask.execute: it stores the resumed result, sets the sign bit of state as the
 * resume marker, and re-enters execute with itself.
 */
package app.core;

public final class SuspendContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingTask owner;
    public Object result;
    public int state;

    public SuspendContinuation10(SuspendingTask suspendingTask, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
