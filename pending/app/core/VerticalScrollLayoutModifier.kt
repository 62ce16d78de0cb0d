package app.core

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable

/**
 * Layout modifier that lets its text measure at unbounded height, then reports a height clipped to
 * the incoming maximum. Placement is handed to PlacementLambda with variant 6, which receives this
 * modifier, the text placeable and the clipped height. equals and hashCode use all four
 * constructor values, so instances holding the same position, cursor offset, text holder and
 * provider compare equal.
 */
internal class VerticalScrollLayoutModifier(
    private val scrollerPosition: FlowState,
    private val cursorOffset: Int,
    private val transformedText: TextFieldValueHolder,
    private val textLayoutResultProvider: () -> TextLayoutResultProxy?
) : LayoutModifier {
    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // Lifting maxHeight to Int.MAX_VALUE lets the text report its full height; e.g. 800 px of
        // text under a 300 px limit gives a reported height of 300.
        val textPlaceable: Placeable = measurable.measure(Constraints.copy(constraints, maxHeight = Int.MAX_VALUE))
        val height = Constraints.maxHeight(constraints).coerceAtMost(textPlaceable.height)
        return scope.layout(textPlaceable.width, height, PlacementLambda(this, textPlaceable, height, 6))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        // Provider equality uses ==, which for ordinary lambdas means the same instance, so a
        // freshly created provider makes two modifiers unequal.
        return textLayoutResultProvider == other.textLayoutResultProvider
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        // cursorOffset is an Int and is added directly with the usual 31 multiplier.
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String = "VerticalScrollLayoutModifier(" +
            "scrollerPosition=$scrollerPosition, " +
            "cursorOffset=$cursorOffset, " +
            "transformedText=$transformedText, " +
            "textLayoutResultProvider=$textLayoutResultProvider)"
}
