package app.core

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * The loop is shareable; only signals arriving from another thread need to unpark the blocked one.
 */
internal class BlockingEventLoopContext(
    context: CoroutineContext,
    private val thread: Thread,
    private val eventLoop: EventLoop?,
) : BlockingEventLoopBase(
    context = context,
    shareable = true
) {
    override fun onSignal(signal: Any?) {
        // Wakes the blocked thread when completion happens on another thread.
        if (Thread.currentThread() !== thread) {
            LockSupport.unpark(thread)
        }
    }
}
