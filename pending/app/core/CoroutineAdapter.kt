/*
 * Adapts many source types to one collect call: the kind fixed at construction decides how target
 * is cast and how values reach the given collector. Most branches wrap the collector in a wrapper
 * tagged with a number and delegate to the target's own collect. Kinds 3 and 4 emit straight from
 * an array or a single value. Kind 2 runs a block in a new coroutine scope, and kind 13 combines
 * an array of adapters. Any kind outside 0 to 13 falls to the ValueFilter branch.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.coroutineScope

class CoroutineAdapter(
    private var target: Any?,
    val kind: Int,
) : CoroutineScope3 {

    /**
     * Leaves target null, so kind 4 emits a single null and any kind that casts target to a
     * non-null type fails when collected.
     */
    constructor(kind: Int) : this(null, kind)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each branch casts target unchecked, so a target of the wrong type for its kind throws
        // only when collect runs, not at construction.
        when (kind) {
            0 -> {
                (target as Flow2).collect(
                    MappingCollector(collector, 11),
                )
            }

            1 -> {
                (target as FlowBuilder).collect(
                    MappingCollector(collector, 28),
                )
            }

            2 -> {
                // Because the block runs inside coroutineScope, collect returns only after the
                // block and any coroutines it launches have finished.
                val block = RepeatOnLifecycleLambda(target as ScopedSource, collector, null, 12)
                coroutineScope(block)
            }

            3 -> {
                val items = target as Array<Any?>
                // Emits elements in array order and suspends on each emit; an empty array emits
                // nothing and completes at once.
                for (item in items) {
                    collector.emit(item)
                }
            }

            4 -> {
                collector.emit(target)
            }

            5 -> {
                (target as FlowUpstream).collect(
                    MappingCollector(collector, 29),
                )
            }

            6 -> {
                (target as StreamSource).collect(
                    StreamTransform(collector, 12),
                )
            }

            7 -> {
                // The downstream is set after construction but before collect starts, so the
                // transform already holds the collector when the first value arrives.
                val transform = StreamTransform(21)
                transform.downstream = collector
                (target as FlowAdapter).collect(transform)
            }

            8 -> {
                (target as BonusFieldSource).collect(
                    SuspendAction3(1),
                )
            }

            9 -> {
                val action = CollectorAction(10)
                action.collector = collector
                (target as Flow3).collect(action)
            }

            10 -> {
                // Collecting this source never completes normally.
                (target as SubscriptionSource).collect(
                    Subscription(
                        2,
                        BoolRef(0),
                        collector
                    ),
                )
            }

            11 -> {
                (target as ChannelFlowProducer).collect(
                    CollectorAction(collector, 13),
                )
            }

            12 -> {
                (target as FlowHolder).kind.collect(
                    CollectorAction(collector, 15),
                )
            }

            13 -> {
                // The same array goes both into ArrayFactory and straight to combineFlows along
                // with the transform.
                val sources = target as Array<CoroutineScope3>
                val arrayFactory = ArrayFactory(sources, 1)
                CombineSupport.combineFlows(collector, CombineTransform(3, null, 16), arrayFactory, sources)
            }

            else -> {
                val action = CollectorAction(21)
                action.collector = collector
                (target as ValueFilter).collect(action)
            }
        }
    }
}
