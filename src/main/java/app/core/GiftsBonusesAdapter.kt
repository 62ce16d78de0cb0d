package app.core

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * The gifts screen's list of the player's bonuses ([LoadStateGetAllBonuses.Success]): one row per
 * bonus, its description and the first commit's take (`activate`, [GameListAction.BONUS_ACTIVATE]) and
 * delete (`bonus_delete`, [GameListAction.DELETE]) buttons, whose clicks go to [onAction] with the bonus id.
 * (The pending BonusesAdapter.kt, the first commit's gifts adapter, waits for its holders and base classes;
 * the built BonusesAdapter is the mini-game bonuses' list.)
 */
class GiftsBonusesAdapter(private val onAction: (GameListAction, Long) -> Unit) : ListAdapter<BetData, GiftsBonusesAdapter.Holder>(Diff) {

    class Holder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val text = TextView(row.context).also(row::addView)
        val activate = Button(row.context).apply { id = R.id.activate; setText(R.string.activate) }.also(row::addView)
        val bonusDelete = Button(row.context).apply { id = R.id.bonus_delete; setText(R.string.delete_bonus_slots) }.also(row::addView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bonus = getItem(position)
        holder.text.text = bonus.description
        holder.activate.setOnClickListener { onAction(GameListAction.BONUS_ACTIVATE, bonus.bonusId) }
        holder.bonusDelete.setOnClickListener { onAction(GameListAction.DELETE, bonus.bonusId) }
    }

    private object Diff : DiffUtil.ItemCallback<BetData>() {
        override fun areItemsTheSame(oldItem: BetData, newItem: BetData) = oldItem.bonusId == newItem.bonusId
        override fun areContentsTheSame(oldItem: BetData, newItem: BetData) = oldItem == newItem
    }
}
