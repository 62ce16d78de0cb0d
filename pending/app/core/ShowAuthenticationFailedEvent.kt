/*
 * Web-app event holding only an event name, which falls back to a fixed default when the decoded
 * input lacked it. Equality, hashing and text form use eventName alone, so the base requestId
 * never affects equals.
 */
package app.core

@kotlinx.serialization.Serializable
class ShowAuthenticationFailedEvent(
    seenMask: Int,
    requestId: String?,
    eventName: String?,
) : WebAppEvent(seenMask, requestId) {

    @JvmField
    val eventName: String

    init {
        // Bit 1 marks eventName as present in the decoded input.
        if ((seenMask and 2) == 0) {
            this.eventName = "GPWebAppShowAuthenticationFailed"
        } else {
            // When bit 1 is set, a null eventName fails this cast.
            this.eventName = eventName as String
        }
    }

    override fun eventName(): String = eventName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowAuthenticationFailedEvent) return false
        if (eventName != other.eventName) return false
        return true
    }

    override fun hashCode(): Int = eventName.hashCode()

    override fun toString(): String =
        StringConcat.concat("GPWebAppShowAuthenticationFailed(eventName=", eventName, ")")

    companion object Holder {
        @JvmField
        val Companion = ShowAuthenticationFailedEventCompanion()
    }
}
