/*
 * Mutable PendingState that adds a payload, a timestamp and an enabled flag.
 */
package app.core;

public final class TimestampedState extends PendingState {
    public LayerInfo payload = null;
    public long timestamp = 0;
    public boolean enabled;
}
