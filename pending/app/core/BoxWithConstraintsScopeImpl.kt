/*
 * Holds a density and a packed constraints value, and turns the bounded maximum width and height
 * into density-converted floats. An unbounded side gives positive infinity instead. Two instances
 * are equal only when both fields match, and toString prints the constraints through
 * Constraints.describe.
 */
package app.core

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier

class BoxWithConstraintsScopeImpl(
    val density: androidx.compose.ui.unit.Density,
    val constraints: Long
) : ValueTransformer2 {
    /**
     * Appends a BoundNodeElement for the source after the existing modifiers, with inspect always
     * false.
     */
    override fun transform(modifier: Modifier, source: BoundSource): Modifier {
        return modifier.then(BoundNodeElement(source, inspect = false))
    }

    val maxWidth: Float
        get() {
            val value = this.constraints
            return if (Constraints.hasBoundedWidth(value) == true) {
                this.density.toDp(Constraints.maxWidth(value))
            } else Float.POSITIVE_INFINITY
        }

    val maxHeight: Float
        get() {
            val value = this.constraints
            return if (Constraints.hasBoundedHeight(value) == true) {
                this.density.toDp(Constraints.maxHeight(value))
            } else Float.POSITIVE_INFINITY
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoxWithConstraintsScopeImpl) {
            return false
        }
        return density == other.density && constraints == other.constraints
    }

    /**
     * Combines both fields as the density hash times 31 plus the constraints hash, so equal
     * instances by equals always share a hash.
     */
    override fun hashCode(): Int = density.hashCode() * 31 + constraints.hashCode()

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Constraints.describe(
            this.constraints
        ) + ')'
    }
}
