/*
 * Runs list lookups against a Room database: fetchList wraps the query string in a FetchRequest
 * and hands it to a retry helper, casting the result to List.
 */
package app.core;

import androidx.room.RoomDatabase;

import java.util.List;

public final class CachedListQuery {
    public final RoomDatabase source;
    public final ObjectPool cache;

    public CachedListQuery(RoomDatabase screenSource) {
        this.source = screenSource;
        this.cache = new ObjectPool(4);
    }

    public final List fetchList(String str) {
        // A null query fails here with NullPointerException before any database call.
        str.getClass();
        return (List) RetryUseCaseKt.withRetry(this.source, true, false, new FetchRequest(str, 5));
    }
}
