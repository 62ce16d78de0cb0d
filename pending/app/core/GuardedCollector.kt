/*
 * Stops flow collection at the first value that matches the predicate, storing that value in the
 * shared wrapper before throwing.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class GuardedCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val stopSignal: ObjectWrapper<T>, private val mode: Int) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            stopSignal.value = value
            throw CollectionStoppedException(this)
        }
    }
}
