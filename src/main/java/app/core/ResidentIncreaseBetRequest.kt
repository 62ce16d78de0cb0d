/*
 * Because whence is @Required, input without whence fails to decode, despite its default of 42.
 */
package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ResidentIncreaseBetRequest(
    val bet: Double,
    val bonusId: Long,
    val gameId: String,
    val lng: String,
    @Required
    val whence: Int = 42
)
