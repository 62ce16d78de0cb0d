/*
 * Groups per-slot timestamps and dirty flags, both sized by batchSize, with two locks and volatile
 * closed and flushing flags.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

public final class SegmentLockState {
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] timestamps;
    public final boolean[] dirtyFlags;
    public final ReentrantLock flushLock;
    public volatile boolean isClosed;
    public volatile boolean isFlushing;

    /**
     * A negative batchSize makes array creation throw NegativeArraySizeException.
     */
    public SegmentLockState(int batchSize) {
        timestamps = new long[batchSize];
        dirtyFlags = new boolean[batchSize];
        flushLock = new ReentrantLock();
    }
}
