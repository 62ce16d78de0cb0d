/*
 * Describes a BoundNode by its source and enabled flag: create builds a fresh node with both
 * values, update copies them onto an existing node, and equality and hashing use the same two
 * fields.
 */
package app.core

internal class BoundNodeElement(
    val source: NodeSource,
    val enabled: Boolean,
) : NodeElement() {
    override fun create(): ElementNode {
        val node = BoundNode()
        node.source = source
        node.enabled = enabled
        return node
    }

    override fun update(node: ElementNode) {
        val boundNode = node as BoundNode
        boundNode.source = source
        boundNode.enabled = enabled
    }

    override fun equals(other: Any?) = other === this || other is BoundNodeElement && source == other.source && enabled == other.enabled

    override fun hashCode() = 31 * source.hashCode() + enabled.hashCode()
}
