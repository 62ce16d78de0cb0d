/*
 * Draws a composable slot inside a Box whose surface modifier takes a background colour derived
 * from the colour and border width, the given shape and a shadow size in pixels. The Box is marked
 * as a traversal group without merging its descendants' semantics, and it passes minimum
 * constraints on to the content.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

internal class ContentSlotLambda(
    val modifier: Modifier,
    val shape: Shape,
    val color: Long,
    val borderWidth: Dp,
    val cornerRadius: Dp,
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val backgroundColor = elevatedSurfaceColor(color, borderWidth)
        // The corner radius is reused as the shadow size, converted at the current density; for
        // example 8.dp at density 2 gives 16 px.
        val shadowElevationPx = with(LocalDensity.current) { cornerRadius.toPx() }
        Box(
            modifier = surfaceModifier(shadowElevationPx, backgroundColor, modifier, shape)
                .semantics(mergeDescendants = false) { isTraversalGroup = true }
                .pointerInput(Unit) {},
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}
