/*
 * A horizontal, non-reversed LinearLayoutManager whose t0 override takes one of three paths. With
 * a null recycler, S() of 0, zero items or a pre-layout pass, it lays nothing out. When S() is 1
 * and the view at position 0 is an instance of a class in viewClasses, it centres that view.
 * Otherwise it defers to the base t0.
 */
package org.galtalin.uikit.utils.recycerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.b
import app.core.LayoutState
import app.core.ViewRecycler

class CenterViewLayoutManager(
    context: Context,
    val viewClasses: MutableList<Class<*>>,
) :
    LinearLayoutManager(context, 0, false) {

    override fun t0(recycler: ViewRecycler?, state: LayoutState?) {
        when {
            recycler == null ||
                S() == 0 ||
                (state != null && state.itemCount == 0) ||
                (state != null && state.inPreLayout) -> {
                // Outside pre-layout, scrap the current children so they are not left on screen.
                if (recycler != null && !(state != null && state.inPreLayout)) {
                    B(recycler)
                }
            }
            (S() == 1 && viewClasses.any {
                // any stops at the first class that matches; an empty viewClasses never matches,
                // so it always sends such layouts to the base path.
                it.isInstance(recycler.getViewForPosition(0))
            }) -> {
                B(recycler)
                val view = recycler.getViewForPosition(0)
                l(view)
                c0(view)
                val width = b.P(view)
                val height = b.O(view)
                // Center the single matching child inside the available area
                val left = (n - width) / 2
                val top = (o - height) / 2
                b.a0(view, left, top, left + width, top + height)
            }
            else -> {
                super.t0(recycler, state)
            }
        }
    }
}
