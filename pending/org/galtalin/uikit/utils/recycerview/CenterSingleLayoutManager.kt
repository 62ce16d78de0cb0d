/*
 * A LinearLayoutManager built with a null context whose t0 override, when S() returns 1, lays out
 * the view at adapter position 0 centred in the n by o area, and otherwise hands the call to the
 * base t0.
 */
package org.galtalin.uikit.utils.recycerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.b
import app.core.LayoutState
import app.core.ViewRecycler

class CenterSingleLayoutManager : LinearLayoutManager(null) {

    override fun t0(
        recycler: ViewRecycler?,
        state: LayoutState?,
    ) {
        if (S() == 1 && recycler != null) {
            B(recycler)
            val view = recycler.getViewForPosition(0)
            l(view)
            c0(view)
            val width = b.P(view)
            val height = b.O(view)
            // Center the single child inside the available area
            val left = (n - width) / 2
            // For example, o = 500 and height = 200 give top = 150; integer division drops an odd
            // half pixel, and a child taller than o gets a negative top.
            val top = (o - height) / 2
            b.a0(view, left, top, left + width, top + height)
        } else {
               super.t0(recycler, state)
        }
    }
}
