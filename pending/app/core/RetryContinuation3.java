/*
 * Continuation for owner.retry: when resumed it keeps the result, sets the sign bit of label, and
 * calls retry again with null and itself.
 */
package app.core;

public final class RetryContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RetryOwner owner;

    public RetryContinuation3(RetryOwner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
