/*
 * Compose modifier element holding a Float-to-Float function, which it copies into a
 * FunctionModifierNode on create and again on update.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

private class FunctionModifierElement(
    val function: (Float) -> Float
) : ModifierNodeElement<FunctionModifierNode>() {
    override fun create(): FunctionModifierNode {
        val node = FunctionModifierNode()
        node.function = function
        return node
    }

    override fun update(node: FunctionModifierNode) {
        node.function = function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? FunctionModifierElement ?: return false
        // Equality is reference identity of the function, matching hashCode, so a new lambda
        // instance counts as a changed element.
        return function === otherModifierElement.function
    }
}
