/*
 * Resume frame for SuspendableTask.execute, saving two long locals, the task, the last result and
 * the label. On resume it stores the result, sets the top bit of label, and calls execute again
 * with 0L for both longs and itself as the continuation.
 */
package app.core;

public final class SuspendableTaskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public long J$1;
    public SuspendableTask L$0;
    public Object result;
    public int label;
    public final SuspendableTask this$0;

    public SuspendableTaskContinuation(SuspendableTask suspendabletask, kotlin.coroutines.Continuation continuationimpl) {
        super(continuationimpl);
        this.this$0 = suspendabletask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0L, 0L, this);
    }
}
