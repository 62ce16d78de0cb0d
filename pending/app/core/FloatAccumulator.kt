/*
 * Holds either a text line layout or a suspending float function, chosen by the constructor, plus
 * one float field that serves two uses. With the function, accumulate adds each result to a
 * running sum. With the layout, cachedOffset computes a horizontal position and remembers the last
 * one under a packed key. A method whose cast does not match the constructor that was used throws
 * ClassCastException.
 */
package app.core

class FloatAccumulator {
    private val provider: Any
    private var lastKey = -1
    private var accumulated = 0.0f

    constructor(layout: TextLineLayout) {
        this.provider = layout
        this.lastKey = -1
    }

    constructor(currCol: Int, CurrCol: FloatSuspendFunction) {
        this.provider = CurrCol
        this.lastKey = currCol
    }

    suspend fun accumulate(f: Float) {
        accumulated += (provider as FloatSuspendFunction).invoke(f);
    }

    fun cachedOffset(i: Int, before: Boolean, permitStartOfNextLine: Boolean, d2VerticalMovement: Boolean): Float {
        val textLayout = provider as TextLineLayout
        var is_boundary_adjustment = false
        if (before) {
            val line = LayoutLines.lineForOffset(textLayout.layout, i, before)
            is_boundary_adjustment = i == textLayout.layout.getLineStart(line) || i == textLayout.lineEnd(line)
        }
        // Each offset has four cache slots: boundary or not, for either kind of horizontal position.
        val offset = i * 4 + if (d2VerticalMovement) {
            if (is_boundary_adjustment) 0 else 1
        } else {
            if (is_boundary_adjustment) 2 else 3
        }
        if (lastKey == offset) return accumulated
        val result = if (d2VerticalMovement) textLayout.primaryHorizontal(i, before) else textLayout.secondaryHorizontal(i, before)
        // The result is cached only when permitStartOfNextLine is set, and caching overwrites any
        // accumulated sum.
        if (permitStartOfNextLine) {
            lastKey = offset
            accumulated = result
        }
        return result
    }
}
