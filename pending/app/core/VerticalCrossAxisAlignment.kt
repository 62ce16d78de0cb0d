/*
 * Cross-axis alignment that wraps a VerticalAlignment. axisSize returns alignment.align(size,
 * space) and ignores direction, placeable and index; equality and hash depend only on the wrapped
 * alignment.
 */
package app.core

import androidx.compose.ui.layout.Placeable

class VerticalCrossAxisAlignment(
    val alignment: VerticalAlignment
) : CustomerIoInitializer() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignment) return false

        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }

    override fun axisSize(space: Int, size: Int, layoutDirection: Direction, brush: Placeable, index: Int): Int {
        return alignment.align(size, space)
    }

    override fun toString(): String {
        return "VerticalCrossAxisAlignment(vertical=$alignment)"
    }
}
