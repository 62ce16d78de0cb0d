package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of `AccountChoiceFragment` (written from `AccountActions`, which gave the rows the selection callback and the
 * account id title; its row delegates are held by no file): each account shows as "[accountIdTitle]: id" and a click
 * picks it ([onAccountSelected]).
 */
class AccountChoiceAdapter(
    private val onAccountSelected: (Long) -> Unit,
    private val accountIdTitle: String,
) : ListAdapter<Long, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Long>() {
    override fun areItemsTheSame(oldItem: Long, newItem: Long) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Long, newItem: Long) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val accountId = getItem(position)
        (holder.itemView as TextView).text = "$accountIdTitle: $accountId"
        holder.itemView.setOnClickListener { onAccountSelected(accountId) }
    }
}
