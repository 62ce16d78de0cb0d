/*
 * A modifier element whose nodes are always in Max mode with the measure assertion on. Update
 * writes both fields again, so a reused node returns to that state. The hash combines the same two
 * constants, which matches the equality of all instances.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

class MaxModeSpec() : ModifierNodeElement<MaxModeNode>() {
    override fun create(): MaxModeNode = MaxModeNode(mode = ModeValue.Max, assertMaxOnMeasure = true)

    override fun update(node: MaxModeNode) {
        node.mode = ModeValue.Max
        node.assertMaxOnMeasure = true
    }

    // The element carries no state, so all instances are equal
    override fun equals(other: Any?) = other is MaxModeSpec

    override fun hashCode(): Int {
        var result = ModeValue.Max.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
