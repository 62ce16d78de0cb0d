/*
 * Adapts a FlowTransform to AsyncStream, choosing by switchIndex which wrapper receives the
 * downstream collector: 0 uses MappingCollector, 1 a StreamTransform whose next is the collector,
 * anything else ForwardingCollector.
 */
package app.core

class FlowAdapter : AsyncStream {
    val switchIndex: Int
    var flow: FlowTransform?

    constructor(flow: FlowTransform?, switchIndex: Int) {
        this.switchIndex = switchIndex
        this.flow = flow
    }

    /**
     * Leaves flow null, so collect throws through flow!! unless flow is assigned first.
     */
    constructor() {
        this.switchIndex = 1
        this.flow = null
    }

    override suspend fun collect(collector: StreamCollector) {
        when (switchIndex) {
            0 -> {
                flow!!.collect(MappingCollector(collector, 15))
            }

            1 -> {
                val transform = StreamTransform(20)
                transform.next = collector
                flow!!.collect(transform)
            }

            else -> {
                flow!!.collect(ForwardingCollector(collector, 4))
            }
        }
    }
}
