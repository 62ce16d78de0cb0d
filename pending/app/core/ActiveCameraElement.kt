/*
 * Compose modifier element that carries a FixedInsets2 value into an ActiveCameraNode; equality
 * and hashing use only that value, so update writes it and calls onValueChanged only when it
 * differs.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

internal class ActiveCameraElement(
    val value: FixedInsets2
) : ModifierNodeElement<ActiveCameraNode>() {
    override fun create(): ActiveCameraNode = ActiveCameraNode().also { it.value = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveCameraElement) return false
        return other.value == value
    }

    override fun update(node: ActiveCameraNode) {
        if (value != node.value) {
            node.value = value
            node.onValueChanged()
        }
    }

    override fun hashCode(): Int = value.hashCode()
}
