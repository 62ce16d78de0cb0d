/*
 * Uses field updaters to act on fields of AggregateState objects: setNext puts a Set into a
 * reference field only while that field is still null, and decrementCounter lowers an int field
 * atomically. Both updaters come from the caller, so they must target fields declared on
 * AggregateState.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelperImpl extends NetworkUtils {
    public final AtomicReferenceFieldUpdater referenceUpdater;
    public final AtomicIntegerFieldUpdater countUpdater;

    public AtomicHelperImpl(AtomicReferenceFieldUpdater referenceUpdater, AtomicIntegerFieldUpdater countUpdater) {
        this.referenceUpdater = referenceUpdater;
        this.countUpdater = countUpdater;
    }

    @Override // app.core.NetworkUtils
    public final void setNext(AggregateState waiter, Set seen) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Tries to swap null for seen. It loops only while a failed swap still reads null. Once
        // any other value is in the field, that value is kept and seen is dropped.
        do {
            atomicReferenceFieldUpdater = this.referenceUpdater;
        } while (!atomicReferenceFieldUpdater.compareAndSet(waiter, null, seen) && atomicReferenceFieldUpdater.get(waiter) == null);
    }

    @Override // app.core.NetworkUtils
    public final int decrementCounter(AggregateState waiter) {
        // Returns the value after the decrement, so a counter at 1 yields 0.
        return this.countUpdater.decrementAndGet(waiter);
    }
}
