/*
 * Suspends a coroutine until a Choreographer frame arrives and then completes it through a
 * FrameCallbackNode built from onFrame. If this clock's choreographer is the one held in the
 * shared FrameState, waiters are added to that state's list under its lock, and a single dispatch
 * callback is posted for them. Otherwise each waiter posts and removes its own callback directly.
 */
package app.core

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(val choreographer: Choreographer, val frameState: FrameState) : FieldCallback {
    /**
     * Folds over itself as the only element of this context.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get(key)
    }

    public override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val callback = FrameCallbackNode(cont, this, onFrame)
        val state = frameState
        if (state.choreographer == choreographer) {
            // Same choreographer: queue the callback on the shared frame dispatch
            synchronized(state.lock) {
                state.frameCallbacks.add(callback)
                // Only the first waiter to find the flag clear posts the dispatch callback; later
                // waiters just join the list.
                if (!state.frameScheduled) {
                    state.frameScheduled = true
                    state.choreographer.postFrameCallback(state.frameCallback)
                }
            }
            // Cancelling removes the waiter from the shared list under the same lock, but the
            // posted dispatch callback stays posted.
            cont.invokeOnCancellation {
                synchronized(state.lock) {
                    state.frameCallbacks.remove(callback)
                }
            }
        } else {
            choreographer.postFrameCallback(callback)
            cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super.minusKey(key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }
}
