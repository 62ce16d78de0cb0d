/*
 * Delays exclusive work until a shared gate is open, then hands the block to the wrapped context.
 * The open flag is first read under the gate's lock. If the gate is closed, the caller parks its
 * continuation in the gate's waiter list. The flag is checked again under the lock, so an opening
 * between the two checks is not missed.
 */
package app.core

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SerializedCoroutineContext(
    val delegate: ExclusiveContext
) : ExclusiveContext {

    val gate = Gate()

    override suspend fun <T> runExclusive(
        block: suspend () -> T,
    ): T {
        val isOpen = synchronized(gate.lock) {
            gate.isOpen
        }
        if (!isOpen) {
            // Suspends until the gate is opened; the waiter is dropped again on cancellation.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.lock) {
                    if (gate.isOpen) {
                        continuation.resume(Unit)
                    } else {
                        gate.awaiters.add(continuation)
                    }
                }
                continuation.invokeOnCancellation {
                    synchronized(gate.lock) {
                        gate.awaiters.remove(continuation)
                    }
                }
            }
        }
        return delegate.runExclusive(block)
    }
}
