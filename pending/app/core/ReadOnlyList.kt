/*
 * Implements read-only List queries by walking this list's own iterators, which are
 * ReadOnlyIterator and ReadOnlyListIterator instances. equals and hashCode follow the List
 * contract and are final, so a subclass cannot make them disagree. Any List with equal elements in
 * the same order compares equal.
 */
package app.core

abstract class ReadOnlyList : ReadOnlyCollection, List<Any?> {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    @Override
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else {
            if (other !is List<*>) {
                return false
            } else {
                // Sizes are compared first, so the paired iteration below never runs past the end
                // of other.
                if (this.size == other.size) {
                    val iterator = other.iterator()

                    val iterator2 = this.iterator()
                    while (iterator2.hasNext()) {
                        if (iterator2.next() != iterator.next()) {
                            return false
                        }
                    }

                    return true
                } else {
                    return false
                }
            }
        }
    }

    @Override
    final override fun hashCode(): Int {
        var hashCode = 1
        val iterator = this.iterator()
        while (iterator.hasNext()) {
            // Nulls hash as 0. For example, a list holding only null hashes to 31, and an empty
            // list hashes to 1.
            hashCode = 31 * hashCode + (iterator.next()?.hashCode() ?: 0)
        }
        return hashCode
    }

    @Override
    override fun indexOf(element: Any?): Int {
        val iterator2: Iterator<Any?> = this.iterator()
        var index = 0
        while (iterator2.hasNext()) {
            // This is a linear scan from the front, so the first match wins. It returns -1 when
            // nothing matches.
            if (iterator2.next() == element) {
                return index
            }
            ++index;
        }
        return -1
    }

    @Override
    override fun iterator(): Iterator<Any?> {
        return ReadOnlyIterator(this, 0)
    }

    @Override
    override fun lastIndexOf(element: Any?): Int {
        // The walk starts past the last element and moves backward, so the first match found is
        // the last one.
        val listIterator: ListIterator<Any?> = this.listIterator(this.size)
        while (listIterator.hasPrevious()) {
            if (listIterator.previous() == element) {
                // After previous(), nextIndex() is the index of the element just returned.
                return listIterator.nextIndex()
            }
        }
        return -1
    }

    @Override
    override fun listIterator(): ListIterator<Any?> {
        return ReadOnlyListIterator(this, 0)
    }

    @Override
    override fun listIterator(index: Int): ListIterator<Any?> {
        return ReadOnlyListIterator(this, index)
    }

    @Override
    override fun subList(
        fromIndex: Int,
        toIndex: Int
    ): List<Any?> {
        return ReadOnlySubList(this, fromIndex, toIndex)
    }
}
