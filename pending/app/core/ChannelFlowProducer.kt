/*
 * Flow3 subclass that collects by calling collectInternal, directly in the collector's own
 * coroutine when the contexts allow it, and otherwise through Flow3's own collect; emit feeds
 * collectInternal through a ProducerCollector.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class ChannelFlowProducer(
    capacity: Int,
    onBufferOverflow: OverflowMode,
    @JvmField val upstream: DataSource,
    context: CoroutineContext
) : Flow3(context, capacity, onBufferOverflow) {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only when capacity is -3 is the direct path tried; any other value goes straight to
        // super.collect.
        if (capacity == -3) {
            val currentContext = coroutineContext
            val newContext =
                if (!context.fold(false) { found, element -> found || element is CopyableContextElement }) {
                    currentContext + context
                } else {
                    mergeContexts(currentContext, context, false)
                }
            // Equal contexts need no switch, so the collector is fed in place.
            if (newContext == currentContext) return collectInternal(collector)
            // The same interceptor means no dispatcher change: the body runs undispatched in the
            // merged context, and a plain collector is wrapped so it keeps the caller's context.
            if (newContext[ContinuationInterceptor] == currentContext[ContinuationInterceptor]) {
                val newCollector =
                    if (collector is ProducerCollector ||
                        collector is ProducerSharedCollector) collector
                    else ContextCollector(collector, currentContext)
                val handler: suspend (FlowCollector<Any?>) -> Unit = { collectInternal(it) }
                CoroutineLauncher.runUndispatched(newContext, newCollector, threadContextCount(newContext), handler)
                return
            }
        }
        super.collect(collector)
    }

    abstract suspend fun collectInternal(collector: FlowCollector<Any?>)

    override suspend fun emit(scope: ConnectivityCallback) {
        collectInternal(ProducerCollector(scope))
    }

    override fun toString() = "$upstream -> ${super.toString()}"
}
