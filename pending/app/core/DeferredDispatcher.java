/*
 * Wraps a coroutine dispatcher. While the state field d is 1, every dispatch, yield,
 * dispatch-needed check and parallelism request goes to DispatcherProvider.initial instead of
 * delegate. The constructor sets d to 1 and nothing in the class writes it afterwards, so going to
 * delegate needs another writer using stateUpdater. The state is read again on each call.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DeferredDispatcher extends CoroutineDispatcher {

    /**
     * newUpdater looks the volatile int field up by the name "d" and throws during class
     * initialisation if it is absent.
     */
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "d");
    public final CoroutineDispatcher delegate;
    // Found by name through stateUpdater; 1 while dispatching is still deferred.
    public volatile int d;

    public DeferredDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
        this.d = 1;
    }

    public final CoroutineDispatcher getEffectiveDispatcher() {
        return stateUpdater.get(this) == 1 ? DispatcherProvider.initial : this.delegate;
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        this.getEffectiveDispatcher().dispatch(coroutineContext, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        this.getEffectiveDispatcher().dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return this.getEffectiveDispatcher().isDispatchNeeded(coroutineContext);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int v) {
        // The result comes from whichever dispatcher is in effect right now, so a view taken while
        // deferred keeps running on the initial dispatcher.
        return this.getEffectiveDispatcher().limitedParallelism(v);
    }
}
