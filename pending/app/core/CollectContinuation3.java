/*
 * Continuation object for the owner's animateFling. invokeSuspend stores the resumed result, sets
 * the label's high bit, and calls animateFling again with itself, so that call picks up from the
 * saved label.
 */
package app.core;

public final class CollectContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FloatRef state;
    public Object result;
    public int label;
    public final NestedFlingConnection owner;

    public CollectContinuation3(NestedFlingConnection owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.animateFling(null, 0.0f, null, (kotlin.coroutines.Continuation) this);
    }
}
