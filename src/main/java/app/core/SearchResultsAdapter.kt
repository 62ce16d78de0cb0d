package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The games a search found, one row each with the game's name; a tap on a row gives its game. */
class SearchResultsAdapter(
    private val games: List<GameItemResponse>,
    private val onGameClick: (GameItemResponse) -> Unit,
) : RecyclerView.Adapter<SearchResultsAdapter.Holder>() {
    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun getItemCount() = games.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val game = games[position]
        holder.name.text = game.name
        holder.name.setOnClickListener { onGameClick(game) }
    }
}
