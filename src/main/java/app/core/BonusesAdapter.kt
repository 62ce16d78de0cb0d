package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The mini-game bonuses screen's list of the player's bonuses: each row the game's name and the
 * bonus's description. (The pending BonusesAdapter.kt is the gifts screen's adapter, another class.)
 */
class BonusesAdapter : ListAdapter<BonusGameNameModel, BonusesAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun submit(items: List<BonusGameNameModel>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = "${item.gameName}: ${item.gameBonusModel.description}"
    }

    private object Diff : DiffUtil.ItemCallback<BonusGameNameModel>() {
        override fun areItemsTheSame(oldItem: BonusGameNameModel, newItem: BonusGameNameModel) =
            oldItem.gameBonusModel.bonusId == newItem.gameBonusModel.bonusId
        override fun areContentsTheSame(oldItem: BonusGameNameModel, newItem: BonusGameNameModel) = oldItem == newItem
    }
}
