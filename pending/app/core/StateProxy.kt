package app.core

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Equality is by identity, so two proxies over the same source never compare equal.
 */
class StateProxy(
    val source: StateSource
) : ModifierNodeElement<WindowInsetsRulersNode>() {
    override fun create() = WindowInsetsRulersNode(source)
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int {
        return source.hashCode()
    }

    /**
     * Left empty, so a node keeps the source it was created with.
     */
    override fun update(node: WindowInsetsRulersNode) {
    }
}
