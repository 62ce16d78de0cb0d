/*
 * Creates a ValueNode from its nullable value and, on update, pushes the value into an existing
 * node. equals and hashCode use only value, with null hashing to 0.
 */
package app.core

private class ValueNodeElement(val value: ErrorHandler8?) : NodeElement<ValueNode>() {
    @Override
    override fun create(): ValueNode {
        return ValueNode(value, 1, null)
    }

    @Override
    override fun update(node: ValueNode) {
        node.updateValue(value)
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false

        return this.value == other.value
    }

    @Override
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
