/*
 * Measures the child and feeds the measured size and constraints to the size calculator, which
 * returns new drag anchors and a target value for the shared animated state. When the anchors
 * differ from the current ones, the node stores them and tries to take the drag mutex without
 * suspending. If it gets the lock, it moves to the target's offset and sets it as the current
 * value. If not, it records the target as a pending drag target. Placement is handed to a
 * placement block built from this scope, the node and the measured placeable.
 */
package app.core

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier

class AnimatedSizeNode : Modifier.Node(), LayoutModifier {
    lateinit var animatedState: AnimatedState
    lateinit var sizeCalculator: Function2<Size2, Constraints, Pair<MapDraggableAnchors, Any?>>
    lateinit var placementSpec: Orientation2
    /**
     * Set only by lookahead passes and cleared by onReset, so a reused node recomputes anchors on
     * its next lookahead pass.
     */
    var hasMeasured: Boolean = false

    override fun onReset() {
        hasMeasured = false
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val it = measurable.measure(constraints)
        // Once a lookahead pass has been measured, later lookahead passes keep the current anchors.
        if (isLookingAhead && hasMeasured) {
            // Will skip recalculation.
        } else {
            // Packs the width into the high 32 bits and the height into the low 32 bits, so 100x50
            // becomes (100 shl 32) or 50.
            val it2 = Size2((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL))
            val pair = sizeCalculator.invoke(it2, constraints)
            val state = animatedState
            val obj = pair.first
            val obj2 = pair.second
            // Anchors are compared by equality, so a size that yields equal anchors leaves the
            // state, current value and drag target untouched.
            if (state.anchors() != obj) {
                // Target anchors have changed
                state.anchorsState.setValue(obj)
                val mutex = state.dragGuard.mutex
                // Measurement cannot suspend, so the lock is only attempted; an in-progress drag
                // keeps it.
                val locked = mutex.tryLock()
                if (locked) {
                    try {
                        val dragScope = state.dragScope
                        val offset = state.anchors().positionOf(obj2)
                        // A NaN position means the target has no offset among the new anchors, so
                        // no drag happens, but the current value is still set.
                        if (!offset.isNaN()) {
                            DragScope.dragTo(dragScope, offset)
                            state.setDragTarget(null)
                        }
                        state.setCurrentValue(obj2)
                    } finally {
                        mutex.unlock(null)
                    }
                }
                if (!locked) {
                    // While the mutex is held elsewhere, the target is recorded instead of being
                    // applied directly.
                    state.setDragTarget(obj2)
                }
            }
        }
        hasMeasured = hasMeasured || isLookingAhead
        return layout(it.width, it.height, placementBlock = ActionDispatcher(this, this@AnimatedSizeNode, it, 26))
    }
}
