/*
 * Describes a shadow layer by elevation, shape, clip and two colors, and creates or updates a
 * GraphicsLayerBlockNode whose layer block is built from this element. create builds a new node;
 * update swaps in a block for the new element and, when the node is attached, pushes it to the
 * wrapped coordinator right away. equals compares elevation and colors through DpValues and
 * ColorValues, and hashCode mixes all five fields.
 */
package app.core

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

internal class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : ModifierNodeElement<GraphicsLayerBlockNode>() {
    public override fun create(): GraphicsLayerBlockNode {
        return GraphicsLayerBlockNode(LayerBlockLambda(this, 28))

    }

    public override fun update(node: GraphicsLayerBlockNode) {


        // The block is replaced on every update, so the node uses this element's values and not
        // those of the element that created it.
        node.layerBlock = LayerBlockLambda(this, 28)

        // Push the new layer block to the wrapped coordinator while the node is attached.
        if (node.node.isAttached) {
            val wrapped = DelegatableNodes.requireCoordinator(node , 2).wrapped
            // The wrapped coordinator can be null; then only the node's stored block changes.
            if (wrapped != null) {
                wrapped.updateLayerBlock( node.layerBlock, true)
            }
        }

    }

    public override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        if (!DpValues.areEqual(elevation, other.elevation)) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (!ColorValues.areEqual(ambientColor, other.ambientColor)) return false
        if (!ColorValues.areEqual(spotColor, other.spotColor)) return false

        return true
    }

    override fun toString(): String {
        return buildString {
            append("ShadowGraphicsLayerElement(")
            append("elevation=").append(DpValues.format(elevation)).append(", ")
            append("shape=").append(shape).append(", ")
            append("clip=").append(clip).append(", ")
            append("ambientColor=").append(ColorValues.format(ambientColor)).append(", ")
            append("spotColor=").append(ColorValues.format(spotColor)).append(')')
        }
    }
}
