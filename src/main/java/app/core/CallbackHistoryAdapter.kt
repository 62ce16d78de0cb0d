package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * The call-back history list (no file holds it; the fragment's adapter as `ActionFunction2` builds it): a row per
 * ordered call-back showing its number (`item_callback_history`'s `title`). The date/empty rows and the delete button
 * of that builder wait for their item classes.
 */
class CallbackHistoryAdapter : ListAdapter<CallbackHistoryItem, CallbackHistoryAdapter.Holder>(Diff) {

    class Holder(val title: TextView, root: android.view.View) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_callback_history, parent, false)
        return Holder(root.findViewById<TextView>(R.id.title)!!, root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = getItem(position)) {
            is CallbackHistoryItem.Callback -> holder.title.text = item.title
        }
    }

    private object Diff : DiffUtil.ItemCallback<CallbackHistoryItem>() {
        override fun areItemsTheSame(oldItem: CallbackHistoryItem, newItem: CallbackHistoryItem) =
            (oldItem as? CallbackHistoryItem.Callback)?.id == (newItem as? CallbackHistoryItem.Callback)?.id
        override fun areContentsTheSame(oldItem: CallbackHistoryItem, newItem: CallbackHistoryItem) = oldItem == newItem
    }
}
