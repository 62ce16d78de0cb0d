/*
 * Moves an Animatable from a start point outside the band's visible span to an end point outside
 * it. Each pass is linear and lasts 600 ms, followed by a 3.5 s pause, and the cycle repeats until
 * the scope is cancelled.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Loops a shimmer band across the container width while the coroutine scope is active.
 */
class ShimmerAnimationCoroutine(
    private val reverse: Boolean,
    private val target: Animatable<Float, AnimationVector1D>,
    private val sizeState: State<IntSize>,
) {
    suspend fun run(scope: CoroutineScope) {
        // The size is read only once, so a later resize does not change the travel range. A zero
        // or negative dimension skips the animation entirely.
        val size = sizeState.value
        val width = size.width
        val height = size.height
        if (width <= 0 || height <= 0) return
        // The band is twice the height wide. With width 300 and height 20, a forward pass runs
        // from -40 to 340 and a reverse pass runs from 300 to -40.
        val shimmerWidth = height * 2f
        val start = if (reverse) width.toFloat() else -shimmerWidth
        val end = if (reverse) -shimmerWidth else width.toFloat() + shimmerWidth

        if (!scope.isActive) return
        target.snapTo(start)
        while (true) {
            target.animateTo(
                targetValue = end,
                animationSpec = tween(durationMillis = 600, easing = LinearEasing)
            )
            delay(3500L)
            if (!scope.isActive) return
            target.snapTo(start)
        }
    }
}
