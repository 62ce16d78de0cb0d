/*
 * Serializes an account id, a language code and a whence value under the JSON keys shown.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryGetActiveGameRequest(
    @SerialName("AccountId") val accountId: Long,
    @SerialName("Lng") val lng: String,
    @SerialName("whence") val whence: Int,
) {
    /**
     * When whence is omitted, this constructor fills it with 42.
     */
    constructor(accountId: Long, lng: String) : this(accountId, lng, 42)
}
