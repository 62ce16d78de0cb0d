/*
 * Flow body that loads once through the source's delegate chain with the request's delay, the
 * error mapper's attempt count and isPrefetch, then emits that single result.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RetryDelayCoroutine(
    val source: CheckSession,
    val request: Winner,
    val isPrefetch: Boolean,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val start = source.delegate
        val delay = request.delayMillis
        val attempts = source.errorMapper.attemptCount()
        start.delegate.load(delay, attempts, 3, true, isPrefetch).apply {
            collector.emit(this)
        }
    }
}
