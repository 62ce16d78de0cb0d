/*
 * Process-wide singleton that looks up `AppState` values by string key in a `BoundedCache` built
 * with 20.
 */
package app.core;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final BoundedCache cache = new BoundedCache(20);

    public final AppState get(String str) {
        // A null key returns null without touching the cache.
        if (str == null) {
            return null;
        } 

        return (AppState) this.cache.get(str);
    }
}
