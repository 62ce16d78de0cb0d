/*
 * Iterates one of two set shapes, chosen by kind. Kind 0 walks the window start..end of an
 * IndexedSubSet's backing elements. Any other kind walks a PackedTable reached through a
 * SetWrapper's delegate and looks each value up from its packed code. remove is not supported for
 * either kind.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {

    public final int kind;
    /**
     * Counts the elements already returned, starting from 0.
     */
    public int index;
    public final AbstractSet source;

    public SetIterator(AbstractSet abstractSet, int kind) {
        this.kind = kind;
        this.source = abstractSet;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                IndexedSubSet subSet = (IndexedSubSet) this.source;
                // The window holds end - start elements, and index runs from 0 up to that count.
                return this.index < subSet.end() - subSet.start();
            default:
                SetWrapper wrapper = (SetWrapper) this.source;
                PackedTable table = (PackedTable) wrapper.delegate;
                return this.index < table.size;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                IndexedSubSet subSet = (IndexedSubSet) this.source;
                // Past the end of the window this falls through to Failures.noSuchElement().
                if (this.index < subSet.end() - subSet.start()) {
                    int current = this.index;
                    this.index = current + 1;
                    // Example: with start = 3 and end = 5, the calls return elements[3] and then
                    // elements[4].
                    return subSet.backing.elements[subSet.start() + current];
                }
                Failures.noSuchElement();
                return null;
            default:
                SetWrapper wrapper = (SetWrapper) this.source;
                int position = this.index;
                this.index = position + 1;
                PackedTable table = (PackedTable) wrapper.delegate;
                // Only the low five bits of the code select the value; for example a code of 37
                // looks up valueAt(5).
                return table.valueAt(table.codes[position] & 31);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
