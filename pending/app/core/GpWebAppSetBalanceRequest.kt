/*
 * Serializes an account id and balance under the JSON keys "AccountId" and "Balance", plus an
 * "event" field that getEventName returns.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GPWebAppSetBalance(
    @SerialName("AccountId") val accountId: Long,
    @SerialName("Balance") val balance: Double,
    @SerialName("event") private val eventName: String = "GPWebAppSetBalance",
) : UrlBuilder() {

    override fun getEventName(): String {
        return eventName
    }
}
