/*
 * A serializable web-app event whose name defaults to GPWebAppRefreshPage, with equality and hash
 * code based only on eventName.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class RefreshPageEvent2(override val eventName: String = GPWebAppRefreshPage) :
    WebAppEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshPageEvent2) return false

        if (eventName != other.eventName) return false

        return true
    }

    override fun hashCode(): Int {
        return eventName.hashCode()
    }

    override fun toString(): String {
        // The label stays the constant's text whatever eventName holds.
        return "GPWebAppRefreshPage(eventName=$eventName)"
    }

    companion object {
        const val GPWebAppRefreshPage = "GPWebAppRefreshPage"
    }
}
