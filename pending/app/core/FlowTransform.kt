package app.core

import kotlin.coroutines.coroutineContext

// Wraps an upstream DataSource; mode selects how the transform is applied when collected.
class FlowTransform(
    val flow: DataSource,
    val transform: Function2<*, *, *>,
    val mode: Int
) : DataSource {

    constructor(transform: Function2<*, *, *>, flow: DataSource) : this(flow, transform, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: DataSink) {
        when (mode) {
            // The transform writes to a checked sink before any upstream value. The sink is
            // released even if the transform throws, and only then is upstream collected.
            0 -> {
                // Runs the transform on a checked sink first, then collects upstream
                val sink = CheckedSink(collector, coroutineContext)
                try {
                    (transform as suspend (CheckedSink) -> Any?).invoke(sink)
                } finally {
                    sink.releaseIntercepted()
                }
                flow.collect(collector)
            }
            1 -> {
                val flag = FlagRef(0)
                flow.collect(GuardedSink(flag, collector, transform, 10))
            }
            2 -> {
                // An abort whose owner is this sink ends collection without error. Any other abort
                // is rethrown, and cancellation is still honoured through ensureActive.
                val sink = TransformSink(collector, transform)
                try {
                    flow.collect(sink)
                } catch (e: FlowAbortException) {
                    // Only an abort raised by this sink ends collection quietly
                    if (e.owner !== sink) {
                        throw e
                    }
                    ContextChecks.ensureActive(coroutineContext)
                }
            }
            3 -> flow.collect(TransformSink(collector, transform, 1))
            else -> flow.collect(TransformSink(collector, transform, 2))
        }
    }
}
