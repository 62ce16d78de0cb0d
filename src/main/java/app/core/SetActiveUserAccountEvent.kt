/*
 * Serializable web-app event carrying the account id to make active, with a fixed default event
 * name. toString reports both fields.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SetActiveUserAccountEvent(
    @SerialName("AccountId") val accountId: Long,
    @SerialName("EventName") override val eventName: String = "GPWebAppSetActiveUserAccount"
) : WebAppEvent() {
    override fun toString(): String =
        "GPWebAppSetActiveUserAccount(accountId=$accountId, eventName=$eventName)"
}
