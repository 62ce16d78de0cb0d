/*
 * Holds an event number, a timestamp and a set of logs, with equality, hashing and text form all
 * built from those three fields.
 */
package app.core

class FatmanLogInfo(
    @JvmField val eventNumber: Long,
    @JvmField val timestamp: Long,
    @JvmField val logs: Set<Any>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FatmanLogInfo) return false

        val info = other

        if (eventNumber != info.eventNumber) return false
        if (timestamp != info.timestamp) return false
        if (logs != info.logs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = java.lang.Long.hashCode(eventNumber)
        result = BundleHelper.mixHash(result * 31, 31, timestamp)
        // Every field mixed into the hash is also compared in equals, so equal infos always hash
        // equal; the logs hash is added last rather than multiplied in.
        result = logs.hashCode() + result
        return result
    }

    override fun toString(): String {
        return StringHelpers.startBuilder("FatmanLogInfo(eventNumber=", eventNumber, ", timestamp=").append(timestamp).append(", logs=").append(logs).append(")")
            .toString()
    }
}
