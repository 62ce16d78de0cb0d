/*
 * Resumes AppHelper.sendValue after a suspension: invokeSuspend saves the delivered result, sets
 * the sign bit of label to mark a resumed call, and re-enters sendValue with this continuation.
 */
package app.core;

public final class SuspendingContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AppHelper this$0;
    public SuspendScope scope;
    public int label;

    public SuspendingContinuation5(AppHelper appHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = appHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendValue(this);
    }
}
