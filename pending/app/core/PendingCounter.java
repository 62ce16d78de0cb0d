/*
 * Keeps a count of outstanding items in an AtomicInteger, which release lowers by one; the static
 * scheduler and pool are built once, at class load.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCounter extends CounterBase {

    public static final StrategyFactory SCHEDULER;
    public static final TaskPool TASK_POOL;
    public final AtomicInteger counter;

    public PendingCounter() {
        this.counter = new AtomicInteger();
    }

    @Override
    public final void release() {
        counter.decrementAndGet();
    }

    static {
        SCHEDULER = new StrategyFactory(3);
        TASK_POOL = new TaskPool(27);
    }
}
