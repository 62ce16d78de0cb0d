/*
 * Resume point for AppHelper.callWithLong. It saves the result, sets label's sign bit to mark
 * resumption, and re-enters callWithLong with 0L and itself.
 */
package app.core;

public final class SuspendLoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppHelper owner;
    public Object result;
    public int label;

    public SuspendLoopContinuation(AppHelper helper, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.callWithLong(0L, this);
    }
}
