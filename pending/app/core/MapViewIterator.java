/*
 * Read-only iterator adapter. Mode 0 yields the keys and mode 1 the values from an iterator of
 * Map.Entry, and mode 2 yields the GroupItem elements of an ItemGroup's items. hasNext delegates
 * unchanged in every mode, and remove always throws UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapViewIterator implements Iterator, ReadOnlyMarker {
    public final int mode;
    public final Iterator iterator;

    /**
     * For modes 0 and 1 the iterator must yield Map.Entry objects, or next fails with a
     * ClassCastException.
     */
    public MapViewIterator(Iterator iterator, int mode) {
        this.mode = mode;
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((Map.Entry) this.iterator.next()).getKey();
            case 1:
                return ((Map.Entry) this.iterator.next()).getValue();
            default:
                return (GroupItem) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Fixes mode 2 and iterates the group's own items list, so next casts each item to GroupItem.
     */
    public MapViewIterator(ItemGroup group) {
        this.mode = 2;
        this.iterator = group.items.iterator();
    }
}
