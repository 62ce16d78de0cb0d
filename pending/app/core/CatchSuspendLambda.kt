/*
 * Handles a failure caught in a flow: kind 0 emits an empty list unless the cause is
 * AbortException, and other kinds emit false for HandledException and rethrow every other cause.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class CatchSuspendLambda internal constructor(private val kind: Int) : FlowCatchHandler {
    override suspend fun combine(collector: FlowCollector<Any?>, cause: Throwable) {
        when (kind) {
            0 -> {
                if (cause is AbortException) {
                    // A new AbortException is thrown here, not the caught instance.
                    throw AbortException()
                }
                collector.emit(emptyList<Any?>())
            }
            else -> {
                if (cause !is HandledException) {
                    throw cause
                }
                collector.emit(false)
            }
        }
    }
}
