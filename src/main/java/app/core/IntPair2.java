/*
 * Immutable holder of two int values, first and second.
 */
package app.core;

public final class IntPair2 {
    public final int first;
    public final int second;

    public IntPair2(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
}
