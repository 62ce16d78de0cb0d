/*
 * Coroutine dispatcher that forwards each dispatch to DispatcherDefaults.DEFAULT.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends Dispatcher3 {
    public static final ExecutorDispatcher INSTANCE = new ExecutorDispatcher();
    public static final DispatcherProvider dispatcher = DispatcherDefaults.DEFAULT;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        dispatcher.dispatch(coroutineContext, runnable);
    }

    /**
     * Always true, so coroutines are always handed to dispatch rather than resumed on the calling
     * thread.
     */
    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return true;
    }
}
