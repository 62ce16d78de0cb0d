/*
 * Serializable request whose userChoice defaults to a list of one 0L and whose lng has no default.
 * whence defaults to 42, and @Required makes it mandatory in decoded input despite that default.
 */
package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResidentGetActiveGameRequest(
    @SerialName("userChoice") val userChoice: List<Long> = listOf(0L),
    @SerialName("lng") val lng: String,
    @Required @SerialName("whence") val whence: Int = 42
)
