/*
 * Compose modifier element that creates a ZIndexModifier and copies its zIndex on creation and
 * every update.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

private data class ZIndexElement(private val zIndex: Float) : ModifierNodeElement<ZIndexModifier>() {
    override fun create() = ZIndexModifier().also {
        it.zIndex = zIndex
    }

    override fun update(node: ZIndexModifier) {
        node.zIndex = zIndex
    }
}
