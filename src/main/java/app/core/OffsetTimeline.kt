/*
 * Wraps a vectorized Compose animation spec so the value stays at its start for a fixed lead-in
 * and then follows the wrapped spec shifted later in time. Duration, value and velocity queries
 * all add or subtract the same offset.
 */
package app.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

// Delays the wrapped animation by offsetNanos.
internal class OffsetTimeline<V : AnimationVector>(
    private val delegate: VectorizedAnimationSpec<V>,
    private val offsetNanos: Long,
) : VectorizedAnimationSpec<V> {

    override val isInfinite: Boolean
        get() = delegate.isInfinite

    /**
     * A spec of 300 ms with a 100 ms offset reports 400 ms, in nanoseconds.
     */
    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V,
    ) = delegate.getDurationNanos(
        initialValue = initialValue,
        targetValue = targetValue,
        initialVelocity = initialVelocity,
    ) + offsetNanos

    /**
     * At 150 ms with a 100 ms offset, the wrapped spec is sampled at 50 ms.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V,
    ) = if (playTimeNanos < offsetNanos) {
        initialValue
    } else {
        delegate.getValueFromNanos(
            playTimeNanos = playTimeNanos - offsetNanos,
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )
    }

    /**
     * Equality and hashCode use only the delegate and the offset, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OffsetTimeline<*>) return false
        return other.offsetNanos == offsetNanos && other.delegate == delegate
    }

    override fun hashCode(): Int {
        var result = delegate.hashCode()
        result = 31 * result + offsetNanos.hashCode()
        return result
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V,
    ) = if (playTimeNanos < offsetNanos) {
        initialVelocity
    } else {
        delegate.getVelocityFromNanos(
            playTimeNanos = playTimeNanos - offsetNanos,
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )
    }
}
