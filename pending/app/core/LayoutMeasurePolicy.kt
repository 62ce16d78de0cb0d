/*
 * Measures and sizes Compose children for several layout kinds chosen by an integer, with one
 * shared instance per kind 0 to 9 in the companion object. Each branch measures its children with
 * the incoming constraints or a narrowed copy, works out the layout size, and hands the placeables
 * to a placement object that positions them. Any other kind, including negative values, falls
 * through to a flow layout that wraps children into rows.
 */
package app.core

import androidx.compose.ui.layout.Placeable

class LayoutMeasurePolicy(private val kind: Int) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        return when (kind) {
            // Box-like sizing that takes the largest child width and the largest child height; for
            // example, children of 40x10 and 20x30 give a 40x30 layout.
            0 -> {
                val placeables = ArrayList<Placeable>(measurables.size)
                var width = 0
                var height = 0
                repeat(measurables.size) { index ->
                    val placeable = measurables[index].measure(constraints)
                    width = maxOf(width, placeable.width)
                    height = maxOf(height, placeable.height)
                    placeables.add(placeable)
                }
                // With no children the loop leaves 0x0, so the layout fills the maximum
                // constraints instead.
                if (measurables.isEmpty()) {
                    width = ConstraintUtils.maxWidth(constraints)
                    height = ConstraintUtils.maxHeight(constraints)
                }
                layout(width, height, IndexedFilter(0, placeables))
            }
            1 -> {
                // No children gives 0x0, a single child gives its own size, and several children
                // take the largest width and height as in kind 0.
                when (measurables.size) {
                    0 -> layout(0, 0, ViewGroupMapper.KIND_14)
                    1 -> {
                        val placeable = measurables[0].measure(constraints)
                        layout(placeable.width, placeable.height, LambdaWrapper(placeable, 1))
                    }
                    else -> {
                        val placeables = ArrayList<Placeable>(measurables.size)
                        var width = 0
                        var height = 0
                        repeat(measurables.size) { index ->
                            val placeable = measurables[index].measure(constraints)
                            width = maxOf(width, placeable.width)
                            height = maxOf(height, placeable.height)
                            placeables.add(placeable)
                        }
                        layout(width, height, IndexedFilter(1, placeables))
                    }
                }
            }
            // Children are measured, but the layout takes the minimum constraints whatever the
            // children's sizes are.
            2 -> {
                val placeables = ArrayList<Placeable>(measurables.size)
                repeat(measurables.size) { index ->
                    placeables.add(measurables[index].measure(constraints))
                }
                layout(
                    ConstraintUtils.minWidth(constraints),
                    ConstraintUtils.minHeight(constraints),
                    PlacementBlock(0, placeables)
                )
            }
            // No child is measured; the layout fills the maximum constraints.
            3 -> layout(
                ConstraintUtils.maxWidth(constraints),
                ConstraintUtils.maxHeight(constraints),
                SpacerPlacement(8)
            )
            4 -> {
                // Children are found by tag; a missing tag leaves a null placeable that counts as
                // width 0. Left, right and separator get the full constraints, and only the middle
                // gets a narrowed maximum width.
                val fullWidth = ConstraintUtils.minWidth(constraints)
                val fullHeight = ConstraintUtils.minHeight(constraints)
                val left = measurables
                    .firstOrNull { LayoutTags.tagOf(it) == "leftContent" }
                    ?.measure(constraints)
                val right = measurables
                    .firstOrNull { LayoutTags.tagOf(it) == "rightContent" }
                    ?.measure(constraints)
                val line = measurables
                    .firstOrNull { LayoutTags.tagOf(it) == "separator" }
                    ?.measure(constraints)
                val leftWidth = left?.width ?: 0
                val rightWidth = right?.width ?: 0
                // Example: fullWidth 300, left 80 and right 40 leave 180 for the middle. A
                // negative value is clamped to 0 only for measuring and reaches SplitPlacement
                // unclamped.
                val availableMiddleWidth = fullWidth - leftWidth - rightWidth
                val middle = measurables
                    .firstOrNull { LayoutTags.tagOf(it) == "middleContent" }
                    ?.measure(
                        ConstraintUtils.copy(
                            constraints,
                            maxWidth = if (availableMiddleWidth < 0) 0 else availableMiddleWidth
                        )
                    )
                val middleWidth = middle?.width ?: 0
                // The middle is centred when it fits between two copies of the wider side,
                // otherwise it sits against the wider side. With fullWidth 300, left 80 and right
                // 40, a middle of 100 passes 100 <= 140 and gets x 100; a middle of 160 fails, and
                // because left is wider its x is 80.
                val middleX = when {
                    middleWidth <= fullWidth - maxOf(leftWidth, rightWidth) * 2 ->
                        (fullWidth - middleWidth) / 2
                    leftWidth > rightWidth -> leftWidth
                    else -> fullWidth - rightWidth - middleWidth
                }
                layout(
                    fullWidth,
                    fullHeight,
                    SplitPlacement(
                        left,
                        fullHeight,
                        right,
                        leftWidth,
                        availableMiddleWidth,
                        middle,
                        middleX,
                        line
                    )
                )
            }
            // Measures nothing and uses the shared fixedPlacement, which is read at measure time,
            // so its place after emptyPolicy in the companion does not matter.
            5 -> layout(
                ConstraintUtils.minWidth(constraints),
                ConstraintUtils.minHeight(constraints),
                fixedPlacement
            )
            // No child is measured; the layout fills the maximum constraints.
            6 -> layout(
                ConstraintUtils.maxWidth(constraints),
                ConstraintUtils.maxHeight(constraints),
                ScalePlacement(5)
            )
            // Same sizing as kind 0, but without the empty fallback, so no children gives a 0x0
            // layout.
            7 -> {
                val placeables = ArrayList<Placeable>(measurables.size)
                var width = 0
                var height = 0
                repeat(measurables.size) { index ->
                    val placeable = measurables[index].measure(constraints)
                    width = maxOf(width, placeable.width)
                    height = maxOf(height, placeable.height)
                    placeables.add(placeable)
                }
                layout(width, height, PlacementBlock(3, placeables))
            }
            // On each axis the layout takes the minimum constraint when that axis is bounded and 0
            // when it is not; children are not measured.
            8 -> layout(
                if (ConstraintUtils.hasBoundedWidth(constraints)) {
                    ConstraintUtils.minWidth(constraints)
                } else {
                    0
                },
                if (ConstraintUtils.hasBoundedHeight(constraints)) {
                    ConstraintUtils.minHeight(constraints)
                } else {
                    0
                },
                ConstrainPlacement(1)
            )
            // No child is measured; the layout fills the maximum constraints.
            9 -> layout(
                ConstraintUtils.maxWidth(constraints),
                ConstraintUtils.maxHeight(constraints),
                SizedPlacement(6)
            )
            else -> {
                // Flow layout: children fill rows left to right and wrap when the next would
                // exceed the maximum width.
                val items = ArrayList<List<Placeable>>()
                val rowHeights = ArrayList<Int>()
                val rowYs = ArrayList<Int>()
                // Mutable holders shared with flushRow: totalHeight and totalWidth cover finished
                // rows, while rowHeight and rowWidth cover the row being built.
                val totalHeight = Counter3(0)
                val rowHeight = Counter3(0)
                val row = ArrayList<Placeable>()
                val totalWidth = Counter3(0)
                val rowWidth = Counter3(0)

                // Closes the current row, recording its height and vertical offset.
                fun flushRow() {
                    // The 12.0f gap is added above every row except the first, so it only
                    // separates rows.
                    if (items.isNotEmpty()) {
                        totalHeight.value += 12.0f.toPx()
                    }
                    // Each finished row is appended, so items, rowHeights and rowYs all stay
                    // in the same order.
                    items.add(row.toList())
                    rowHeights.add(rowHeight.value)
                    rowYs.add(totalHeight.value)
                    totalHeight.value += rowHeight.value
                    totalWidth.value = maxOf(totalWidth.value, rowWidth.value)
                    row.clear()
                    rowWidth.value = 0
                    rowHeight.value = 0
                }

                // A child wraps only when the row already holds something, so a child wider than
                // the maximum width still gets a row of its own. Example, if the 8.0f gap converts
                // to 8: with a maximum of 200 and a row width of 150, a child of 50 gives 208, so
                // the row is closed first.
                repeat(measurables.size) { index ->
                    val placeable = measurables[index].measure(constraints)
                    if (row.isNotEmpty() &&
                        rowWidth.value + 8.0f.toPx() + placeable.width > ConstraintUtils.maxWidth(constraints)
                    ) {
                        flushRow()
                    }
                    // The gap goes only between children and never before the first child of a
                    // row.
                    if (row.isNotEmpty()) {
                        rowWidth.value += 8.0f.toPx()
                    }
                    row.add(placeable)
                    rowWidth.value += placeable.width
                    rowHeight.value = maxOf(rowHeight.value, placeable.height)
                }
                // Closes the last partial row; with no children nothing is flushed and all totals
                // stay 0.
                if (row.isNotEmpty()) {
                    flushRow()
                }

                // Width and height never go below the maximum constraints, so the flow fills the
                // available area even when its rows are smaller.
                layout(
                    maxOf(totalWidth.value, ConstraintUtils.maxWidth(constraints)),
                    maxOf(totalHeight.value, ConstraintUtils.maxHeight(constraints)),
                    FlowLayoutPlacement(
                        items,
                        this,
                        maxOf(totalWidth.value, ConstraintUtils.maxWidth(constraints)),
                        rowYs
                    )
                )
            }
        }
    }

    /**
     * Measure keeps no state between calls, so each shared instance can serve any number of
     * layouts of its kind.
     */
    companion object {
        @JvmField val boxPolicy = LayoutMeasurePolicy(0)
        @JvmField val rowPolicy = LayoutMeasurePolicy(1)
        @JvmField val columnPolicy = LayoutMeasurePolicy(2)
        @JvmField val spacerPolicy = LayoutMeasurePolicy(3)
        @JvmField val splitPolicy = LayoutMeasurePolicy(4)
        @JvmField val emptyPolicy = LayoutMeasurePolicy(5)
        @JvmField val fixedPlacement = FixedPlacement(7)
        @JvmField val scalePolicy = LayoutMeasurePolicy(6)
        @JvmField val listPolicy = LayoutMeasurePolicy(7)
        @JvmField val constrainPolicy = LayoutMeasurePolicy(8)
        @JvmField val sizedPolicy = LayoutMeasurePolicy(9)
    }
}
