/*
 * Resume state for ProgressAnimator.animateTo. On resume it saves the result, flags the label as
 * resumed with its sign bit, and calls animateTo again with this continuation.
 */
package app.core;

public final class ProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressAnimator owner;

    public ProgressContinuation(ProgressAnimator progressAnimator, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = progressAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, 0.0f, this);
    }
}
