/*
 * UI model pairing an aggregator provider with its game count and list of game cards.
 */
package app.core

import com.evvelio.casino.data.model.result.AggregatorProvider
import java.util.ArrayList

data class ProviderBonusesUiModel(
    val provider: AggregatorProvider,
    val gamesCount: Int,
    val gameCardsList: ArrayList<Any>
)
