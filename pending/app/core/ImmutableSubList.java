/*
 * A view of length elements of a parent list, starting at offset and sharing the parent's backing
 * array.
 */
package app.core;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final transient int offset;
    public final ImmutableListBase parent;

    public ImmutableSubList(ImmutableListBase parent, int offset, int length) {
        super(2);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        IndexPreconditions.checkElementIndex(index, this.length);
        // The index is checked against this view's length before it is shifted by offset into the
        // parent.
        return this.parent.get(index + this.offset);
    }

    @Override
    public int internalEnd() {
        // Positions are absolute in the backing array: the start is the parent's start plus
        // offset, and the end adds length to that.
        return this.parent.internalStart() + this.offset + this.length;
    }

    @Override
    public int internalStart() {
        return this.parent.internalStart() + this.offset;
    }

    @Override
    public Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int i = this.offset;
        // Bounds are checked against this view and then shifted, so the new view is cut from the
        // parent directly; with offset 3, subList(1, 3) asks the parent for 4 to 6.
        return this.parent.subList(fromIndex + i, toIndex + i);
    }
}
