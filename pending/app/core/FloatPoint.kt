/*
 * Compose modifier element whose node, a SizeConstraintModifier, gets width and height as its
 * minimum size on create and on every update. equals compares both sizes through DpMath.isEqual,
 * which decides whether Compose treats two elements as the same.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

internal class FloatPoint(
    val width: Float,
    val height: Float
) : ModifierNodeElement<SizeConstraintModifier>() {
    
    override fun create(): SizeConstraintModifier {
        return SizeConstraintModifier().apply {
            minWidth = this@FloatPoint.width
            minHeight = this@FloatPoint.height
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (other !is FloatPoint) return false
        return DpMath.isEqual(width, other.width) && DpMath.isEqual(height, other.height)
    }
    
    override fun update(node: SizeConstraintModifier) {
        node.minWidth = width
        node.minHeight = height
    }
    
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }
}
