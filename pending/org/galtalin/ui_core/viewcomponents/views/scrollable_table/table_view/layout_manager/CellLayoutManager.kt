/*
 * A LinearLayoutManager built with a null context that turns y0 into a no-op and forwards K0 to
 * the parent, returning the parent's result unchanged.
 */
package org.galtalin.ui_core.viewcomponents.views.scrollable_table.table_view.layout_manager

import androidx.recyclerview.widget.LinearLayoutManager
import app.core.RecyclerState
import app.core.ViewRecycler

internal class CellLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun y0(position: Int) {
        // Disabled.
    }

    override fun K0(
        dx: Int,
        recycler: ViewRecycler,
        state: RecyclerState
    ): Int {
        val scrolled = super.K0(dx, recycler, state)
        return scrolled
    }
}
