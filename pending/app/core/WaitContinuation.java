/*
 * Resumption object for a suspended WaitingSource.await call. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls await again with this same object.
 */
package app.core;

public final class WaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object result;

    public final WaitingSource this$0;

    public WaitContinuation(WaitingSource this$0, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await((WaitContinuation) this);
    }
}
