/*
 * Holds the horizontal alignment for the minimized and expanded states, equal by both values.
 * Leaving expandedAlignment out reuses the minimized one, and alwaysMinimize stays fixed at false.
 */
package app.core

class AttachedState(
    val minimizedAlignment: HorizontalBias = AlignmentDefaults.horizontal,
    val expandedAlignment: HorizontalBias = minimizedAlignment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedState) return false

        if (minimizedAlignment != other.minimizedAlignment) return false
        if (expandedAlignment != other.expandedAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        // The seed is the hash of the fixed false flag, which toString also prints.
        var result = false.hashCode()
        result = HashUtils.mixFloat(result * 31, minimizedAlignment.bias, 31)
        result += expandedAlignment.bias.hashCode()
        return result
    }

    override fun toString(): String {
        return "Attached(alwaysMinimize=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
    }
}
