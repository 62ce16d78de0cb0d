/*
 * Hands a ShimmerConfig to a DsShimmerEffectItemNode: create builds the node, and update swaps the
 * config in place and restarts the animation only when the config changed and the node is
 * attached.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw

data class DsShimmerEffectItemNodeElement(
    val config: ShimmerConfig,
) : ModifierNodeElement<DsShimmerEffectItemNode>() {
    override fun create(): DsShimmerEffectItemNode {
        return DsShimmerEffectItemNode(config)
    }

    override fun update(node: DsShimmerEffectItemNode) {
        val previousConfig = node.config
        node.config = config
        if (previousConfig != config) {
            // A changed config restarts the running shimmer animation
            node.animationJob?.cancel()
            node.animationJob = null
            if (node.isAttached) {
                node.startAnimation()
            }
        }
        // The redraw request runs even for an equal config, so every update repaints the node.
        node.invalidateDraw()
    }
}
