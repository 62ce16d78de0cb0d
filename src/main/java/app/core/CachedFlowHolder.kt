/*
 * Makes a one-slot channel behave as a SharedFlow. Emitted values are sent into the channel, and
 * each one is received once and shared among the collectors subscribed at that moment. The channel
 * is closed when the owning scope is cancelled.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class CachedFlowHolder<T>(
    scope: CoroutineScope,
    onBufferOverflow: BufferOverflow,
) : SharedFlow<T>, FlowCollector<T> {

    /**
     * With capacity 1, the overflow policy decides what happens to a second value before the first
     * is taken: the send either suspends or drops a value.
     */
    val channel = Channel<T>(1, onBufferOverflow)

    val items: SharedFlow<T> = channel.receiveAsFlow()
        .shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    /**
     * This coroutine waits until the scope is cancelled, then closes the channel in finally, which
     * ends the receiving flow.
     */
    init {
        scope.launch {
            try {
                awaitCancellation()
            } finally {
                channel.close()
            }
        }
    }

    /**
     * Replay is 0, so this cache is empty.
     */
    override val replayCache: List<T> = items.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = items.collect(collector)

    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
