/*
 * Entry-set view over an ImmutableMapBuilder that reads and writes the builder directly.
 * Membership and single removal look up the key index and then compare the stored value; size,
 * emptiness and clear delegate to the map, and adding entries always throws. Mutating calls run
 * checkIsMutable first.
 */
package app.core

internal class MapEntrySet<K, V>(
    val map: ImmutableMapBuilder<K, V>
) : AbstractMapEntrySet<MutableMap.MutableEntry<K, V>>() {
    //region Collection implementation
    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        // An entry matches only if its key exists and the value at that index is equal; with the
        // map {a=1}, the entry a=2 is not contained.
        val l = map.findKeyIndex(element.key)
        return if (l < 0) false else map.valuesArray!![l] == element.value
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        map.containsAllEntries(elements)

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean =
        map.isEmpty()
    //endregion

    //region Set implementation
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }
    //endregion

    //region AbstractCollection implementation
    override fun clear() {
        map.clear()
    }

    override fun iterator(): Iterator<MutableMap.MutableEntry<K, V>> =
        MapEntryIterator(map)

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        // Mutability is checked before the lookup, so removing from a non-mutable map fails even
        // for an absent entry.
        map.checkIsMutable()
        val l = map.findKeyIndex(element.key)
        if (l >= 0 && map.valuesArray!![l] == element.value) {
            map.removeKeyAt(l)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // The check runs before delegating, so it applies even when the given collection is empty.
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }
    //endregion
}
