/*
 * Creates and refreshes CallbackNode instances from one stored callback. Two factories are equal
 * only when they hold the very same function object, and the hash follows that same function.
 */
package app.core

internal class CallbackNodeFactory(
    block: (Any?) -> Unit,
) : NodeElement() {

    val callback: (Any?) -> Unit


    override fun create(): ElementNode {
        return CallbackNode().apply {
            onChange = callback
            packedState = -9223372034707292160L
        }
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackNodeFactory
        ) {
            return false
        }
        return callback === other.callback
    }



    override fun hashCode(): Int {
        return callback.hashCode()
    }



    /**
     * Sets both the callback and the packed state on an existing node, as create does for a new
     * one; the cast throws if the node is of any other type.
     */
    override fun update(node: ElementNode)
    {
        val callbackNode = node as CallbackNode
        callbackNode.onChange = callback
        callbackNode.packedState = -9223372034707292160L
    }



    init {
        callback = block
    }
}
