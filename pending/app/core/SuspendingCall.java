/*
 * The continuation for Clock.suspendForResult; it keeps its label, result and flags across
 * suspensions.
 */
package app.core;

public final class SuspendingCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final Clock owner;
    public Object result;
    public boolean resultFlag;
    public boolean hasPendingResult;

    public SuspendingCall(Clock clock, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = clock;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // On resume, the result is saved and the sign bit of label is set, then suspendForResult
        // is entered again with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendForResult(false, this);
    }
}
