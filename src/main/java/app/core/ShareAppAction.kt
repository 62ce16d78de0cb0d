/*
 * DialogMessage carrying a share link; two instances are equal only when their links match, and
 * toString prints ShareApp.
 */
package app.core

class ShareAppAction(val link: String) : DialogMessage {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareAppAction) return false
        if (link != other.link) return false
        return true
    }

    override fun hashCode(): Int {
        return link.hashCode()
    }

    override fun toString(): String = "ShareApp(link=$link)"
}
