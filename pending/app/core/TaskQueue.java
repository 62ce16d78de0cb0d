/*
 * Holds an executor, a lock object, a pending list and a running flag; the lock and the list are
 * created in the constructor.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue
{
    public boolean running;
    public final Executor executor;
    public final Object lock;
    public final ArrayList pending;
    
    public TaskQueue(final Executor executor, final ActivityLazyFactory activityLazyFactory) {
        super();
        this.lock = new Object();
        this.pending = new ArrayList();
        this.executor = executor;
    }
}
