/*
 * Window of length elements starting at offset in another o4m, sharing its backing array instead
 * of copying. Indexes are checked against length, then shifted by offset; for offset 2 and length
 * 3, get(1) reads source.get(3) and subList(1, 3) becomes source.subList(3, 5).
 */
package app.core;

import app.core.o4m;
import app.core.u03;

public final class SubListView extends o4m {
    public final o4m source;
    public final transient int offset;
    public final transient int length;

    public SubListView(o4m list, int offset, int length) {
        super(0);
        this.source = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        u03.S(index, this.length);
        return this.source.get(index + this.offset);
    }

    // backing array of the parent list
    @Override
    public final Object[] k() {
        return this.source.k();
    }

    // start index within the backing array
    @Override
    public final int l() {
        return this.source.l() + this.offset;
    }

    // end index within the backing array
    @Override
    public final int m() {
        return this.source.l() + this.offset + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final o4m subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length, then the source list resolves the shifted
        // range itself.
        u03.T(fromIndex, toIndex, this.length);
        o4m object = this.source;
        int start = this.offset;
        return object.subList(fromIndex + start, toIndex + start);
    }
}
