/*
 * Result of a scratch card game: new balance, win sum, coefficient, status, field values and
 * winning lines.
 */
package app.core

data class ScratchCardModel(
        val accountId: Long,
        val newBalance: Double,
        val winSum: Double,
        val coefficient: Double,
        val gameStatus: GameResult3,
        val gameField: List<Int>,
        val winLines: List<ScratchLineModel>,
)
