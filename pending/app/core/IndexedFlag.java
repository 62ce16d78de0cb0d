/*
 * A FlagBase built from an index and a boolean state, adding nothing of its own.
 */
package app.core;

public final class IndexedFlag extends FlagBase {
    public IndexedFlag(int index, boolean state) {
        super(index, state);
    }
}
