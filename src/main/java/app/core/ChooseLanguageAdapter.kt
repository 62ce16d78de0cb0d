package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * The language sheet's rows: a language's own name over its English name, both in the primary colour
 * for the app's language (as the pending `AdapterBindingDelegate` binds `LanguageItem`); a tap picks it.
 */
class ChooseLanguageAdapter(private val onClick: (LanguageItem) -> Unit) : ListAdapter<LanguageItem, ChooseLanguageAdapter.Holder>(Diff) {
    class Holder(val binding: TwoLineItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TwoLineItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        holder.binding.title.text = item.name
        holder.binding.subtitle.text = item.engName
        holder.binding.title.setTextColor(ResourceTheme.getColor(context, if (item.active) R.attr.primaryColor else R.attr.uikitTextPrimary, false))
        holder.binding.subtitle.setTextColor(ResourceTheme.getColor(context, if (!item.active) R.attr.textColorSecondary else R.attr.primaryColor, false))
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem.languageCode == newItem.languageCode
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem == newItem
    }
}
