/*
 * Immutable snapshot of one domino game step: player and opponent bones, bones on the table, edge
 * values, bet and win sums, account balance, bonus and game status.
 */
package app.core

data class DominoModel(
    val opponent: Int,
    val gameId: String,
    val actionNumber: Int,
    val playerBones: List<List<Int>?>,
    val gameStatus: GameState,
    val fish: Int,
    val betSum: Double,
    val rC: Boolean,
    val winSum: Double,
    val firstDouble: List<Int>,
    val endgeValues: List<Int>,
    val bonesOnTable: List<List<Int>>,
    val yourAction: Int,
    val opponentBones: List<List<Int?>?>,
    val bonusInfo: BonusInfo,
    val accountId: Long,
    val balanceNew: Double,
    val bonesTableCount: Int,
    val coeff: Double,
    val isGiveUp: Boolean
)
