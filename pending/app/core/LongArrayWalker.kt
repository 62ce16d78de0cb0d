package app.core

class LongArrayWalker(
    val tree: LinkedSlots,
    val writer: SlotCursor,
) {
    /**
     * Follows the slots from head until the Int.MAX_VALUE end marker, setting the cursor before
     * yielding each value.
     */
    suspend fun walk(scope: YieldScope) {
        val links = tree.slots.links
        var index = tree.slots.head
        while (index != Int.MAX_VALUE) {
            // The next slot index is packed into the upper bits of each link.
            val left = ((links[index] shr 31) and 0x7fffffffL).toInt()
            writer.index = index
            scope.yieldValue(tree.slots.values[index])
            index = left
        }
    }
}
