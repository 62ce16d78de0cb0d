package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for Gems Odyssey action call
 */
@Serializable
data class GemsOdysseyActionRequest(
    @SerialName("UserId")
    val userId: Long,
    val userChoice: List<Int> = emptyList(),
    @SerialName("actionStep")
    val actionStep: Int,
    @Required
    @SerialName("whence")
    val whence: Int = 42,
    @SerialName("lng")
    val lng: String
)
