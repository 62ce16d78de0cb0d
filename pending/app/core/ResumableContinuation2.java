/*
 * A continuation used by ResumableOperation.perform. On resume it stores the result, sets the top
 * bit of label and calls perform again with itself.
 */
package app.core;

public final class ResumableContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableOperation owner;

    public ResumableContinuation2(ResumableOperation operation, kotlin.coroutines.Continuation flowProducer) {
        super(flowProducer);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit separates a resumed call from a first call while leaving the lower bits of
        // the label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(this);
    }
}
