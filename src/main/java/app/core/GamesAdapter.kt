package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The mini-game bonuses screen's list of games: each row a game's name. */
class GamesAdapter : ListAdapter<OneXGame, GamesAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun submit(items: List<OneXGame>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position).name
    }

    private object Diff : DiffUtil.ItemCallback<OneXGame>() {
        override fun areItemsTheSame(oldItem: OneXGame, newItem: OneXGame) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: OneXGame, newItem: OneXGame) = oldItem == newItem
    }
}
