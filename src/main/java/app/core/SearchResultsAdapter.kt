package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * The games a search found, one row each with the game's name; a tap on a row gives its game. With [onFavoriteClick]
 * (the first commit's action icon) a row also carries the favourite mark ([R.id.actionIcon], as the favourites page's
 * rows), whose tap gives its game to that.
 */
class SearchResultsAdapter(
    private val games: List<GameItemResponse>,
    private val onFavoriteClick: ((GameItemResponse) -> Unit)? = null,
    private val onGameClick: (GameItemResponse) -> Unit,
) : RecyclerView.Adapter<SearchResultsAdapter.Holder>() {
    class Holder(row: View, val name: TextView, val favorite: ImageView? = null) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        if (onFavoriteClick == null) return TextView(parent.context).let { Holder(it, it) }
        val row = LinearLayout(parent.context)
        val name = TextView(parent.context)
        val favorite = ImageView(parent.context).apply { id = R.id.actionIcon; setImageResource(R.drawable.ic_glyph_favourite_inactive_24) }
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(favorite)
        return Holder(row, name, favorite)
    }

    override fun getItemCount() = games.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val game = games[position]
        holder.name.text = game.name
        holder.name.setOnClickListener { onGameClick(game) }
        holder.favorite?.setOnClickListener { onFavoriteClick?.invoke(game) }
    }
}
