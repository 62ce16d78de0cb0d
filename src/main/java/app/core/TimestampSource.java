/*
 * Single-method interface supplying a long timestamp from getTimestamp.
 */
package app.core;

public interface TimestampSource {
    long getTimestamp();
}
