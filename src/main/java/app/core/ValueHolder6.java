/*
 * Immutable holder of one int that is set at construction.
 */
package app.core;

public final class ValueHolder6 {
    public final int value;

    public ValueHolder6(int value) {
        this.value = value;
    }
}
