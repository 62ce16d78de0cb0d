/*
 * Interprets one untyped source in two ways. call() casts it to a Callable, wraps it in a b8k task
 * run on AppExecutors2.INSTANCE, and returns that task as the future. get() casts it to hti, takes
 * a SchedulerHolder from it, schedules a b8k task around EmptyCallback2.INSTANCE 10000 ms later,
 * and returns both handles in a ScheduledTimeoutFuture; a null holder throws NullPointerException.
 */
package app.core;

import app.core.b8k;
import app.core.hti;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledCallable implements TaskCallable, hti {
    public Object source;

    @Override
    public ListenableFuture call() {
        Callable callable = (Callable) source;
        b8k futureTask = new b8k(callable);
        AppExecutors2.INSTANCE.execute(futureTask);
        return futureTask;
    }

    @Override
    public Object get() {
        SchedulerHolder schedulerHolder = (SchedulerHolder) ((hti) source).get();
        Objects.requireNonNull(schedulerHolder);
        b8k futureTask = new b8k(EmptyCallback2.INSTANCE);
        ScheduledFuture scheduledFuture = schedulerHolder.executor.schedule(futureTask, 10000L, TimeUnit.MILLISECONDS);
        return new ScheduledTimeoutFuture(futureTask, scheduledFuture);
    }

    public ScheduledCallable(Object source) {
        this.source = source;
    }

    public ScheduledCallable() {
    }
}
