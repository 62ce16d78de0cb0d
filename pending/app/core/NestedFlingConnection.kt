/*
 * Links nested scrolling to a collapsing bar held in a ScrollSpring. Offsets travel as Longs with
 * x in the high 32 bits and y in the low 32 bits as raw Float bits, and only y is read. Upward
 * scrolls collapse the bar before the content moves (onPreScroll), and scroll left over after the
 * content moves the bar either way (onPostScroll). After a fling, a partly collapsed bar decays
 * with the leftover velocity and then snaps fully open or fully closed.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class NestedFlingConnection(
    val flingState: ScrollSpring,
    val scope: DecaySpec?
) : ScrollConnection {
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        // contentOffset adds up the y the child consumed; it is reset to 0 below once the child
        // consumes nothing while downward scroll remains.
        val gv = Float.fromBits(consumed.toInt()) + flingState.contentOffset.read()
        flingState.contentOffset.write(gv)

        val gv_up = Float.fromBits(available.toInt())
        // Example: with heightOffset at -10 and available y at -30 the target is -40. If
        // setHeightOffset keeps -40, y -30 is reported as consumed; otherwise only the change
        // actually made is reported.
        if (gv_up < 0f) {
            val before = flingState.heightOffset.read()
            val target = Float.fromBits(available.toInt()) + flingState.heightOffset.read()
            flingState.setHeightOffset(target)
            val vs_up = flingState.heightOffset.read() - before
            // Packed offset: x = 0 in the high 32 bits, consumed y in the low 32 bits
            return (vs_up.toRawBits().toLong() and 0xFFFFFFFFL) or (0f.toRawBits().toLong() shl 32)
        }

        val gv_down = Float.fromBits(available.toInt())
        if (Float.fromBits(consumed.toInt()) == 0f && gv_down > 0f) {
            flingState.contentOffset.write(0f)
        }

        return if (gv_down > 0f) {
            val before = flingState.heightOffset.read()
            val target = Float.fromBits(available.toInt()) + flingState.heightOffset.read()
            flingState.setHeightOffset(target)
            val vs_down = flingState.heightOffset.read() - before
            (vs_down.toRawBits().toLong() and 0xFFFFFFFFL) or (0f.toRawBits().toLong() shl 32)
        } else 0L
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        val spring = flingState
        var total = super.onPostFling(consumed, available)
        // Only a bar strictly between about 1 percent collapsed and fully collapsed is animated; a
        // fully open or fully collapsed bar returns the base result unchanged.
        if (spring.collapsedFraction() > 0.01f && spring.collapsedFraction() < 1f) {
            total = total + animateInternal(spring, available.y, scope)
            val offset = spring.heightOffset
            val limit = spring.heightOffsetLimit
            // Snap a partially collapsed bar to the nearest end
            if (offset.read() < 0f && offset.read() > limit.read()) {
                val snapState = AnimationStates.create(offset.read(), 0f, 30)
                // Example: a collapsedFraction of 0.3 snaps to 0, fully open, and 0.7 snaps to
                // heightOffsetLimit.
                val target = if (spring.collapsedFraction() < 0.5f) 0f else limit.read()
                val snapSpec = UiFactories.springSpec(0f, 400f, null, 5)
                Animations.animateTo(snapState, target, snapSpec, false, BannerAdActionsProxy(spring, 15), 4)
            }
        }
        return total
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        val gv = Float.fromBits(available.toInt())
        // Downward scrolls go to the child first; the bar expands only in onPostScroll, after the
        // child has used what it can.
        if (gv > 0f) return 0L
        val scrollOffset = flingState.heightOffset
        val before = scrollOffset.read()
        val target = Float.fromBits(available.toInt()) + scrollOffset.read()
        flingState.setHeightOffset(target)
        return if (scrollOffset.read() != before) {
            val adjusted = PackedOffsets.copy(available, 0f, 2)
            return adjusted
        } else {
            return 0L
        }
    }

    suspend fun animateInternal(springG: ScrollSpring, velocity: Float, scope: DecaySpec?): FlingVelocity {
        val remainingVelocity = Ref.FloatRef()
        remainingVelocity.element = velocity
        // Without a decay spec, or at speeds of 1 or less, nothing animates and the whole velocity
        // comes back as remaining; otherwise the step receives remainingVelocity, and whatever it
        // leaves there is returned as y.
        if (scope != null && abs(velocity) > 1f) {
            val lastValue = Ref.FloatRef()
            val decayState = AnimationStates.create(0f, velocity, 28)
            val step = ActionDispatcher(lastValue, springG, remainingVelocity, 19)
            Animations.animateDecay(decayState, scope, false, step)
        }
        return UiFactories.velocityOf(0f, remainingVelocity.element)
    }
}
