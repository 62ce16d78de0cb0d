/*
 * Deferred scheduling request that captures an executor holder, a task, an initial delay, a
 * period, a time unit and a kind. Nothing is submitted until schedule is called with a Wrapper.
 * The task is then wrapped in a ScheduledRunnable together with the holder and the wrapper and
 * handed to the holder's executor. The returned ScheduledFuture is the caller's handle for
 * cancelling the repetition.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask2 implements Scheduler {

    /**
     * Picks the repetition policy in schedule; 0 is the only value treated differently.
     */
    public final int kind;
    public final ExecutorHolder scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final java.util.concurrent.TimeUnit unit;

    public ScheduledTask2(ExecutorHolder scheduler, Runnable task, long initialDelay, long period, java.util.concurrent.TimeUnit unit, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    // Kind 0 runs at a fixed rate; any other kind runs with a fixed delay between runs.
    @Override
    public final ScheduledFuture schedule(Wrapper wrapper) {
        switch (kind) {
            case 0:
                return scheduler.executor.scheduleAtFixedRate(
                        new ScheduledRunnable(scheduler, task, wrapper, 0),
                        initialDelay, period, unit);
            default:
                return scheduler.executor.scheduleWithFixedDelay(
                        new ScheduledRunnable(scheduler, task, wrapper, 2),
                        initialDelay, period, unit);
        }
    }
}
