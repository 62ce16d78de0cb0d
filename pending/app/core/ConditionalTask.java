/*
 * A slot that claims one position in a SharedBuffer and gives it back on drain; scheduledAt is -1
 * while the slot is free.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ConditionalTask extends SlotBase {
    public WaiterContinuation waiter;
    public long scheduledAt = -1;

    @Override
    public final boolean tryClaim(SlotOwner node) {
        SharedBuffer task = (SharedBuffer) node;

        // A slot that already holds a position refuses a second claim.
        if (scheduledAt >= 0) {
            return false;
        }

        long now = task.replayIndex;
        // Lowers the buffer's minimum collector index so that it keeps entries from this position
        // onward.
        if (now < task.minCollectorIndex) {
            task.minCollectorIndex = now;
        }

        scheduledAt = now;
        return true;
    }

    @Override
    public final Continuation[] drain(SlotOwner node) {
        SharedBuffer task = (SharedBuffer) node;
        long scheduledAt = this.scheduledAt;
        // Resets the slot before releasing so it can be claimed again.
        this.scheduledAt = -1;
        this.waiter = null;
        return task.releaseSlot(scheduledAt);
    }
}
