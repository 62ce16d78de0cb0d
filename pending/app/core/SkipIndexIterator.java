/*
 * Wraps an Iterator in one of two read-only behaviours chosen by the constructor: dropping leading
 * elements or numbering elements from zero. The drop happens lazily inside the first hasNext or
 * next call, not at construction. remove always throws UnsupportedOperationException.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;

import kotlin.collections.IndexedValue;

/**
 * Mode 0 skips the first {@code counter} elements of a drop sequence;
 * mode 1 pairs each element with its running index.
 */
public final class SkipIndexIterator implements Iterator, ReadOnlyMarker {
    public final int mode;
    public final Iterator iterator;
    /**
     * In mode 0 this is the number of elements still to skip. In mode 1 it is the next index,
     * starting at 0 from the field default.
     */
    public int counter;

    public SkipIndexIterator(DropSequence sequence) {
        this.mode = 0;
        this.iterator = sequence.sequence.iterator();
        this.counter = sequence.count;
    }

    public SkipIndexIterator(Iterator iterator) {
        this.mode = 1;
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.mode;
        Iterator iterator = this.iterator;
        switch (i) {
            case 0:
                // Example: a count of 2 over a, b, c skips a and b here, so the first next returns
                // c. A count of 0 or less skips nothing.
                while (this.counter > 0 && iterator.hasNext()) {
                    iterator.next();
                    this.counter--;
                }
                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        int i = this.mode;
        Iterator iterator = this.iterator;
        switch (i) {
            case 0:
                while (this.counter > 0 && iterator.hasNext()) {
                    iterator.next();
                    this.counter--;
                }
                return iterator.next();
            default:
                int index = this.counter;
                this.counter = index + 1;
                // After Integer.MAX_VALUE elements the increment wraps to a negative value, which
                // is reported as an index overflow rather than returned as an index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(index, iterator.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
