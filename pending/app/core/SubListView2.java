/*
 * A window onto a parent CompactImmutableList, given by an offset and a length. Reads are shifted
 * by the offset and forwarded to the parent, and the view reports the parent's backing array with
 * its own start and end inside it. Nested sub-lists are cut from the parent directly, so they
 * don't stack offsets through chains of views.
 */
package app.core;

import java.util.List;

public final class SubListView2 extends CompactImmutableList {
    public final transient int length;
    public final transient int offset;
    public final CompactImmutableList parent;

    @Override
    public final Object get(int i) {
        // The index is checked against this view's length, not the parent's: with offset 2 and
        // length 3, get(1) reads parent index 3, and get(3) fails.
        IndexChecks.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int arrayEnd() {
        // With a parent starting at array index 0, offset 2 and length 3, the view covers array
        // positions 2 up to 5.
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    public final List subList(int i, int i2) {
        return subListUnchecked(i, i2);
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final CompactImmutableList subListUnchecked(int i, int i2) {
        // Bounds are checked against this view, then shifted by the offset and passed to the
        // parent: subList(0, 2) with offset 2 asks the parent for 2 to 4.
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return (CompactImmutableList) this.parent.subList(i + i3, i2 + i3);
    }

    public SubListView2(CompactImmutableList parentList, int i, int i2) {
        super(1);
        this.parent = parentList;
        this.offset = i;
        this.length = i2;
    }
}
