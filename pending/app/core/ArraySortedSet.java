/*
 * Immutable sorted set backed by a FrozenList kept in comparator order. Navigation uses binary
 * search: lowerBoundIndex and upperBoundIndex turn Collections.binarySearch results into insertion
 * indexes, and ceiling, higher, floor and lower read the element at that index or just before it,
 * returning null when the index falls off either end. containsAll and equals walk the list and a
 * collection with the same comparator in lockstep, and fall back to per-element checks otherwise.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ArraySortedSet extends FrozenSortedSet {
    public static final ArraySortedSet EMPTY;

    public final transient FrozenList elements;

    static {
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        EMPTY = new ArraySortedSet(ImmutableArray.EMPTY, NaturalOrder.INSTANCE);
    }

    public ArraySortedSet(FrozenList elements, Comparator comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public FrozenList asList() {
        return elements;
    }

    @Override
    public int copyIntoArray(Object[] objectArray) {
        return elements.copyIntoArray(objectArray);
    }

    @Override
    public Object ceiling(Object object) {
        // Example with elements [10, 20, 30]: ceiling(20) gets index 1 and returns 20, ceiling(25)
        // gets insertion point 2 and returns 30, and ceiling(35) gets 3, which equals size, so it
        // returns null.
        int index = lowerBoundIndex(object, true);
        Object result = null;
        if (index != elements.size()) {
            result = elements.get(index);
        }
        return result;
    }

    @Override
    public boolean contains(Object object) {
        boolean result = false;
        // A null argument, or one the comparator rejects with a ClassCastException, yields false
        // instead of an exception.
        if (object != null) {
            try {
                if (Collections.binarySearch(this.elements, object, this.comparator) >= 0) {
                    result = true;
                }
            } catch (ClassCastException ignored) {
            }
        }
        return result;
    }

    @Override
    public boolean containsAll(Collection collection) {
        // A counted collection is replaced by its element set, so an element that repeats is
        // checked once.
        if (collection instanceof CountedCollection) {
            collection = ((CountedCollection) collection).elementSet();
        }
        // The lockstep walk runs only when SortedCollections.hasSameComparator accepts the
        // collection and it has more than one element; otherwise the superclass check decides.
        if (SortedCollections.hasSameComparator(this.comparator, (Collection) collection)
                && ((Collection<?>) collection).size() > 1) {
            FrozenListIterator iterator = (FrozenListIterator) frozenIterator();
            Iterator collectionIterator = ((Iterable<?>) collection).iterator();
            if (!iterator.hasNext()) {
                return false;
            } else {
                Object next = collectionIterator.next();
                Object setNext = iterator.next();

                try {
                    // Merge walk over two sequences in the same order. A set element below the
                    // current collection element is skipped. An equal one advances the collection,
                    // and the answer is true once the collection runs out. A greater one means the
                    // collection element is absent. Example: set [1, 3, 5] with collection [3, 5]
                    // skips 1, matches 3 and 5, and returns true; collection [3, 4] stops at 5 > 4
                    // and returns false.
                    while (true) {
                        int comparison = this.comparator.compare(setNext, next);
                        if (comparison < 0) {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                            setNext = iterator.next();
                        } else {
                            if (comparison == 0) {
                                if (!collectionIterator.hasNext()) {
                                    return true;
                                }
                                next = collectionIterator.next();
                                continue;
                            }
                            if (comparison > 0) {
                                break;
                            }
                        }
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                    return false;
                }

                return false;
            }
        } else {
            return super.containsAll((Collection) collection);
        }
    }

    @Override
    public Iterator descendingIterator() {
        return this.elements.reverse().listIterator(0);
    }

    @Override
    public boolean equals(Object object) {
        if (object != this) {
            if (object instanceof Set) {
                Set set = (Set) object;
                if (elements.size() == set.size()) {
                    if (isEmpty()) {
                        return true;
                    }

                    // A shared comparator means both sides iterate in the same order, so equality
                    // is an element-by-element compare. A null element, a non-zero comparison, a
                    // ClassCastException or the other iterator running short all give false.
                    if (SortedCollections.hasSameComparator(this.comparator, (Collection) set)) {
                        Iterator collectionIterator = set.iterator();

                        try {
                            FrozenListIterator iterator = (FrozenListIterator) frozenIterator();

                            Object next;
                            Object collectionNext;
                            do {
                                if (!iterator.hasNext()) {
                                    return true;
                                }

                                next = iterator.next();
                                collectionNext = collectionIterator.next();
                            } while (collectionNext != null && this.comparator.compare(next, collectionNext) == 0);

                            return false;
                        } catch (ClassCastException | NoSuchElementException ignored) {
                            return false;
                        }
                    }

                    // With different comparators, equal sizes plus containment of every element of
                    // the other set decide equality.
                    return this.containsAll((Collection) set);
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public Object first() {
        if (!isEmpty()) {
            return elements.get(0);
        } else {
            CollectionErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public Object floor(Object object) {
        // The inclusive upper bound minus one is the last element not above the argument. With
        // [10, 20, 30], floor(20) gets 2 - 1 = 1 and returns 20, and floor(5) gets 0 - 1 = -1 and
        // returns null.
        int index = upperBoundIndex(object, true) - 1;
        Object result = null;
        if (index != -1) {
            result = elements.get(index);
        }
        return result;
    }

    @Override
    public Object higher(Object object) {
        // Exclusive lower bound: higher(20) on [10, 20, 30] gets 2 and returns 30.
        int index = lowerBoundIndex(object, false);
        Object result = null;
        if (index != elements.size()) {
            result = elements.get(index);
        }
        return result;
    }

    @Override
    public Object[] internalArray() {
        return elements.internalArray();
    }

    @Override
    public int internalArrayStart() {
        return elements.internalArrayStart();
    }

    @Override
    public int internalArrayEnd() {
        return elements.internalArrayEnd();
    }

    @Override
    public Object last() {
        if (!isEmpty()) {
            return elements.get(elements.size() - 1);
        } else {
            CollectionErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public Object lower(Object object) {
        // Exclusive upper bound minus one: lower(20) on [10, 20, 30] gets 1 - 1 = 0 and returns
        // 10.
        int index = upperBoundIndex(object, false) - 1;
        Object result = null;
        if (index != -1) {
            result = elements.get(index);
        }
        return result;
    }

    @Override
    public boolean isPartialView() {
        return elements.isPartialView();
    }

    @Override
    public FrozenIterator frozenIterator() {
        return elements.listIterator(0);
    }

    @Override
    public int size() {
        return elements.size();
    }

    /**
     * Returns the half-open index range [i, i2) as a set with the same comparator. The full range
     * returns this set, and an empty or inverted range returns an empty set. Any other range
     * returns a view over elements.subList; for example, subSet(1, 3) of [10, 20, 30] holds [20,
     * 30].
     */
    public final ArraySortedSet subSet(int i, int i2) {
        if (i == 0 && i2 == this.elements.size()) {
            return this;
        }
        Comparator comparator = this.comparator;
        if (i >= i2) {
            if (NaturalOrder.INSTANCE != comparator) {
                return new ArraySortedSet(ImmutableArray.EMPTY, comparator);
            }
            return EMPTY;
        }
        return new ArraySortedSet(this.elements.subList(i, i2), comparator);
    }

    public final int upperBoundIndex(Object object, boolean inclusive) {
        // getClass throws a NullPointerException for a null argument before any search.
        object.getClass();
        int index = Collections.binarySearch(this.elements, object, this.comparator);
        if (index >= 0) {
            // Found at index k: the inclusive bound is k + 1, just past the match, and the
            // exclusive bound is k. Not found: binarySearch returned -p - 1, and ~index recovers
            // the insertion point p.
            return inclusive ? index + 1 : index;
        } else {
            return ~index;
        }
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    public final int lowerBoundIndex(Object object, boolean inclusive) {
        object.getClass();
        int index = Collections.binarySearch(this.elements, object, this.comparator);
        if (index >= 0) {
            // Found at index k: inclusive gives k and exclusive gives k + 1. Not found: 25 in [10,
            // 20, 30] searches to -3, and ~(-3) is 2.
            return inclusive ? index : index + 1;
        } else {
            return ~index;
        }
    }
}
