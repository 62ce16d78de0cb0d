/*
 * A Compose modifier element that carries a fixed width and height into a SizeNode, setting them
 * when the node is created and again on each update.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

internal class LottieAnimationSizeElement(
    val width: Int,
    val height: Int,
) : ModifierNodeElement<SizeNode>() {
    override fun create(): SizeNode = SizeNode().also {
        it.width = width
        it.height = height
    }

    /**
     * Equality and hash cover both dimensions, so changing either one makes a different element
     * and Compose then calls update on the existing node.
     */
    override fun hashCode(): Int {
        return 31 * width.hashCode() + height.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LottieAnimationSizeElement) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun toString(): String {
        return "LottieAnimationSizeElement(width=$width, height=$height)"
    }

    override fun update(node: SizeNode) {
        node.width = width
        node.height = height
    }
}
