/*
 * Continuation frame for LoadMoreListener.emit that holds spilled locals, the last result and the
 * resume label, and re-enters emit with itself on resume.
 */
package app.core;

public final class CoroutineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final LoadMoreListener this$0;

    public CoroutineContinuation2(LoadMoreListener this$0, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, not as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
