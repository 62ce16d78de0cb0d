package app.core

/** What the transaction history screen shows for the bonus history. */
sealed interface BonusesHistoryState

/** Nothing loaded yet. */
object InitialBonusesHistoryState : BonusesHistoryState

/** The player's bonuses. */
data class BonusesHistoryContent(val items: List<BetData>) : BonusesHistoryState

/** The row at the end of a history that came a full page: clicking it loads the next page. */
object LoadMoreHistory
