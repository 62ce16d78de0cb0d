/*
 * Compose modifier element that creates a GameInfoNode holding an ActionDispatcher key; when a new
 * element replaces it, the key is copied into the existing node, which is then invalidated.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

public class GameInfoAction(
    private val key: ActionDispatcher
) : ModifierNodeElement<GameInfoNode>() {

    override fun create(): GameInfoNode {
        return GameInfoNode().also {
            it.key = key
        }
    }

    override fun update(node: GameInfoNode) {
        node.apply {
            key = this@GameInfoAction.key
            invalidateNode()
        }
    }

    // Elements are equal only when they hold the same key instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is GameInfoAction && key === other.key
    }

    /**
     * Depends only on the key, like equals.
     */
    override fun hashCode(): Int = key.hashCode()
}
