/*
 * Builds and refreshes a CallbackNode for a callback block; update swaps in the current block,
 * then notifies the node.
 */
package app.core

import kotlin.jvm.functions.Function1

internal class FunctionNodeElement(val block: Function1<Any?, Unit?>) : NodeElement<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode(NodeConfig(), block)

    override fun update(node: CallbackNode) {
        node.callback = block
        node.onCallbackChanged()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false
        // Only the very same block instance makes two elements equal.
        return block === other.block
    }

    override fun hashCode(): Int = block.hashCode()
}
