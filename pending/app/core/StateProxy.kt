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
     * Hands the node this proxy's source, so a node kept across recomposition uses the new one.
     */
    override fun update(node: WindowInsetsRulersNode) {
        node.owner = source
    }
}
