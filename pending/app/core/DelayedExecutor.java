/*
 * Contract for resuming a cancellable continuation after a delay; timeout scheduling by default
 * delegates to DispatchersHolder.screenHeight with the same arguments.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface DelayedExecutor {
    void scheduleResumeAfterDelay(long j, CancellableContinuation cancellableContinuation);

    default TimeoutHandle scheduleOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        return DispatchersHolder.screenHeight.scheduleOnTimeout(timeMillis, runnable, coroutineContext);
    }
}
