/*
 * Immutable cashback values: a month game, user game names, sums, a limit and wait time.
 */
package app.core

data class CashbackModel(
    val monthGame: BonusType3,
    val userGames: List<String>,
    val cbSum: String,
    val cbSumBetMonth: Double,
    val cbSumLimit: Double,
    val waitTimeSec: Long,
)
