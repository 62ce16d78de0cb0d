/*
 * Carries the bet, bonus, account and language values for one play request, and whence defaults to
 * 42.
 */
package app.core

data class SpinAndWinPlayRequest(
    val betUser: List<*>,
    val betSum: Double,
    val bonus: Long,
    val bonusType: BonusType,
    val accountId: Long,
    val lng: String,
    val whence: Int = 42
)
