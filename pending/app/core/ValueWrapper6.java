/*
 * Wraps one value and delegates equality to it, so two wrappers are equal exactly when their
 * values are equal; the hash is the value's hash times 31.
 */
package app.core;

public final class ValueWrapper6 implements ValueContract {
    public final WrappedValue value;

    public ValueWrapper6(WrappedValue wrappedValue) {
        this.value = wrappedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ValueWrapper6) || !this.value.equals(((ValueWrapper6) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }
}
