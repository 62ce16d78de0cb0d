/*
 * Holds two strings and compares them by value in order, so ("a", "b") and ("b", "a") are not
 * equal; toString joins them as first:second.
 */
package app.core

class StringPair2(
    val first: String,
    val second: String
) : SupportUtils() {

    override fun hashCode(): Int {
        return 31 * first.hashCode() + second.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair2) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun toString(): String {
        return "$first:$second"
    }
}
