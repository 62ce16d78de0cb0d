/*
 * Serializable web-app event carrying a freeze flag and an optional account id, with its own name
 * as the default event name.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GPWebAppSetFreezeAccount(
    val freeze: Boolean,
    val accountId: Int? = null,
    override val eventName: String = "GPWebAppSetFreezeAccount",
) : WebAppEvent() {
    companion object
}
