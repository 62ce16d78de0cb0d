/*
 * Wraps an upstream replaying flow. Items pass through unchanged, and collection wraps the
 * downstream collector with the transform.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow(
    val upstream: ReplayingFlow,
    val transform: (Any, Any) -> Any?,
) : ReplayingFlow {
    override fun getItems(): List<Any?> = upstream.getItems()

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        upstream.collect(TransformingCollector(collector, transform))
    }
}
