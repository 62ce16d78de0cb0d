package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The live casino and slots lobbies' list: each loaded category row, its title (when the server named it)
 * and its games by name. [listener] is the lobby's game listener; game launch is not served, so
 * the rows give it no clicks yet.
 */
class SlotsAdapter(private val listener: GameListener? = null) : RecyclerView.Adapter<SlotsAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var rows: List<String> = emptyList()

    fun submit(state: LiveCasinoUiState) = submitList(state.categories)

    fun submitList(categories: List<CategoryItem>) {
        rows = categories.mapNotNull { it.content as? CategoryGamesContent }
            .flatMap { row -> listOfNotNull(row.title.ifEmpty { null }) + row.games.mapNotNull { it.name } }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = rows[position]
    }
}
