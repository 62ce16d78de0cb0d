package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** [spacing] px between the items of a list in [orientation] (1 vertical), and [bottom] px after the last. */
class SpacingDecoration(private val spacing: Int, private val bottom: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val after = if (position == state.itemCount - 1) bottom else spacing
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = after else outRect.right = after
    }
}
