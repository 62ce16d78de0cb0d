package app.core

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cashback games screen's collectors by kind: 0 shows the view model's messages, 1 marks the
 * game card's star by the player's cashback level (the upper star from 5 percent on).
 */
class CashbackFragmentAction(
    private val fragment: CashbackGamesFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            if ((value as String).isNotEmpty()) Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_LONG).show()
            return
        }
        val info = value as? CashbackInfo ?: return
        val card = fragment.binding.firstGameCard
        val game = card.game ?: return
        card.updateTitleAndStar(game.name, (info.cashbackPercent ?: 0.0) >= 5.0, true)
    }
}
