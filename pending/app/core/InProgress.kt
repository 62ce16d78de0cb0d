/*
 * Conversion state holding the latest event; equality and hash depend only on that event.
 */
package app.core

// The direction of this state is always -1.
class InProgress(
    val latestEvent: Event
) : ConversionHolder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals an InProgress.
        if (other == null || javaClass != other.javaClass) return false
        other as InProgress
        return latestEvent == other.latestEvent
    }

    override fun hashCode(): Int = latestEvent.hashCode() - 31

    override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=-1)"
}
