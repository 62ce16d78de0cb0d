/*
 * Bridges one Choreographer frame to a suspended coroutine. When the frame fires, the stored
 * function is invoked with the frame time in nanoseconds, and the continuation is resumed with its
 * return value, or with a Failure wrapping anything it throws.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final Function1 callback;
    public final ResumableContinuation continuation;

    public ChoreographerFrameCallback(ResumableContinuation resumableContinuation, ChoreographerFrameClock choreographerFrameClock, Function1 function1) {
        this.continuation = resumableContinuation;
        this.callback = function1;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        ResumableContinuation resumableContinuation = this.continuation;
        Function1 function1 = this.callback;
        try {
            CoroutineContext companion = SuccessOrFailure.Companion;
            result = function1.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            CoroutineContext companion2 = SuccessOrFailure.Companion;
            result = new Failure(th);
        }
        resumableContinuation.resumeWith(result);
    }
}
