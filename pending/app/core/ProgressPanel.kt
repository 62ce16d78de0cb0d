/*
 * Draws a small panel whose inner content reflects a progress flag and a panel state. ContentPanel
 * fills in theme colors and passes a content lambda to DrawPanel. DrawPanel fixes the box size,
 * attaches a remembered callback and a layer block, paints the background in the given shape and
 * centers the content.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

internal object ProgressPanel {
    val defaultShape = PanelShapes.standard
    val defaultSize: Float = 80.0f
    /**
     * defaultWidth and strokeWidth feed the layer block only; they do not change the box size.
     */
    val defaultWidth: Float = 80.0f
    val strokeWidth: Float = 3.0f

    @Composable
    fun ContentPanel(
        iconColors: PanelState,
        progress: Boolean,
        onLoadImageListener: Modifier,
        containerColor: Color = LocalThemeColors.current.containerColor,
        fillColor: Color = LocalThemeColors.current.contentColor,
        defaultWidth: Float = ProgressPanel.defaultWidth,
    ) {
        // The content is always PanelContent built from the same progress flag and panel state, so
        // fillColor reaches only the content and not the background.
        DrawPanel(
            iconColors = iconColors,
            progress = progress,
            onLoadImageListener = onLoadImageListener,
            defaultWidth = defaultWidth,
            containerColor = containerColor,
            animationSpec = { PanelContent(progress, fillColor, iconColors) },
        )
    }

    @Composable
    fun DrawPanel(
        iconColors: PanelState,
        progress: Boolean,
        onLoadImageListener: Modifier,
        defaultWidth: Float,
        shape: Shape = defaultShape,
        containerColor: Color,
        strokeWidth: Float = ProgressPanel.strokeWidth,
        animationSpec: @Composable BoxScope.() -> Unit,
    ) {
        // Because remember has no keys here, the callback is created once and kept across
        // recompositions.
        val currentCallback = remember { WorkerEntry(10) }
        // The block is rebuilt only when one of its five keys changes; toggling progress creates a
        // new block, while a change of containerColor alone does not.
        val layerBlock = remember(progress, iconColors, defaultWidth, strokeWidth, shape) {
            PanelLayerBlock(iconColors, progress, defaultWidth, strokeWidth, shape)
        }
        // The box is always 40 dp whatever defaultWidth is, and the background is applied after
        // the callback and layer modifiers.
        Box(
            modifier = onLoadImageListener
                .size(40.dp)
                .withCallback(currentCallback)
                .withBlock(layerBlock)
                .background(containerColor, shape),
            contentAlignment = Alignment.Center,
        ) {
            animationSpec()
        }
    }
}
