/*
 * A LinearLayoutManager built with a null context that overrides I0, c0 and g0; c0 handles a child
 * as the column header manager does, running the parent's c0 and then b.T, and g0 is left empty so
 * the parent's version never runs.
 */
package org.galtalin.ui_core.viewcomponents.views.scrollable_table.table_view.layout_manager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b
import app.core.RecyclerState
import app.core.ViewRecycler

internal class ColumnLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun I0(
        dx: Int,
        recycler: ViewRecycler,
        state: RecyclerState
    ): Int {
        throw NullPointerException()
    }

    override fun c0(child: View?) {
        super.c0(child)
        b.T(child)
        throw NullPointerException()
    }

    override fun g0(view: RecyclerView?) {
        // Disabled.
    }
}
