/*
 * Groups the settings of a shimmer animation: value range, easing, timing, colors, background and
 * direction.
 */
package app.core

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.graphics.Color

/**
 * Only repeat mode, duration and delay have defaults; all other fields must be passed by the
 * caller.
 */
internal data class ShimmerConfig(
    val animationInitialValue: Float,
    val animationTargetValue: Float,
    val animationEasing: Easing,
    val animationRepeatMode: RepeatMode = RepeatMode.Restart,
    val animationDuration: Int = 2500,
    val animationDelay: Int = 200,
    val effectColors: ColorPalette2,
    val contentBackgroundColor: Color,
    val effectDirection: ShimmerEffectDirection,
)
