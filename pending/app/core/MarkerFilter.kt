/*
 * Tree renderer whose entry and key visits draw nothing. Kind 1 narrows a node's children by
 * dropping the marker entries at each end, and every other kind defers to the base children.
 */
package app.core

public open class MarkerFilter(private val kind: Int) : NodeRenderer() {
    override fun visitEntry(context: RenderContext, name: String, node: TreeNode) {
    }

    override fun visitKey(context: RenderContext, name: String, node: TreeNode) {
    }

    override fun getChildren(node: TreeNode): List<TreeNode> {
        return when (kind) {
            // Trims marker entries from both ends of the children list.
            1 -> {
                val marker = NetworkUtils.MARKER
                val list = node.children()
                var i = 0
                val size = list.size
                while (i < size) {
                    val entry = (list[i])
                    if (entry.key != marker) {
                        break
                    }
                    i++
                }
                var endIndex = list.size
                // The loop stops at i, so a list made only of markers gives an empty sublist
                // rather than a reversed range.
                while (endIndex > i) {
                    val entry2 = (list[endIndex - 1])
                    if (entry2.key != marker) {
                        break
                    }
                    endIndex--
                }
                // For keys [M, a, M, b, M], i ends at 1 and endIndex at 4, giving [a, M, b]; inner
                // markers stay.
                list.subList(i, endIndex)
            }
            else -> super.getChildren(node)
        }
    }

    public companion object {
        /**
         * Instance uses kind 0, so it keeps the base children unchanged.
         */
        public val Instance: MarkerFilter = MarkerFilter(0)
    }
}
