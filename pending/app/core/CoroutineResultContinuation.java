/*
 * Holds the suspended state of ResultOwner.awaitResult. On resumption it stores the incoming value
 * in result, sets the sign bit of label and re-enters awaitResult with this same continuation
 * object, which carries the owner it was built for.
 */
package app.core;

/** Continuation state for {@link ResultOwner#awaitResult}. */
public final class CoroutineResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResultOwner this$0;

    public CoroutineResultContinuation(ResultOwner resultOwner, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResult(this);
    }
}
