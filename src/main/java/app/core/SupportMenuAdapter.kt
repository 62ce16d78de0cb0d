package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The support menu's rows ([ListItemModel19]); a tapped row goes to [onItemClick]. */
class SupportMenuAdapter(private val onItemClick: (ListItemModel19) -> Unit) :
    ListAdapter<ListItemModel19, SupportMenuAdapter.Holder>(Diff) {

    class Holder(val binding: ItemSupportMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSupportMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        with(holder.binding) {
            if (item.iconId != 0) icon.setIconResource(item.iconId)
            title.setTitle(if (item.titleId != 0) context.getString(item.titleId) else null)
            title.setSubtitle(if (item.subtitleId != 0) context.getString(item.subtitleId) else null)
            root.setOnClickListener { onItemClick(item) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<ListItemModel19>() {
        override fun areItemsTheSame(oldItem: ListItemModel19, newItem: ListItemModel19) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: ListItemModel19, newItem: ListItemModel19) = oldItem == newItem
    }
}
