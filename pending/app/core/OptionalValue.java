/*
 * Wraps a value that may be absent: the one-argument constructor requires a non-null value, and
 * the empty instance logs an error and returns null from getValue.
 */
package app.core;

public final class OptionalValue {
    public final Object value;

    public OptionalValue(Object obj) {
        if (obj == null) {
            ErrorReporter3.fail("value for optional is empty.");
            throw null;
        }
        this.value = obj;
    }

    public OptionalValue() {
        this.value = null;
    }

    public final Object getValue() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        Logger.error("No value present");
        return null;
    }

    public final boolean hasValue() {
        return this.value != null;
    }
}
