/*
 * Describes a modifier that gives its node an item animator: create makes a fresh node holding the
 * animator, and update passes a changed animator to an existing node.
 */
package app.core

private data class DisappearingItemsElement(val animator: ItemAnimator) : ModifierElement<DisappearingItemsNode>() {

    override fun create(): DisappearingItemsNode {
        val displayingDisappearingItemsNode = DisappearingItemsNode()
        displayingDisappearingItemsNode.animator = this.animator
        return displayingDisappearingItemsNode
    }

    /**
     * Animators are compared by identity, and hashCode uses the animator's own hash, which is
     * always the same for the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is DisappearingItemsElement) {
                return false
            }
            if (this.animator !== other.animator) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return this.animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")"
    }

    override fun update(node: DisappearingItemsNode) {
        if (node.animator != this.animator) {
            // A detached node keeps its old animator, while an attached one releases the old
            // animator and unlinks it from the node before taking the new one.
            if (node.node.isAttached) {
                val animator = node.animator
                animator.release()
                animator.displayingNode = null
                node.animator = this.animator
            }
        }
    }
}
