/*
 * Exposes one slot of a builder's parallel key and value arrays as a mutable map entry, addressed
 * by index. The builder's modCount is captured when the entry is created. Every key, value or
 * setValue access checks it first, so the entry throws ConcurrentModificationException once the
 * builder has changed. setValue writes directly into the builder's values array, allocating it on
 * first use.
 */
package app.core

import java.util.ConcurrentModificationException

/**
 * Entry view over a single slot of an [ImmutableMapBuilder].
 * */
class MapEntryView(
    val map: ImmutableMapBuilder,
    val index: Int
) : MutableMap.MutableEntry<Any?, Any?> {

    // remember the modCount of the backing map, check it on access to the key/value
    val expectedModCount = map.modCount

    override val key: Any?
        get() {
            checkForComodification()
            return map.keysArray[index]
        }

    override val value: Any?
        get() {
            checkForComodification()
            // The !! throws when the builder has not yet allocated its values array.
            return map.valuesArray!![index]
        }

    override fun setValue(newValue: Any?): Any? {
        checkForComodification()
        map.checkIsMutable()
        // The values array is allocated lazily with the keys array's length, so the index is valid
        // in both.
        if (map.valuesArray == null) {
            val size = map.keysArray.size
            require(size >= 0) { "capacity must be non-negative." }
            map.valuesArray = arrayOfNulls(size)
        }

        // This method itself does not touch modCount, so the entry stays usable after writing.
        val oldValue = map.valuesArray!![index]
        map.valuesArray!![index] = newValue
        return oldValue
    }

    override fun toString(): String {
        return "$key=$value"
    }

    /**
     * Follows the Map.Entry contract: key hash xor value hash, with null counting as 0.
     */
    override fun hashCode(): Int {
        val keyHashCode = key?.let() { it.hashCode() } ?: 0
        val valueHashCode = value?.let() { it.hashCode() } ?: 0
        return keyHashCode xor valueHashCode
    }

    /**
     * Equal to any Map.Entry whose key and value both compare equal, not only to other
     * MapEntryView instances.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Map.Entry<*, *>) {
            if (other.key == key && other.value == value)
                return true
        }

        return false
    }

    fun checkForComodification() {
        if (map.modCount != expectedModCount)
            throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
    }
}
