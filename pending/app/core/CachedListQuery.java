package app.core;

import java.util.List;

public final class CachedListQuery {
    public final ScreenSource source;
    public final ObjectPool cache;

    public CachedListQuery(ScreenSource screenSource) {
        this.source = screenSource;
        // The cache is created with 4 here and not read by fetchList.
        this.cache = new ObjectPool(4);
    }

    public final List fetchList(String str) {
        str.getClass();
        // The query must be non-null; the fetch goes through the retry helper.
        return (List) RetryUseCaseKt.withRetry(this.source, true, false, new FetchRequest(str, 5));
    }
}
