/*
 * Holds an expand flag, an optional callback, and one buffer exposed under two field names.
 */
package app.core;

public final class QueueHolder {
    public boolean expanded;
    public ExpandCallback callback;
    public final ValueWrapper2 buffer = new ValueWrapper2(5, false);
    public final ValueWrapper2 bufferRef = buffer;
}
