/*
 * Single-method contract: schedule a Wrapper and return its ScheduledFuture handle.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(Wrapper wrapper);
}
