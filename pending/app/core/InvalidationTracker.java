/*
 * Sets up table invalidation tracking for a database-like source. A TrackerDelegate receives the
 * table id lookup, the view-to-table mapping and the table names, and runs on the source's query
 * executor. Invalidated table sets go back to this object's notifyInvalidatedObservers method
 * through a function reference. The observer map and lock are kept for registering observers.
 */
package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker {

    public final ScreenSource db;
    /**
     * LinkedHashMap keeps observers in the order they were added.
     */
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final TrackerDelegate tracker;
    public final TrackerCallback onInvalidated;
    public final TrackerCallback onRefresh;
    public final Object monitor;

    public InvalidationTracker(ScreenSource db, LinkedHashMap tableIdLookup, LinkedHashMap viewToTables, String... tableNames) {
        this.db = db;
        this.tracker = new TrackerDelegate(db, tableIdLookup, viewToTables, tableNames, db.queryExecutor, new FunctionRefAdapter(1, this, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 3));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.onInvalidated = new TrackerCallback(this, 21);
        this.onRefresh = new TrackerCallback(this, 22);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        final Object obj = new Object();
        this.monitor = obj;
        // The delegate's callback is replaced as the last step, after every field of this tracker
        // has been assigned.
        this.tracker.callback = new ProviderFunction(this, 1);
    }
}
