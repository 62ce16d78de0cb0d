/*
 * Runs suspend blocks under a coroutine lock and exposes a counter whose value is cast to
 * AtomicInteger. withLock waits for the lock, withTryLock does not, and both release it in a
 * finally block.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

class GuardedCounter(s: String): ScopeProvider {
    val mutex = CoroutineLock()
    val counter = EventDispatcher(3)
    val scope = Snapshot(ExceptionHandler(2, null, 4))

    override suspend fun withTryLock(current: suspend (Boolean) -> Any?): Any? {
        val hasEntered = mutex.tryLock()
        try {
            return current(hasEntered)
        } finally {
            // Unlock only when tryLock succeeded; the block still runs on failure and learns of it
            // through hasEntered.
            if (hasEntered) mutex.unlock(null)
        }
    }

    override suspend fun getCount(): Any {
        return (counter.value as AtomicInteger).get()
    }

    override suspend fun withLock(block: suspend () -> Any?): Any? {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun incrementCount(): Any {
        return (counter.value as AtomicInteger).incrementAndGet()
    }

    override fun observeChanges(): FlowBuilderScope = scope
}
