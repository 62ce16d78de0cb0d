/*
 * Suspension record for Interceptor2.delay that keeps the timer, the resumed value and a label.
 */
package app.core;

public final class TimerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Interceptor2 timer;
    public Object result;
    public int label;

    public TimerContinuation(Interceptor2 timer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.timer = timer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed through the sign bit of label, then re-enters delay with a
        // zero duration and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.timer.delay(0L, this);
    }
}
