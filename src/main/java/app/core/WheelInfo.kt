/*
 * Immutable wheel data: free spin count and timer, an optional bonus, the untyped sector list, the
 * balance and the account id.
 */
package app.core

data class WheelInfo(
    val freeSpinCounts: Int,
    val freeSpinTimer: Long,
    val winBonus: BetData?,
    val wheelSectors: List<Any?>,
    val balance: Double,
    val accountId: Long
)
