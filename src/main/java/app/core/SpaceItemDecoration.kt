package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** [space] between a list's items and [left]/[right] margins beside each; [mask] is the decompiled default-argument mask. */
class SpaceItemDecoration(private val space: Int, private val left: Int, private val right: Int, @Suppress("UNUSED_PARAMETER") mask: Int = 0) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.right = right
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
