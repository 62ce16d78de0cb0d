/*
 * Two-string key whose equality, hash and key string all use both parts in order, so ("a","b") and
 * ("b","a") differ.
 */
package app.core

class CompositeKey(val first: String, val second: String) : DrawableUtils(17) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CompositeKey && first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toKeyString(): String {
        return "$first:$second"
    }
}
