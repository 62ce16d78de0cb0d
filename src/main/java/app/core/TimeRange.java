/*
 * Immutable pair of long bounds; the constructor enforces no ordering between them.
 */
package app.core;

public final class TimeRange {

    public final long from;
    public final long to;

    public TimeRange(long from, long to) {
        this.from = from;
        this.to = to;
    }
}
