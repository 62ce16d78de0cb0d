/*
 * Single-method interface supplying a time value in milliseconds.
 */
package app.core;

public interface TimeProvider {
    long getTimeMillis();
}
