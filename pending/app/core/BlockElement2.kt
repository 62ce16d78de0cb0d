/*
 * Compose modifier element that builds a BlockNode holding the function and, on update, hands the
 * new function to the existing node.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

class BlockElement2(val block: (Any?) -> Any?) : ModifierNodeElement<BlockNode>() {
    override fun create(): BlockNode = BlockNode().apply { block = this@BlockElement2.block }
    override fun update(node: BlockNode) { node.block = block }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockElement2) return false
        // Compared by reference, so a fresh lambda instance counts as a different element.
        if (block !== other.block) return false
        return true
    }
    override fun hashCode(): Int = block.hashCode()
}
