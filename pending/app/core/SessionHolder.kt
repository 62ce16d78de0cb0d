/*
 * Pairs a SessionKey with an optional SessionSource. Equality and hash use only the session, so
 * the source never affects matching.
 */
package app.core

class SessionHolder(val session: SessionKey, val source: SessionSource?) {
    override fun equals(other: Any?): Boolean {
        if (other is SessionHolder) {
            if (session == other.session) return true
        }
        return false
    }

    override fun hashCode(): Int {
        return session.hashCode()
    }
}
