/*
 * A flow collector with two modes chosen by constructor: kind 1 tags each value with a running
 * index from the shared counter, and kind 0 unwraps tagged values and forwards only those with a
 * higher index than the last one sent.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue

class IndexedCollector : FlowCollector<Any?> {
    @JvmField val kind: Int
    @JvmField val counter: Counter3
    @JvmField val downstream: FlowCollector<Any?>

    constructor(downstream: FlowCollector<Any?>, counter: Counter3) {
        kind = 1
        this.downstream = downstream
        this.counter = counter
    }

    constructor(counter: Counter3, downstream: FlowCollector<Any?>) {
        kind = 0
        this.counter = counter
        this.downstream = downstream
    }

    // Forwards only values whose index is past the last one forwarded.
    suspend fun emitIfNewer(indexedValue: IndexedValue<*>) {
        if (indexedValue.index > counter.value) {
            downstream.emit(indexedValue.value)
            counter.value = indexedValue.index
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> emitIfNewer(value as IndexedValue<*>)
            else -> {
                val index = counter.value
                counter.value = index + 1
                // The counter has already been advanced when this check runs, so after wraparound
                // the first negative index throws without being emitted.
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                downstream.emit(IndexedValue(index, value))
            }
        }
    }
}
