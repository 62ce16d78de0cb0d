/*
 * Iterator over a DataTable starting at a key index. It keeps an owner reference and the table's
 * count taken at creation. Removal is rejected because the backing collection is read-only.
 */
package app.core;

import java.util.Iterator;

public final class ItemIterator implements Iterator, UnusedMarker {
    public int index;
    public final DataTable iterator;
    public final int keyIndex;
    public final SharedUtils owner;
    public final int size;

    public ItemIterator(DataTable table, int keyIndex, ContainerNode containerNode, SharedUtils sharedUtils) {
        this.iterator = table;
        this.keyIndex = keyIndex;
        this.owner = sharedUtils;
        // A snapshot of the count. Rows added to the table after this iterator is created do not
        // change size.
        this.size = table.count;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
