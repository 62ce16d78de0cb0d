/*
 * Stores distinct elements in a layout that depends on how many there are, and the size field
 * alone decides how the elements field is read. Adding moves the storage from a single value to an
 * array and then to a LinkedHashSet, contains and iterator pick the same layout by size, and clear
 * drops back to empty.
 */
package app.core

import java.util.Collections
import java.util.LinkedHashSet

// Keeps one element as is, two to four elements in an array and more in a LinkedHashSet.
public class CompactSet<E : Any>(d: Int) : BaseIntSet<E>(0) {

    /**
     * Holds null when empty, the element itself at size 1, an array at sizes 2 to 4 and a mutable
     * set from size 5 on; it must match size, because every read casts it by size alone.
     */
    public var elements: Any? = null

    override var size: Int = 0

    override fun add(element: E): Boolean {
        val i = size
        if (i != 0) {
            val old = elements
            if (i == 1) {
                if (old == element) {
                    return false
                }
                elements = arrayOf(elements, element)
            } else if (i < 5) {
                val arr = old as Array<Any?>
                if (ArgUtil.containsElement(element, arr)) {
                    return false
                }
                // A fifth element moves the four array entries and the new one into a
                // LinkedHashSet, which keeps insertion order, so [a, b, c, d] plus e becomes a set
                // of five.
                if (size == 4) {
                    val set = LinkedHashSet<Any?>(HashCapacity.forSize(arr.size))
                    ArgUtil.addAllTo(arr, set)
                    set.add(element)
                    elements = set
                } else {
                    // Grows the array by one slot for the new element, so [a, b] plus c becomes
                    // [a, b, c] at size 3.
                    val copyOf = arr.copyOf(size + 1)
                    copyOf[copyOf.size - 1] = element
                    elements = copyOf
                }
            } else {
                if (!(old as MutableSet<Any?>).add(element)) {
                    return false
                }
            }
        } else {
            elements = element
        }
        // Reached only for a new element, because every duplicate path returns false before this.
        size++
        return true
    }

    override fun clear() {
        elements = null
        size = 0
    }

    override fun contains(element: E): Boolean {
        var z = false
        val objContains: Boolean
        if (size == 0) {
            return false
        }
        if (size == 1) {
            if (elements == element) {
                z = true
            }
            return z
        }
        val count = size
        val old = elements
        if (count < 5) {
            objContains = ArgUtil.containsElement(element, old as Array<Any?>)
        } else {
            objContains = (old as Set<*>).contains(element)
        }
        return objContains
    }

    override fun iterator(): Iterator<E> {
        val size = this.size
        return if (size == 0) {
            Collections.emptySet<E>().iterator()
        } else {
            val old = elements
            if (size == 1) {
                SingletonIterator(old, 1)
            } else if (size < 5) {
                EntryIterator(old as Array<E>)
            } else {
                (old as MutableSet<E>).iterator()
            }
        }
    }

    public companion object {
        public const val INITIAL_SIZE: Int = 0
    }
}
