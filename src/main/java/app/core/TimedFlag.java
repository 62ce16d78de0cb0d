/*
 * Holds a labelled flag with an enabled state and a timeout in milliseconds, all final and set by
 * a constructor that takes label, timeout, enabled in that order.
 */
package app.core;

public final class TimedFlag {
    public final boolean enabled;
    public final long timeoutMs;
    public final String label;

    public TimedFlag(String label, long timeoutMs, boolean enabled) {
        this.enabled = enabled;
        this.timeoutMs = timeoutMs;
        this.label = label;
    }
}
