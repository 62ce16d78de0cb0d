/*
 * Continuation for TimerThrottle.awaitMinimumDelay that keeps its resume label, result and
 * timestamp between suspensions. invokeSuspend records the result and re-enters awaitMinimumDelay
 * with this continuation, which resumes it from the saved label.
 */
package app.core;

public final class SuspendContinuation17 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final TimerThrottle owner;
    public Object result;
    public long timestamp;

    public SuspendContinuation17(TimerThrottle owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.awaitMinimumDelay(0L, this);
    }
}
