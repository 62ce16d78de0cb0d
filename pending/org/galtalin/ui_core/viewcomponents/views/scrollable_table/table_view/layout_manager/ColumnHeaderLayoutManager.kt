/*
 * A LinearLayoutManager built with a null context whose one override, c0, first runs the parent's
 * c0 on the child and then hands that child to b.T.
 */
package org.galtalin.ui_core.viewcomponents.views.scrollable_table.table_view.layout_manager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.b

internal class ColumnHeaderLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun c0(child: View?) {
        super.c0(child)
        b.T(child)
        throw NullPointerException()
    }

}
