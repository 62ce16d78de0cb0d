/*
 * Index-based iterator over one of three sources chosen by mode: keys (0) or values (1) of an
 * AnimatorCollection, or elements of ArrayItems (2). The size comes from the source's count at
 * construction. remove deletes through the source's removeAt and moves index and size back
 * together, so iteration carries on over the elements not yet visited.
 */
package app.core;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, ReadOnlyMarker {
    public int index;
    public boolean canRemove;
    /**
     * Read once at construction, so changes made to the source other than through remove are not
     * seen.
     */
    public int size;
    public int mode;
    public Object source;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        int i = this.index;
        int mode = this.mode;
        Object source = this.source;
        Object element = mode != 0 ? mode != 1 ? ((ArrayItems) source).elements[i] : ((AnimatorCollection) source).valueAt(i) : ((AnimatorCollection) source).keyAt(i);
        this.index++;
        this.canRemove = true;
        return element;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            CoroutineErrors.illegalState("Call next() before removing an element.");
            return;
        }
        // Moving index back and shrinking size by one keeps size minus index equal to the
        // unvisited count: index 3 and size 5 become 2 and 4, still two left.
        int i = this.index - 1;
        this.index = i;
        int mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                ((AnimatorCollection) source).removeAt(i);
                break;
            case 1:
                ((AnimatorCollection) source).removeAt(i);
                break;
            default:
                ((ArrayItems) source).removeAt(i);
                break;
        }
        this.size--;
        this.canRemove = false;
    }

    public IndexedIterator(AnimatorCollection animatorCollection, int mode) {
        this(animatorCollection.count);
        this.mode = mode;
        this.source = animatorCollection;
    }

    public IndexedIterator(ArrayItems items) {
        this(items.count);
        this.mode = 2;
        this.source = items;
    }

    /**
     * Leaves mode 0 and source null, so the other constructors must set both before next is
     * called.
     */
    public IndexedIterator(int size) {
        this.size = size;
    }
}
