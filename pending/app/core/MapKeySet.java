/*
 * Presents the values of an index-based map as a Collection view. Queries, removals and iteration
 * go straight to the backing map, so changes show on both sides. Membership uses indexOfValue and
 * valueAt, so elements are the map's values, not its keys. Adding is refused because the view has
 * no key to store a new value under.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet implements Collection {
    public final AnimatorCollection map;

    public MapKeySet(AnimatorCollection map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        // True if any index holds an equal value, so a value stored under several keys still
        // counts as present.
        return this.map.indexOfValue(o) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Returns true for an empty argument collection.
        Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object o) {
        IndexedMap map = this.map;
        // Removes only the single index that indexOfValue reports, so copies of the value under
        // other keys remain.
        int index = map.indexOfValue(o);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        IndexedMap map = this.map;
        int i = 0;
        int size = map.count;
        while (i < size) {
            if (elements.contains(map.valueAt(i))) {
                map.removeAt(i);
                // After removeAt, the later entries shift down one place. Stepping i back and
                // shrinking size makes the loop re-examine the entry that moved into slot i.
                // Example: for values [a, b, c], removing a sets i to -1, then back to 0, with
                // size 2, so b is checked next.
                i--;
                size--;
                changed = true;
            }
            i++;
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean changed = false;
        IndexedMap map = this.map;
        int i = 0;
        int size = map.count;
        while (i < size) {
            // Uses the same step-back pattern as removeAll, with the membership test inverted.
            if (!elements.contains(map.valueAt(i))) {
                map.removeAt(i);
                i--;
                size--;
                changed = true;
            }
            i++;
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray(Object[] destinationArray) {
        IndexedMap map = this.map;
        int size = map.count;
        // Reuses the caller's array when it is large enough. Otherwise it allocates a new array of
        // the same component type, exactly size long.
        Object[] array = destinationArray.length >= size ? destinationArray : (Object[]) Array.newInstance(destinationArray.getClass().getComponentType(), size);
        for (int i = 0; i < size; i++) {
            array[i] = map.valueAt(i);
        }
        if (array.length > size) {
            // When the array is longer than the data, a null right after the last element marks
            // the end, as the Collection contract asks.
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        IndexedMap map = this.map;
        int size = map.count;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = map.valueAt(i);
        }
        return result;
    }

}
