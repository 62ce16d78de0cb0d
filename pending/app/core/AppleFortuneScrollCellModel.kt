/*
 * Immutable data for one game step: stake, balance, status, winnings, bonus and untyped
 * coefficient and position lists.
 */
package app.core

data class AppleFortuneScrollCellModel(
    val accountId: Long,
    val actionStep: Int,
    val betSum: Double,
    val newBalance: Double,
    val gameStatus: GameStatus,
    val winSum: Double,
    val coefficients: List<*>,
    val winSums: List<*>,
    val playerPositions: List<*>,
    val bonusInfo: BonusInfo,
    val itemPositions: List<*>
)
