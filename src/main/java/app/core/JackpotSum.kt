/*
 * Four optional strings, hour, day, week and month, serialized under keys HY, DY, WY and MY;
 * missing keys give null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JackpotSum(
    @SerialName("HY") val hour: String? = null,
    @SerialName("DY") val day: String? = null,
    @SerialName("WY") val week: String? = null,
    @SerialName("MY") val month: String? = null
)
