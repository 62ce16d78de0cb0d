/*
 * Wraps a session id; toString prints it under the name SessionDetails.
 */
package app.core

data class SessionDetails2(val sessionId: String) {
    override fun toString(): String = "SessionDetails(sessionId=$sessionId)"
}
