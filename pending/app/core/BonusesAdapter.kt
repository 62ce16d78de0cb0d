/*
 * Picks a view holder by view type and starts the expiry timer chip of each bound row.
 * BonusViewHolder is given the adapter's remove method and gets every timer tick through
 * updateTimer. Slot rows receive both the bonus and freespin listeners, and their chip runs with
 * an empty tick handler. Any other view type falls back to BonusViewHolder2, which gets only the
 * bonus listener and no timer.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

import android.view.View
import com.evvelio.gifts.presentation.BonusesChipView
import com.xslots.client.R

class BonusesAdapter(
    private val bonusListener: DispatchingFunction2,
    private val freespinListener: DispatchingFunction2
) : RecyclerAdapterBase() {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder = when (viewType) {
        BonusViewHolder.DEFAULT_VIEW_TYPE -> BonusViewHolder(bonusListener, ::remove, view)
        BonusSlotsViewHolder.DEFAULT_VIEW_TYPE -> BonusSlotsViewHolder(view, bonusListener, freespinListener)
        else -> BonusViewHolder2(view, bonusListener)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        val h = holder as BaseViewHolder

        when (h) {
            is BonusViewHolder -> {
                h.binding.timerChip.setTimer(h.bonus.expiresAt) { h.updateTimer(it) }
            }
            is BonusSlotsViewHolder -> {
                (h.binding.timerChip as BonusesChipView).setTimer(h.fs.expiresAt) {}
            }
            else -> Unit
        }
    }
}
