/*
 * Time-indexed value source. For example, with deadline 100, isReachedAt(100) is true and
 * isReachedAt(99) is false.
 */
package app.core;

public abstract interface Timeline {
    public default boolean isReachedAt(long j) {
        return j >= getDeadline();
    }

    public abstract boolean isValid();

    public abstract long getDeadline();

    TimelineClock getClock();

    VectorValue getPoint(long j);

    Object getValueAt(long j);

    Object getValue();
}
