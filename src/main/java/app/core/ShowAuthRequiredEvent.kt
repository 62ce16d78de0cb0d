/*
 * Defines a serializable web-app event whose name defaults to GPWebAppShowAuthenticationRequired.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ShowAuthRequiredEvent(
    override val eventName: String = "GPWebAppShowAuthenticationRequired"
) : WebAppEvent() {

    override fun toString(): String {
        return "GPWebAppShowAuthenticationRequired(eventName=$eventName)"
    }
}
