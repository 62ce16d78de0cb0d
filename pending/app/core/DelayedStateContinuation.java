/*
 * Suspension record for Delayer.delayState that keeps the delayer, the last resumed value and a
 * label.
 */
package app.core;

public final class DelayedStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Delayer delayer;
    public Object result;
    public int label;

    public DelayedStateContinuation(Delayer delayer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delayer = delayer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine marker for a resumed call, before
        // re-entering delayState with this continuation.
        this.label |= Integer.MIN_VALUE;
        return delayer.delayState(this, null, null);
    }
}
