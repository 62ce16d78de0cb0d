package app.core

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The transaction history list: one row per money change (its sum and description) or bonus, an
 * error's message, and a [LoadMoreHistory] row after a full page.
 */
class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.RowHolder>() {
    private var rows: List<Pair<Any, String>> = emptyList()
    private var onItemClick: ((Any) -> Unit)? = null

    fun setOnItemClickListener(listener: (Any) -> Unit) {
        onItemClick = listener
    }

    fun render(state: TransactionHistoryState) = show(
        when (state) {
            InitialTransactionHistoryState -> emptyList()
            is TransactionHistoryContent -> state.items.map { it to "${it.sum} ${it.description.orEmpty()}" } +
                listOfNotNull((LoadMoreHistory to "…").takeIf { state.hasMore })
            is TransactionHistoryError -> listOf(state to state.message)
        },
    )

    fun render(state: BonusesHistoryState) = show(
        when (state) {
            InitialBonusesHistoryState -> emptyList()
            is BonusesHistoryContent -> state.items.map { it to it.description }
        },
    )

    @SuppressLint("NotifyDataSetChanged")
    private fun show(newRows: List<Pair<Any, String>>) {
        rows = newRows
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val (item, text) = rows[position]
        holder.text.text = text
        holder.text.setOnClickListener { onItemClick?.invoke(item) }
    }

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
