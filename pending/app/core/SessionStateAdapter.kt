/*
 * Exposes the source's dragState as the modifier node. Equality is by identity only, and update
 * leaves the node unchanged.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

class SessionStateAdapter(
    val source: DragEventHandler
) : ModifierNodeElement<SessionState>() {
    override fun create(): SessionState {
        return source.dragState
    }

    override fun hashCode(): Int {
        return source.dragState.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun update(node: SessionState) {}
}
