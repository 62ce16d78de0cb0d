/*
 * Continuation for a suspending execute call on SuspendOwner: on resume it stores the delivered
 * value in result and marks label, then calls execute again with zero numbers, itself and null.
 */
package app.core;

public final class SuspendContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SuspendOwner this$0;
    public int label;

    public SuspendContinuation12(SuspendOwner this$0, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit to mark a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0.0d, 0L, this, null);
    }
}
