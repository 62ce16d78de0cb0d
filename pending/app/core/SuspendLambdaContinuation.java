/*
 * Continuation frame that, on resume, stores the incoming result, sets the sign bit of label, and
 * calls SuspendingTask.execute again with itself as the argument.
 */
package app.core;

public final class SuspendLambdaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask task;

    public SuspendLambdaContinuation(SuspendingTask task, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
