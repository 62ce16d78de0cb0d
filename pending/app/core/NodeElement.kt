/*
 * Element that creates ElementStateNode instances for one ElementState and updates existing ones.
 * Two elements are equal only when they hold the very same ElementState instance, and hashCode
 * follows that state.
 */
package app.core

private class NodeElement(val element: ElementState) : NodeElementBase<ElementStateNode>() {
    override fun create(): ElementStateNode {
        return ElementStateNode(element)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is NodeElement) {
                if (element === other.element) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Reuses an existing node by swapping in this element's state rather than building a new node.
     */
    override fun update(node: ElementStateNode) {
        node.state = element
    }

    override fun hashCode(): Int = element.hashCode()
}
