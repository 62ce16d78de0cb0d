/*
 * Holds a single FileStore reference that is fixed at construction.
 */
package app.core;

public final class StateHolder6 {
    public final FileStore store;

    public StateHolder6(FileStore store) {
        this.store = store;
    }
}
