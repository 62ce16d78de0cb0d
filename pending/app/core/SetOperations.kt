/*
 * Companion helpers that build new LinkedHashSet results for removing or adding one element or
 * many, keeping the iteration order of the source set.
 */
package app.core

import kotlin.collections.CollectionsKt

public open class SetOperations : SetFactories(0) {

	public companion object {

		@JvmStatic
		public fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
			// Capacity comes from mapCapacity of the source size, since the result can hold at
			// most that many items.
			val result: LinkedHashSet<T> = LinkedHashSet<T>(mapCapacity(set.size))
			// only the first element equal to [element] is left out
			var removed: Boolean = false
			for (item in set) {
				if (!removed && item == element) {
					removed = true
				} else {
					result.add(item)
				}
			}
			return result
		}

		@JvmStatic
		public fun <T> minus(set: Set<T>, elements: Iterable<T>): Set<T> {
			val other: Collection<T> = ListUtils.asCollection(elements)
			// With nothing to remove, the source set goes straight to CollectionsKt.v0 and no copy
			// is made here.
			if (other.isEmpty()) return CollectionsKt.v0(set)
			// When the removal collection is a Set, each source item is tested with its contains
			// and kept in order. Otherwise the source is copied and removeAll drops every item
			// equal to one in the collection.
			if (other is Set<*>) {
				val result: LinkedHashSet<T> = LinkedHashSet<T>()
				for (item in set) {
					if (!other.contains(item)) {
						result.add(item)
					}
				}
				return result
			} else {
				val result: LinkedHashSet<T> = LinkedHashSet<T>(set)
				result.removeAll(other)
				return result
			}
		}

		@JvmStatic
		public fun <T> plus(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
			// Capacity is sized for the combined count when elements is a Collection, else for
			// twice the source size. For example, 3 items plus a 2-item list gives mapCapacity(5).
			// Duplicates collapse, so the result can be smaller than that.
			val result: LinkedHashSet<T> = LinkedHashSet<T>(mapCapacity(if (elements is Collection<*>) set.size + elements.size else set.size * 2))
			result.addAll(set)
			ListUtils.addAllTo(elements, result)
			return result
		}

		@JvmStatic
		public fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
			// If element is already present, the result is just an equal copy of the set.
			val result: LinkedHashSet<T> = LinkedHashSet<T>(mapCapacity(set.size + 1))
			result.addAll(set)
			result.add(element)
			return result
		}
	}

}
