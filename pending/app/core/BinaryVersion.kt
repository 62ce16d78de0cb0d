/*
 * Holds a version as a list of integers, with the first three exposed as major, minor and patch
 * (-1 when absent) and the rest as a separate list. Equality and hashing use all of them, while
 * isAtLeast compares only the first three.
 */
package app.core

abstract class BinaryVersion(
    private vararg val components: Int
) {
    // x.y.z | x.y | x
    val major: Int = ArgUtil.getOrNull(components, 0) ?: -1
    val minor: Int = ArgUtil.getOrNull(components, 1) ?: -1
    val patch: Int = ArgUtil.getOrNull(components, 2) ?: -1

    /**
     * Any version numbers after the third number.
     * [additionalComponents] are not compared by [isAtLeast].
     */
    val additionalComponents: List<Int> = if (components.size > 3) {
        if (components.size > 1024) {
            val message = "BinaryVersion with length more than 1024 are not supported. " +
                    "Provided length ${components.size}."
            Logger2.illegalArgument(message)
            throw IllegalArgumentException(message)
        }
        IntArrayList(components).subList(3, components.size).toList()
    } else emptyList()

    /**
     * Compares field by field: 1.4.0 checked against (1, 3, 9) returns true at the minor step
     * without looking at patch.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        return when {
            this.major > major -> true
            this.major < major -> false
            this.minor > minor -> true
            this.minor < minor -> false
            else -> this.patch >= patch
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === null || javaClass != other.javaClass) return false
        other as BinaryVersion

        return major == other.major && minor == other.minor && patch == other.patch &&
                additionalComponents == other.additionalComponents

    }

    override fun hashCode(): Int {
        var h = major
        // Each step adds h*31 to h, so h becomes 32*h plus the next field.
        h += (h * 31) + minor
        h += (h * 31) + patch
        h += (h * 31) + additionalComponents.hashCode()
        return h
    }

    override fun toString(): String {
        val list = mutableListOf<Int>()
        // Stops at the first -1, so components (2, -1, 5) print as "2"; an empty array or a
        // leading -1 gives "unknown".
        for (i in components) if (i != -1) list += i else break
        return if (list.isEmpty()) "unknown" else list.joinToString(".")
    }
}
