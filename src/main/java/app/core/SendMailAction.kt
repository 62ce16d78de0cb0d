/*
 * Data class whose equality and hash depend only on uri.
 */
package app.core

data class SendMailAction(val uri: String) : ExternalAction {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else when (other) {
            !is SendMailAction -> false
            else -> uri == other.uri
        }
    }

    override fun hashCode(): Int = uri.hashCode()
    override fun toString(): String = "SendMailAction(uri=$uri)"
}
