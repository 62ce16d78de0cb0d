/*
 * Draws a full-width box with a rounded shimmer background, whose colour comes from shimmerColor
 * for the given duration and width. The box takes clicks with a ripple only while isAnimated is
 * true, using shimmerShape as the interaction source. Its semantics are cleared, so nothing inside
 * is exposed to accessibility services.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp

class ShimmerPanelContent(
    val shimmerModifier: Modifier,
    val shimmerBrush: ShimmerBrush,
    val shimmerDuration: Long,
    val shimmerWidth: Float,
    val shimmerShape: MutableInteractionSource,
    val isAnimated: Boolean,
    val onClick: () -> Unit,
    val cornerRadius: Dp,
    val placeholderContent: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        val filledModifier = shimmerModifier.fillMaxWidth()
        val color = shimmerColor(shimmerDuration, shimmerWidth)
        // shimmerBackground receives the radius in pixels, so the Dp value is converted with the
        // current density.
        val cornerRadiusPx = with(LocalDensity.current) { cornerRadius.toPx() }
        // propagateMinConstraints passes the box's minimum size on to the placeholder content.
        Box(
            modifier = filledModifier
                .shimmerBackground(cornerRadiusPx, color, shimmerBrush)
                .clickable(
                    interactionSource = shimmerShape,
                    indication = ripple(),
                    enabled = isAnimated,
                    onClick = onClick,
                )
                .clearAndSetSemantics { },
            propagateMinConstraints = true,
        ) {
            placeholderContent()
        }
    }
}
