package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Future that is always already due, with zero delay in any unit.
 */
public final class ScheduledTask extends ScheduledFutureBase implements ScheduledFuture {
    // Always due now, so it sorts before any other delayed task.
    @Override
    public final int compareTo(Object other) {
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0;
    }

    /**
     * Arguments go unchanged to the base class.
     */
    public ScheduledTask(Object value, int mode) {
        super(value, mode);
    }
}
