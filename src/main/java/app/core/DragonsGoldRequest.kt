/*
 * Serializable request carrying user, bonus and wallet ids, a bet sum, whence, an optional
 * language and game types.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
public data class DragonsGoldRequest(
    public val userId: Long,
    public val bonusId: Long,
    public val walletId: Long,
    public val betSum: Double,
    public val whence: Int,
    public val lng: String?,
    public val gameType: List<String>
) {
    /**
     * Convenience constructor that fills whence with 42.
     */
    public constructor(userId: Long, bonusId: Long, walletId: Long, betSum: Double, lng: String?, gameType: List<String>) : this(userId, bonusId, walletId, betSum, 42, lng, gameType)
}
