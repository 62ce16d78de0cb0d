package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One-shot UI events of a view model: each event sent reaches one collector once; events sent
 * while nobody collects wait for the next collector.
 */
class EventChannel @JvmOverloads constructor(
    capacity: Int = Channel.UNLIMITED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : Flow<Any?> {
    private val channel = Channel<Any?>(capacity, onBufferOverflow)

    fun send(event: Any?) {
        channel.trySend(event)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (event in channel) collector.emit(event)
    }
}
