package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** [dimen] px around every cell of a grid, half on each side of a cell, so neighbours are [dimen] apart. */
class GridSpacingDecoration(private val dimen: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(dimen / 2, dimen / 2, dimen / 2, dimen / 2)
    }
}
