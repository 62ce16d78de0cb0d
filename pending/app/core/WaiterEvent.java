/*
 * Wraps one SuspendedWaiter; its text form is "WaiterEB(" followed by the waiter's text and ")".
 */
package app.core;

public final class WaiterEvent {
    public final SuspendedWaiter waiter;

    public WaiterEvent(SuspendedWaiter suspendedWaiter) {
        this.waiter = suspendedWaiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
