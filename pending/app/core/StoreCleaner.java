/*
 * Empties every collection in the content repository's cache, then sets clearedState to true so
 * observers of that state learn the cache was wiped.
 */
package app.core;

public final class StoreCleaner {
    public final ContentRepository store;

    public StoreCleaner(ContentRepository store) {
        // A null repository fails here, at construction, not later in clearAll.
        store.getClass();
        this.store = store;
    }

    public final void clearAll() {
        ContentCache cache = this.store.cache;
        cache.observers.clear();
        cache.items.clear();
        cache.sections.clear();
        cache.pages.clear();
        cache.observers.clear();
        cache.filters.clear();
        cache.tags.clear();
        cache.extras.clear();
        ObservableState clearedState = cache.clearedState;
        Boolean updated = Boolean.TRUE;
        clearedState.getClass();
        // The flag is set only after all the clears, so anything reacting to it sees empty
        // collections.
        clearedState.setValue(updated);
    }

}
