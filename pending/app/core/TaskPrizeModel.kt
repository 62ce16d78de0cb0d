/*
 * Holds a prize's type along with optional real-money, bonus and free-spin parts.
 */
package app.core

data class TaskPrizeModel(
    val type: PrizeType,
    val realMoney: RealMoneyPrize?,
    val bonus: BonusPrize?,
    val freespins: FreespinsPrize?,
)
