/*
 * Loads an item by id from the repository, always at medium fetch priority, passing the caller's
 * continuation through.
 */
package app.core;

import java.io.Serializable;

public final class PriorityFetcher {
    public final Repository2 repository;

    public PriorityFetcher(Repository2 repository2) {
        this.repository = repository2;
    }

    public static Serializable fetch(PriorityFetcher fetcher, long id, SuspendContinuation cVar) {
        FetchPriority priority = FetchPriority.MEDIUM;
        return fetcher.repository.load(id, priority, cVar);
    }
}
