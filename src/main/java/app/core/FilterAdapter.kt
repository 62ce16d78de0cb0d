package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The transaction history filter panel's list: one row per filter (the screen gives it none yet). */
class FilterAdapter : RecyclerView.Adapter<HistoryAdapter.RowHolder>() {
    private val filters: List<String> = emptyList()

    override fun getItemCount() = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HistoryAdapter.RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: HistoryAdapter.RowHolder, position: Int) {
        holder.text.text = filters[position]
    }
}
