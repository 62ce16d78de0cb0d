/*
 * Cashback game card that shows the chosen game's title, its cashback rate and a star badge, or
 * fallback texts when no game is set. The game property decides which, so set it before calling
 * updateTitleAndStar.
 */
package com.evvelio.cashback.presentation.games.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xslots.client.R
import app.core.CashbackGame
import app.core.ClickThrottle
import app.core.CashbackCardViewBinding
import app.core.onIntervalClick

class CashbackCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ZERO_TIMES
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: CashbackCardViewBinding =
        CashbackCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    var game: CashbackGame? = null

    /**
     * With a game, the description says 5% when isHighCashback is true and 3% otherwise. Without
     * one, both texts fall back to the not-found and choose-slots strings.
     */
    fun updateTitleAndStar(text: String, isHighCashback: Boolean, isExtended: Boolean) {
        binding.title.text = if (game != null) {
            text
        } else {
            context.getString(R.string.cash_back_game_no_found_slots)
        }
        binding.description.text = game?.run {
            context.getString(R.string.cash_back_upper_slots, if (isHighCashback) "5%" else "3%")
        } ?: context.getString(R.string.cash_back_choose_slots)
        binding.star.setImageResource(
            if (isHighCashback && isExtended || isHighCashback) {
                R.drawable.ic_cashback_star_5
            } else R.drawable.ic_cash_back_star_3
        )
    }

    fun showNoGameSelected()  {
        // updateTitleAndStar never hides this select-game layout again.
        binding.replaceImage.setCashbackSelectGame(true)
        binding.title.text = context.getString(R.string.cash_back_game_no_found_slots)
        binding.description.text = context.getString(R.string.cash_back_choose_slots)
        binding.star.setImageResource(R.drawable.ic_cash_back_star_3)
    }

    fun setCashbackGameSelect(action: () -> Unit) {
        // Clicks on the card are throttled to INTERVAL_2000.
        binding.card.onIntervalClick(interval = ClickThrottle.INTERVAL_2000) { action() }
    }

    companion object {
        private const val ZERO_TIMES = 0
    }
}
