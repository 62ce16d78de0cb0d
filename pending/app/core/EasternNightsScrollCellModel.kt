/*
 * Holds the result of one game step for an account: amounts, game state, coefficients, win sums
 * and the selected player and item cells.
 */
package app.core

data class EasternNightsScrollCellModel(
    val accountId: Long,
    val actionStep: Int,
    val betSum: Double,
    val newBalance: Double,
    val gameStatus: GameState,
    val winSum: Double,
    val coefficients: List<UInt>,
    val winSums: List<Double>,
    val playerPositions: List<EasternNightsSelectedCell>,
    val bonusInfo: BetData,
    val itemPositions: List<EasternNightsSelectedCell>
)
