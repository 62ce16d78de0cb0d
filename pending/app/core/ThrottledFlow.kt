/*
 * Wraps an upstream flow so that each collection passes through a ThrottledCollector built with
 * timeoutMillis.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ThrottledFlow<out T>(
    val upstream: CoroutineScope3<T>,
    val timeoutMillis: Long
) : CoroutineScope3<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val throttledCollector = ThrottledCollector(collector, timeoutMillis)
        upstream.collect(throttledCollector)
    }

}
