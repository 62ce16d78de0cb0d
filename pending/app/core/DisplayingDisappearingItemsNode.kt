/*
 * Draw node bound to an ItemsAnimator. It draws its content when the animator has no disappearing
 * items, and on detach it resets the animator and clears the animator's displayingNode.
 */
package app.core

data class DisplayingDisappearingItemsNode(var animator: ItemsAnimator) :
    ModifierNode(),
    DrawNode {

    override fun onAttach() {
    }

    override fun onDetach() {
        val animator = this.animator
        animator.reset()
        animator.displayingNode = null
    }

    override fun draw(scope: DrawingScope) {
        val items = animator.disappearingItems as ArrayList<*>
        if (items.size > 0) {
            TypeCasts.failCast(items[0])
            throw NullPointerException()
        }
        scope.drawContent()
    }
}
