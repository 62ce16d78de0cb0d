package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * The favourite games page's list: one row per game, its name and its action icon (the favourite mark,
 * [R.id.actionIcon]); a tap on the icon or on the row gives the row's game.
 */
class FavoriteGamesList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var items: List<GamesFavoriteViewModel.FavoriteGame> = emptyList()
    private var onActionIconClick: (GamesFavoriteViewModel.FavoriteGame) -> Unit = {}
    private var onItemClick: (GamesFavoriteViewModel.FavoriteGame) -> Unit = {}

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val row = LinearLayout(parent.context)
                row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                row.addView(ImageView(parent.context).apply { id = R.id.actionIcon })
                return object : ViewHolder(row) {}
            }

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val game = items[position]
                val row = holder.itemView as LinearLayout
                (row.getChildAt(0) as TextView).text = game.name
                val icon = row.getChildAt(1) as ImageView
                icon.setImageResource(if (game.isAdded) R.drawable.ic_glyph_favourite_active_24 else R.drawable.ic_glyph_favourite_inactive_24)
                icon.setOnClickListener { onActionIconClick(game) }
                row.setOnClickListener { onItemClick(game) }
            }
        }
    }

    fun setOnItemClickListener(listener: (GamesFavoriteViewModel.FavoriteGame) -> Unit) {
        onItemClick = listener
    }

    fun setOnActionIconClickListener(listener: (GamesFavoriteViewModel.FavoriteGame) -> Unit) {
        onActionIconClick = listener
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setItems(games: List<GamesFavoriteViewModel.FavoriteGame>) {
        items = games
        adapter?.notifyDataSetChanged()
    }

    fun clearItems() = setItems(emptyList())
}
