/*
 * Spin result snapshot whose defaults describe a losing round with zero sums and no cells.
 */
package app.core

data class SpinAndWinModel(
    val accountId: Long = 0,
    val coefficient: Double = 0.0,
    val balanceNew: Double = 0.0,
    val result: List<List<Boolean>> = emptyList(),
    val gameState: GameState = GameState.LOSE,
    val winSum: Double = 0.0,
    val gameId: String = ""
)
