/*
 * Turns viewport updates into velocity snapshots and a queue of viewport hints. pushViewport
 * records each update, merged with any hints already queued in hintChannel, in the x and y
 * trackers. It then re-queues the merged viewport and reports packed velocities through
 * updateCallback. hasPendingChange queues sign-flipped positions from a frame's first layer.
 */
package app.core

class ViewportFlow(
    producer: Producer,
    presenter: Presenter,
    holder: CoroutineScopeHolder2
) : HintProducer(producer, presenter, holder) {
    var updateSink: kotlinx.coroutines.Job? = null

    val hintChannel: kotlinx.coroutines.channels.Channel<Any?> = ChannelFactory.create(Int.MAX_VALUE, null, null, 6)

    suspend fun pushViewport(producer: Producer, viewport: ViewportRect) {
        val ch = channel
        var current = viewport

        // the offset packs x in the high and y in the low 32 bits
        ch.xTracker.addPoint(Float.fromBits((viewport.offset shr 32).toInt()), viewport.timeMillis)
        // For example, an offset of 0x3F80000040000000 splits into 0x3F800000 and 0x40000000,
        // which read as x = 1.0 and y = 2.0.
        ch.yTracker.addPoint(Float.fromBits((viewport.offset and 0xffffffffL).toInt()), viewport.timeMillis)

        // Hints queued since the last push are folded into this update instead of being delivered
        // separately.
        val latest = findLatestHint(hintChannel)
        if (latest != null) {
            ch.xTracker.addPoint(Float.fromBits((latest.offset shr 32).toInt()), latest.timeMillis)
            ch.yTracker.addPoint(Float.fromBits((latest.offset and 0xffffffffL).toInt()), latest.timeMillis)
            current = current.merge(latest)
        }

        runScroll { pushHint(producer, current) }

        val combined = VectorPacking.pack(
            ch.xTracker.velocity(Float.MAX_VALUE),
            ch.yTracker.velocity(Float.MAX_VALUE)
        )
        updateCallback(ViewportSnapshot(combined))
    }

    private suspend fun pushHint(producer: Producer, viewport: ViewportRect) {
        hintChannel.offer(viewport)
    }

    fun findLatestHint(source: kotlinx.coroutines.channels.ReceiveChannel<Any?>): ViewportRect? {
        var result: ViewportRect? = null
        // drains the hints queued so far and merges them in order
        val pending = iterator<ViewportRect> {
            while (true) {
                // The drain stops at the first empty poll, and an element that isn't a
                // ViewportRect makes the cast throw.
                val next = source.poll() as ViewportRect? ?: break
                yield(next)
            }
        }
        for (hint in pending) {
            result = if (result != null) {
                result.merge(hint)
            } else {
                hint
            }
        }
        // Null when nothing was queued.
        return result
    }

    fun hasPendingChange(frame: FrameInfo): Boolean {
        var changed = 0
        val layer = frame.layers.firstOrNull()
        if (layer != null) {
            val hints = layer.hints ?: emptyList()
            for (hint in hints) {
                // flips the sign bits of both packed floats
                val l = hint.position xor 0x8000000080000000uL.toLong()
                // For example, a packed (1.0, 2.0) becomes (-1.0, -2.0). Positions whose oriented
                // distance is zero are not queued.
                if (producer.toDistance(producer.orient(l)) != 0.0f) {
                    // changed becomes 1 after any offer whose result isn't a ViewportFailure, and
                    // stays 1 afterwards.
                    changed = if (hintChannel.offer(ViewportRect(l, hint.timeMillis, false)) is ViewportFailure && changed == 0) 0 else 1
                }
            }
            val l = layer.position xor 0x8000000080000000uL.toLong()
            val z = frame.type == 12
            // Frame type 12 queues the layer position even at zero distance, with its flag set.
            if (producer.toDistance(producer.orient(l)) != 0.0f || z) {
                changed = if (!(hintChannel.offer(ViewportRect(l, layer.timeMillis, z)) is ViewportFailure) || changed != 0) 1 else 0
            }
        }
        // With no layers, only animatorSet decides the result.
        return changed != 0 || animatorSet
    }
}
