package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xslots.client.R

/**
 * A message swiped to the left is deleted ([CasinoMessagesViewModel.deleteMessages]); the row is drawn over
 * a trash mark while it moves. Pull to refresh is off during a swipe, so the refresh layout does not take the
 * gesture.
 */
class MessageSwipeCallback(
    private val swipeRefresh: SwipeRefreshLayout,
    private val fragment: MessagesFragment,
    context: Context,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val background = Paint().apply { color = ContextCompat.getColor(context, R.color.swipeRefresh) }
    private val trash = ContextCompat.getDrawable(context, R.drawable.ic_trash)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val message = fragment.adapter.items.getOrNull(viewHolder.bindingAdapterPosition) ?: return
        fragment.viewModel.deleteMessages(message)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) swipeRefresh.isEnabled = false
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        swipeRefresh.isEnabled = true
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val row = viewHolder.itemView
        if (dX < 0) {
            c.drawRect(row.right + dX, row.top.toFloat(), row.right.toFloat(), row.bottom.toFloat(), background)
            trash?.let {
                val size = minOf(it.intrinsicWidth, row.height)
                val top = row.top + (row.height - size) / 2
                it.setBounds(row.right - size * 2, top, row.right - size, top + size)
                it.draw(c)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
