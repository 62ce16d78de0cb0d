/*
 * Holds optional text labels for the day, hour, minute and second parts of a small timer, with
 * equality written out by hand. Two instances are equal when all four labels match, and null
 * matches null.
 */
package app.core

class DsAggregatorSmallTimerLabels(
    val days: String?,
    val hours: String?,
    val minutes: String?,
    val seconds: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsAggregatorSmallTimerLabels) return false

        if (days != other.days) return false
        if (hours != other.hours) return false
        if (minutes != other.minutes) return false
        if (seconds != other.seconds) return false

        return true
    }

    override fun hashCode(): Int {
        // Null labels count as 0, and each later field is added after multiplying by 31, so four
        // null labels hash to 0.
        var result = days?.hashCode() ?: 0
        result = 31 * result + (hours?.hashCode() ?: 0)
        result = 31 * result + (minutes?.hashCode() ?: 0)
        result = 31 * result + (seconds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DsAggregatorSmallTimerLabels(days=$days, hours=$hours, minutes=$minutes, seconds=$seconds)"
    }
}
