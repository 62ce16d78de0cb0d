/*
 * Holds one MultiTypeHelper, created with the argument 20 at construction.
 */
package app.core;

public final class LruCacheHolder {
    public final MultiTypeHelper cache;

    public LruCacheHolder() {
        this.cache = new MultiTypeHelper(20);
    }
}
