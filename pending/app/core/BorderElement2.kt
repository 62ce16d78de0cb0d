/*
 * Compose modifier element that carries fraction and enabled into a BorderNode. create builds a
 * new node with both values and update copies them onto an existing node. equals and hashCode use
 * the same two fields, so two elements with equal values count as the same.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

class BorderElement(
    val fraction: Float,
    val enabled: Boolean,
) : ModifierNodeElement<BorderNode>() {
    override fun create(): BorderNode {
        return BorderNode().also {
            it.fraction = fraction
            it.enabled = enabled
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? BorderElement ?: return false
        return fraction == element.fraction && enabled == element.enabled
    }

    override fun update(node: BorderNode) {
        node.fraction = fraction
        node.enabled = enabled
    }

    override fun hashCode(): Int {
        return fraction.hashCode() * 31 + enabled.hashCode()
    }
}
