/*
 * Serializable lucky card bet request, where additionalInfo items need a contextual serializer for
 * Any.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class LuckyCardRequest(
    val walletId: Long,
    val bonus: Long,
    val bonusType: BonusType,
    val bet: Double,
    val whence: Int,
    val additionalInfo: List<@kotlinx.serialization.Contextual Any> = listOf(),
    val lng: String
) {
    /**
     * This convenience constructor takes bet first and always sets whence to 42, so callers cannot
     * choose whence through it.
     */
    constructor(
        bet: Double,
        walletId: Long,
        bonus: Long,
        bonusType: BonusType,
        lng: String,
        additionalInfo: List<Any> = listOf()
    ) : this(walletId, bonus, bonusType, bet, 42, additionalInfo, lng)
}
