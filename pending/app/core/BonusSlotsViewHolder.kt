/*
 * Binds a free-spin bonus item into a list row. The row shows the total spin count, and shows the
 * timer views only while time remains. It then picks one of two layouts: deposit winnings with a
 * replenish button, or remaining spins with a play button. A wager row appears only for rollover
 * bonuses. Both buttons are debounced and pass the bound state and the clicked view to the
 * constructor callbacks.
 */
package app.core

import android.view.View
import androidx.core.view.isVisible
import com.xslots.client.R

class BonusSlotsViewHolder(
    itemView: View,
    private val onReplenishClick: (BonusSlotsState, View) -> Unit,
    private val onPlayClick: (BonusSlotsState, View) -> Unit,
) : BaseViewHolder(itemView) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    private val binding = BonusSlotsBinding.bind(itemView)
    lateinit var fs: BonusSlotsState

    override fun bind(item: BonusChipsModel) {
        // The cast throws if a different BonusChipsModel is bound; fs is kept because the
        // replenish click handler reads it later.
        fs = item as BonusSlotsState
        val context = itemView.context
        binding.apply {
            labelText.text = MoneyFormatter.actualMoney(
                fs.count,
                context.getString(R.string.fs),
                NumberFormatType.AMOUNT
            )
            // A timeLeft of zero or below hides all three timer views together.
            val hasTimer = fs.timeLeft > 0L

            separator0.isVisible = hasTimer
            chipTimer.isVisible = hasTimer
            timerText.isVisible = hasTimer

            val state = fs
            val bonusType = state.bonusType
            // For example, count 10 and playedCount 10 give restCount 0, and a negative value is
            // treated the same way.
            val restCount = state.count - state.playedCount

            // Deposit bonuses with no spins left switch to showing winnings and the deposit
            // amount; every other case, including deposit bonuses with spins remaining, shows the
            // rest count and game name.
            if (bonusType == BonusType.DEPOSIT && restCount <= 0) {
                restOf.text = context.getString(R.string.winning_sum_slots)
                chipRestOf.setValue(
                    MoneyFormatter.actualMoney(state.winningSum, state.winningCurrency, NumberFormatType.AMOUNT)
                )
                chipRestOf.setValue(
                    MoneyFormatter.actualMoney(state.winningSum, state.winningCurrency, NumberFormatType.AMOUNT)
                )
                tvGames.text = context.getString(R.string.winning_sum_deposit_slots)
                chipForGame.setValue(
                    MoneyFormatter.actualMoney(state.depositAmount, state.depositCurrency, NumberFormatType.AMOUNT),
                    context.getColor(R.color.brand_1)
                )
                play.text = context.getString(R.string.replenish_slots)
                // This handler reads fs when the click happens, so after the holder is rebound it
                // reports the newest item.
                play.setDebouncedClickListener(DebounceInterval.INTERVAL_1000) {
                    onReplenishClick(fs, it)
                }
            } else {
                restOf.text = context.getString(R.string.rest_of_slots)
                chipRestOf.setValue(
                    MoneyFormatter.actualMoney(
                        restCount,
                        context.getString(R.string.fs),
                        NumberFormatType.AMOUNT
                    )
                )
                tvGames.text = context.getString(R.string.for_game_slots)
                chipForGame.setValue(state.gameName, -1)
                play.text = context.getString(R.string.play_slots)
                play.setDebouncedClickListener(DebounceInterval.INTERVAL_1000) {
                    // This handler uses the local state captured during this bind call.
                    onPlayClick(state, it)
                }
            }

            // The wager views are set visible or hidden on every bind, so a reused row never keeps
            // them from an earlier item.
            val isRollover = bonusType == BonusType.ROLEOVER

            separator4.isVisible = isRollover
            chipForWager.isVisible = isRollover
            wager.isVisible = isRollover

            if (isRollover) {
                chipForWager.setValue(state.wager.toString(), context.getColor(R.color.brand_1))
            }
        }
    }
}
