/*
 * Base for elements whose size is fixed at construction; the same size is also passed to the
 * superclass, together with a true flag.
 */
package app.core;

public abstract class IndexedSizeBase extends SizedElement {
    public final int size;

    public IndexedSizeBase(int i) {
        super(i, true);
        this.size = i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
