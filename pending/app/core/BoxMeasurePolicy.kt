/*
 * Measures and sizes a Compose box layout. Children are measured with the incoming constraints,
 * and the minimums are dropped unless propagateMinConstraints is set. The box takes the largest
 * child size but never less than the minimum constraints. Children flagged matchParentSize through
 * BoxChildData are measured afterwards against that final size. Empty and single-child inputs take
 * shorter paths, and placement is handed to the lambda objects passed to layout.
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

data class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box takes only the minimum constraints, so a minWidth of 0 gives
        // zero width.
        if (measurables.isEmpty()) {
            return layout(
                constraints.minWidth,
                constraints.minHeight,
                placementBlock = BoxMeasurePolicy3(9)
            )
        }
        // Without propagation, a parent minimum of 100x50 becomes 0x0 for children, so they can be
        // smaller than the box.
        val contentConstraints: Constraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildData
            val place: Placeable
            val width: Int
            val height: Int
            // A lone ordinary child decides the size: with minWidth 100, a child 80 wide gives
            // width 100 and a child 120 wide gives 120.
            if (boxChildData == null || !boxChildData.matchParentSize) {
                place = measurable.measure(contentConstraints)
                width = Math.max(constraints.minWidth, place.width)
                height = Math.max(constraints.minHeight, place.height)
            } else {
                // A lone matchParentSize child has no siblings to size from, so it is forced to
                // exactly the minimum constraints.
                width = constraints.minWidth
                height = constraints.minHeight
                place = measurable.measure(Constraints.fixed(width, height))
            }
            return layout(
                width,
                height,
                placementBlock = DrawLambda(
                    place,
                    measurable,
                    this,
                    width,
                    height,
                    this@BoxMeasurePolicy
                )
            )
        }
        // Slots for matchParentSize children stay null until the second pass fills them.
        val placeable = arrayOfNulls<Placeable>(measurables.size)
        // The width and height start from the minimum constraints and grow with each ordinary
        // child; they are Ref holders because the placement lambda receives them.
        val boxWidth = Ref.IntRef()
        boxWidth.element = constraints.minWidth
        val boxHeight = Ref.IntRef()
        boxHeight.element = constraints.minHeight
        var matchesParentSize = false
        for (index in measurables.indices) {
            val measurable = measurables[index]
            val boxChildData = measurable.parentData as? BoxChildData
            if (boxChildData == null || !boxChildData.matchParentSize) {
                val place = measurable.measure(contentConstraints)
                placeable[index] = place
                boxWidth.element = Math.max(boxWidth.element, place.width)
                boxHeight.element = Math.max(boxHeight.element, place.height)
            } else {
                matchesParentSize = true
            }
        }
        if (matchesParentSize) {
            // Children that match the parent size are measured against the size of the other children.
            val width = boxWidth.element
            val height = boxHeight.element
            // An unbounded Int.MAX_VALUE size gives a lower bound of 0 rather than an infinite
            // fixed size; otherwise min and max are equal, so the child gets exactly the box size.
            val childConstraints = Constraints(
                if (width != Int.MAX_VALUE) width else 0,
                width,
                if (height != Int.MAX_VALUE) height else 0,
                height
            )
            for (index in measurables.indices) {
                val measurable = measurables[index]
                val boxChildData = measurable.parentData as? BoxChildData
                if (boxChildData != null && boxChildData.matchParentSize) {
                    placeable[index] = measurable.measure(childConstraints)
                }
            }
        }
        return layout(
            boxWidth.element,
            boxHeight.element,
            placementBlock = DispatchingLambda(
                placeable,
                measurables,
                this,
                boxWidth,
                boxHeight,
                this@BoxMeasurePolicy,
                0
            )
        )
    }
}
