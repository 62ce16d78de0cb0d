package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The picker's list of choices: each a line with the choice's name; a click goes to [eventHandler]. */
class PickerAdapter(private val eventHandler: PickerEventHandler) : ListAdapter<PickerModel, PickerAdapter.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.setOnClickListener { eventHandler.onEvent(item) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private object Diff : DiffUtil.ItemCallback<PickerModel>() {
        override fun areItemsTheSame(oldItem: PickerModel, newItem: PickerModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PickerModel, newItem: PickerModel) = oldItem == newItem
    }
}
