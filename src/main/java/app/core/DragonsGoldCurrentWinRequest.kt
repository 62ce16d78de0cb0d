/*
 * Serializable request of user id, action step, nullable language and game types; SerialName fixes
 * each JSON key.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DragonsGoldCurrentWinRequest(
    @SerialName("userId") val userId: Long,
    @SerialName("actionStep") val actionStep: Int,
    @SerialName("lng") val lng: String?,
    @SerialName("gameType") val gameType: List<String>,
)
