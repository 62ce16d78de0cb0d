/*
 * Wraps an upstream Flow and passes each value, in order, to the downstream collector; every mode
 * branch forwards values the same way.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<T>(
    private val upstream: Flow<T>,
    private val mode: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = when (mode) {
        0 -> upstream.collect { value -> collector.emit(value) }
        1 -> upstream.collect { value -> collector.emit(value) }
        else -> upstream.collect { value -> collector.emit(value) }
    }
}
