/*
 * Serializable request body in which only BonusId is required and the other fields default to
 * null. The property gameType is serialized under the key FavoriteGamesIds.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EasternNightsRequest(
    @SerialName("UserId")
    val userId: Long? = null,
    @SerialName("BonusId")
    val bonusId: Long,
    @SerialName("WalletId")
    val walletId: Long? = null,
    @SerialName("BetSum")
    val betSum: Double? = null,
    @SerialName("Whence")
    val whence: Int? = null,
    @SerialName("Lng")
    val lng: String? = null,
    @SerialName("FavoriteGamesIds")
    val gameType: List<Long>? = null
)
