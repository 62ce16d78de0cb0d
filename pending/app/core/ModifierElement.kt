/*
 * Describes a modifier carrying an animation state key and an enabled flag. create builds a fresh
 * MinMaxNode from both, and update copies the same two fields onto an existing node. equals and
 * hashCode cover exactly this pair, and Compose compares them to decide whether an existing node
 * must be updated when the modifier is recreated.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

class ModifierElement(val key: AnimationStateHolder, val enabled: Boolean) :
    ModifierNodeElement<MinMaxNode>() {
    override fun create() = MinMaxNode().also {
        it.key = key
        it.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (other is ModifierElement) {
            if (key == other.key && enabled == other.enabled) {
                return true
            }
        }
        return false
    }

    override fun update(node: MinMaxNode) {
        node.key = key
        node.enabled = enabled
    }

    override fun hashCode(): Int {
        val combined = HashMixer.mix(key.hashCode() * 31, 31, false)
        return enabled.hashCode() + combined
    }
}
