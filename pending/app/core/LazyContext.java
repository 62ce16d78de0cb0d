/*
 * CoroutineScope whose context is built on first use from four parts: a base context, a new child
 * Job of the base context's Job, an extra context and, when the base holds a ContextElementKey, a
 * ContextElement pointing back here. cachedContext is null before first use. It holds EMPTY_MARKER
 * when initialize ran before first use, and a built context afterwards. onStop and onDestroy call
 * initialize, which cancels a built context, or else leaves the marker so that the next getContext
 * builds a context and cancels it at once. Writes happen under a lock on self, and the volatile
 * field lets getContext skip the lock once a context exists.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LazyContext implements CoroutineScope, ContextHolder {
    public static final EmptyMarkerContext EMPTY_MARKER = new EmptyMarkerContext();
    public volatile CoroutineContext cachedContext;
    public final CoroutineContext baseContext;
    public final CoroutineContext extraContext;
    public final LazyContext self;

    public LazyContext(CoroutineContext baseContext, CoroutineContext extraContext) {
        this.baseContext = baseContext;
        this.extraContext = extraContext;
        this.self = this;
    }

    @Override
    public final void onDestroy() {
        initialize();
    }

    @Override
    public final void onStop() {
        initialize();
    }

    /**
     * Pausing leaves the context running; only stop and destroy reach initialize.
     */
    @Override
    public final void onPause() {
    }

    public final void initialize() {
        synchronized (this.self) {
            CoroutineContext coroutineContext = this.cachedContext;
            if (coroutineContext == null) {
                this.cachedContext = EMPTY_MARKER;
            } else {
                ContextUtils.cancel(coroutineContext, new CancelHandler(0));
            }
        }
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.cachedContext;
        if (coroutineContext == null || coroutineContext == EMPTY_MARKER) {
            ContextElementKey key = (ContextElementKey) this.baseContext.get(ContextElementKey.KEY);
            // The element is built before the lock is taken. If another thread has already stored
            // a context, that context is kept and this element is dropped.
            CoroutineContext element = key != null ? new ContextElement(key, this) : EmptyCoroutineContext.INSTANCE;
            synchronized (this.self) {
                coroutineContext = this.cachedContext;
                if (coroutineContext == null) {
                    kotlinx.coroutines.Job job2 = (kotlinx.coroutines.Job) this.baseContext.get(kotlinx.coroutines.Job.Key);
                    coroutineContext = this.baseContext.plus(kotlinx.coroutines.JobKt.Job(job2)).plus(this.extraContext).plus(element);
                } else if (coroutineContext == EMPTY_MARKER) {
                    kotlinx.coroutines.Job parent = (kotlinx.coroutines.Job) this.baseContext.get(kotlinx.coroutines.Job.Key);
                    kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(parent);
                    // The child job also gets a completion handler, and the whole context is
                    // cancelled straight away, so a scope first used after stop or destroy starts
                    // out cancelled.
                    job.invokeOnCompletion(new CancelHandler(0));
                    coroutineContext = this.baseContext.plus(job).plus(this.extraContext).plus(element);
                    ContextUtils.cancel(coroutineContext, new CancelHandler(0));
                }
                this.cachedContext = coroutineContext;
            }
        }
        return coroutineContext;
    }
}
