/*
 * Continuation state for BonusSuspendChecker.runIfEligible. invokeSuspend saves the resumed
 * result, sets the top bit of label, and calls runIfEligible again with this continuation.
 */
package app.core;

public final class RunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BonusSuspendChecker this$0;

    public RunContinuation(BonusSuspendChecker bonusSuspendChecker, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = bonusSuspendChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runIfEligible(this);
    }
}
