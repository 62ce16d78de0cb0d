/*
 * Holds one tile-matching result together with the bet, win and new balance.
 */
package app.core

data class TileMatchingModel(
    val actionNumber: Int,
    val result: TileResult,
    val state: TileState,
    val bonusInfo: BetData,
    val accountId: Long,
    val betSum: Double,
    val winSum: Double,
    val balanceNew: Double
)
