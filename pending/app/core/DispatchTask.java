/*
 * Scheduled task that, when run, hands a target and Unit to a continuation.
 */
package app.core;

import app.core.f73;
import kotlin.Unit;

public final class DispatchTask extends ScheduledTask {

    public final ScheduledTarget target;
    public final f73 continuation;

    public DispatchTask(ScheduledTarget scheduledTarget, long l, f73 cancellableContinuation) {
        // The long goes unchanged to ScheduledTask.
        super(l);
        this.target = scheduledTarget;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void run() {
        // Passes target and Unit.INSTANCE to the continuation's F.
        continuation.F(target, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        // Appends the continuation's text to the base description.
        return super.toString() + continuation;
    }
}
