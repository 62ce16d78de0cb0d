package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spaceHeight] dp between the items of a vertical list. */
class SpacingItemDecoration(private val spaceHeight: Int) : RecyclerView.ItemDecoration() {
    /** Items after this position get the space above them; -1 spaces the first item too. */
    var startWith = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > startWith) {
            outRect.top = (spaceHeight * view.resources.displayMetrics.density).toInt()
        }
    }
}
