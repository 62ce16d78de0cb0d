/*
 * Mutable holder for an int count, starting at 0, with no synchronisation.
 */
package app.core;

public final class Counter2 {
    public int count;
}
