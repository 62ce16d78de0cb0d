/*
 * Wraps a ShowAuthenticationFailedEvent as a value: equality is delegated to the wrapped event,
 * and the hash is taken from that event's eventName.
 */
package app.core

class AuthenticationFailedEvent(
    val event: ShowAuthenticationFailedEvent
) : ExtendedMarker2 {
override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val that: AuthenticationFailedEvent
        if (other !is AuthenticationFailedEvent) {
            return false
        }
        that = other
        if (this.event != that.event) {
            return false
        }
        return true
    }

override fun hashCode(): Int {
        // Only eventName is hashed, so two wrapped events that are equal must also have equal
        // eventName values, or equal wrappers would hash differently.
        val result =  this.event.eventName.hashCode()
        return result
    }

override fun toString(): String {
        return "OnShowAuthenticationFailed(event=" + this.event + ")"
    }
}
