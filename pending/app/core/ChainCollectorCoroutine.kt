/*
 * Yields the child jobs recorded in the owner's current state: the single job of a ChildNode
 * state, or the job of each ChildNode found in an incomplete state's node list.
 */
package app.core

class ChainCollectorCoroutine(private val owner: kotlinx.coroutines.Job) {
    suspend fun collect(collector: CoroutineScope4) {
        val state = owner.currentState()
        when (state) {
            is ChildNode -> {
                collector.yieldValue(state.childJob)
            }
            is IncompleteState -> {
                // A null node list leaves nothing to emit.
                val rootNode = state.nodeList() ?: return
                var node = rootNode.nextRaw() as LinkedNode
                // The walk starts after rootNode and stops when it comes back to it; nodes that
                // are not ChildNode are stepped past without yielding.
                while (node != rootNode) {
                    if (node !is ChildNode) {
                        node = node.nextNode() as LinkedNode
                    } else {
                        collector.yieldValue(node.childJob)
                        node = node.nextNode() as LinkedNode
                    }
                }
            }
            else -> {
                return
            }
        }
    }
}
