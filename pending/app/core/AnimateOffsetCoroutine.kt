/*
 * Moves a sheet's offset animatable to a target offset, doing nothing when it is already there.
 * When animation is off, the offset jumps straight to the target. Otherwise a start configuration
 * chosen from the current offset is passed, along with the general config, to animateOffsetTo.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.animateOffset(
    animatable: OffsetAnimatable,
    targetValue: Dimension,
    animated: Boolean,
    anchors: SheetAnchors,
    animationConfig: AnimationConfig
) {
    val currentValue = animatable.valueState.value as Dimension
    if (currentValue != targetValue) {
        if (!animated) {
            animatable.snapTo(targetValue)
        } else {
            val startValue = animatable.valueState.value as Dimension
            // The start configuration depends on where the offset currently is.
            val startConfig: AnimationConfig? = when {
                // An offset of exactly zero or exactly the half-expanded anchor gets its own start
                // config, and any other offset passes null.
                startValue == Dimension(0.0f) -> StartFromZeroAnimation(0L)
                startValue == anchors.halfExpandedOffset -> StartFromAnchorAnimation()
                startValue == Dimension(0.0f) -> StartFromTopAnimation()
                else -> null
            }
            animateOffsetTo(animatable, targetValue, startConfig, animationConfig)
        }
    }
}
