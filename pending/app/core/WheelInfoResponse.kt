/*
 * Serializable reply with a wheel's sections, free spin timer and count, win bonus, user, account
 * and balance. Each field is null when absent.
 */
package app.core

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WheelInfoResponse(
    val wheelSections: List<@Contextual Any?>? = null,
    val freeSpinTimer: Long? = null,
    val freeSpinCounts: Int? = null,
    val userId: Int? = null,
    val winBonus: WheelWinBonus? = null,
    val balance: Double? = null,
    val accountId: Long? = null
)
