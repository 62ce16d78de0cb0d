/*
 * Resumption object for a suspended TimedWaiter.await call. invokeSuspend stores the resumed value
 * in result, sets the sign bit of label, and calls await again with 0L and this same object.
 */
package app.core;

public final class LongWaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object result;

    public final TimedWaiter this$0;

    public LongWaitContinuation(TimedWaiter this$0, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(0L, (LongWaitContinuation) this);
    }
}
