package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The gifts screen's list of the player's bonuses ([LoadStateGetAllBonuses.Success]): one row per
 * bonus, its description. (The pending BonusesAdapter.kt, the first commit's gifts adapter, waits for
 * its holders and base classes; the built BonusesAdapter is the mini-game bonuses' list.)
 */
class GiftsBonusesAdapter : ListAdapter<BetData, GiftsBonusesAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position).description
    }

    private object Diff : DiffUtil.ItemCallback<BetData>() {
        override fun areItemsTheSame(oldItem: BetData, newItem: BetData) = oldItem.bonusId == newItem.bonusId
        override fun areContentsTheSame(oldItem: BetData, newItem: BetData) = oldItem == newItem
    }
}
