/*
 * Turns change signals into executor runs. dispatch records a newer version and schedules at most
 * one run at a time, and run reads the current value from the AtomicReference, hands it to the
 * observer, and loops while newer versions keep arriving. The lock guards lastVersion and
 * scheduled, and lastValue is touched only inside run, which the scheduled flag keeps to one at a
 * time.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers only the latest value to the observer, coalescing intermediate updates.
 */
public final class LatestValueDispatcher implements Runnable {
    /**
     * Sentinel value that distinguishes "no value delivered yet" from a legitimate
     * null.
     */
    public static final Object UNSET = new Object();

    public final AtomicReference source;
    public final Executor executor;
    public final ValueObserver observer;
    public final AtomicBoolean active = new AtomicBoolean(true);
    public Object lastValue = UNSET;
    public int lastVersion = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(AtomicReference source, Executor executor, ValueObserver observer) {
        this.source = source;
        this.executor = executor;
        this.observer = observer;
    }

    /**
     * Versions at or below lastVersion are dropped. Calling dispatch(1) and then dispatch(2)
     * before the run starts raises lastVersion to 2 and queues only one run, which reads the
     * source once.
     */
    public final void dispatch(int version) {
        synchronized (this) {
            if (!active.get()) {
                return;
            }
            if (version <= lastVersion) {
                return;
            }
            lastVersion = version;
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        // execute is called outside the lock. If it throws, scheduled is cleared so that a later
        // dispatch can schedule again, and the throwable is swallowed.
        try {
            executor.execute(this);
        } catch (Throwable e) {
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            version = lastVersion;
        }
        while (true) {
            // The observer is called outside the lock. Equal consecutive values are skipped, and
            // an ErrorMarker value is reported through onError with null instead of through
            // onValue.
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                if (value instanceof ErrorMarker) {
                    observer.onError(null);
                } else {
                    observer.onValue(value);
                }
            }
            synchronized (this) {
                if (version != lastVersion && active.get()) {
                    value = source.get();
                    version = lastVersion;
                } else {
                    scheduled = false;
                    return;
                }
            }
        }
    }
}
