/*
 * Updates one account entry in the repository's store with a new numeric value, built as a copy of
 * the existing entry. An id not present in the store is ignored.
 */
package app.core;

public final class TimeSeriesRecorder {
    public final Repository2 source;

    public TimeSeriesRecorder(Repository2 repository2) {
        this.source = repository2;
    }

    public final void record(long id, double value) {
        AccountStore store = (AccountStore) source.store;
        AccountInfo t = (AccountInfo) store.entries.get(id);
        if (t != null) {
            AccountInfo copy = AccountInfo.copy(t, value, null, 0, 8189);
            store.update(copy);
        }
    }
}
