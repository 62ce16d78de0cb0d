/*
 * Modifier element that writes its TriPredicate key into an ItemKeyNode on create and again on
 * update. Equality is by key identity, so a new key instance counts as a change.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

internal class ItemKeyWrapper(val key: TriPredicate<*>) : ModifierNodeElement<ItemKeyNode>() {
    override fun create(): ItemKeyNode {
        val node = ItemKeyNode()
        node.key = this.key
        return node
    }

    override fun update(node: ItemKeyNode) {
        node.key = this.key
    }

    public override fun hashCode(): Int {
        return this.key.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ItemKeyWrapper) {
            return false
        } else {
            val otherKey = other.key
            // Reference identity, not equals(); identity-equal keys also share a hashCode, so
            // hashCode stays consistent with this.
            return this.key === otherKey
        }
    }
}
