/*
 * Saved state for RetryExecutor.execute while it is suspended: it holds the resumed value, the
 * step label and a saved StateSnapshot, and resuming calls execute again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RetryContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateSnapshot L$0;
    public int label;
    public Object result;
    public final RetryExecutor this$0;

    public RetryContinuation5(RetryExecutor owner0, Continuation owner1) {
        super(owner1);
        this.this$0 = owner0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; execute then reads its inputs from this object, so null is
        // passed for the first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
