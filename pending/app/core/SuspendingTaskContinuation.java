/*
 * Resume state for SuspendingTask.execute. invokeSuspend keeps the resumed result and sets the
 * sign bit of label with Integer.MIN_VALUE. It then re-enters execute with a null first argument
 * and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendingTaskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingTask this$0;
    public int label;
    public Object result;

    public SuspendingTaskContinuation(SuspendingTask task, Continuation continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
