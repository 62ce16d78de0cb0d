/*
 * Immutable state wrapper around one ValueType, compared by the identity of that value.
 */
package app.core;

public final class ValueState implements StateContract {
    public final ValueType value;

    public ValueState(ValueType value2) {
        this.value = value2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses == on value, so two states are equal only when they hold the same ValueType
        // instance.
        if ((obj instanceof ValueState) && this.value == ((ValueState) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "State(value=" + this.value + ")";
    }
}
