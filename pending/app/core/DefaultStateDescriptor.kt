/*
 * Describes a state node fixed to Colors.DEFAULT: createState builds a node with that value and
 * applyState writes it back into an existing node.
 */
package app.core

class DefaultStateDescriptor : StateDescriptorBase() {

    override fun createState(): ModifierNode = DefaultStateNode().apply {
        value = Colors.DEFAULT
    }

    /**
     * Any two DefaultStateDescriptor instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other as? DefaultStateDescriptor) == null) return false
        val color = Colors.DEFAULT
        return color == color
    }

    override fun applyState(state: ModifierNode) {
        (state as DefaultStateNode).value = Colors.DEFAULT
    }

    override fun hashCode(): Int = 0.0f.hashCode()
}
