/*
 * Wraps a boolean as a ComparableValue that can be ordered against values of other kinds:
 * compareTo ranks by type order first and then by the flag, and equals and hashCode both require
 * the exact class and the same flag.
 */
package app.core;

import java.util.Arrays;

public final class BooleanValue3 extends ComparableValue {
    public final boolean value;

    @Override
    public final int compareTo(Object obj) {
        ComparableValue other = (ComparableValue)obj;
        int otherOrder = other.getTypeOrder();
        int order = ComparableValue.orderOf((byte)-32);
        if(order != otherOrder) {
            return order - other.getTypeOrder();
        }

        // same type: false sorts before true
        BooleanValue3 that = (BooleanValue3)other;
        // false maps to 20 and true to 21, so false against true gives 20 - 21 = -1, true against
        // false gives 1, and equal flags give 0.
        return (true != this.value ? 20 : 21) - (true != that.value ? 20 : 21);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null) {
            return false;
        }

        if(BooleanValue3.class != obj.getClass()) {
            return false;
        }

        return this.value == ((BooleanValue3)obj).value;
    }

    @Override
    public final int getTypeOrder() {
        return ComparableValue.orderOf((byte)-32);
    }

    @Override
    public final int hashCode() {
        // Hashing the type order together with the flag keeps hashCode consistent with equals.
        Object[] parts = new Object[2];
        parts[0] = Integer.valueOf(ComparableValue.orderOf((byte)-32));
        parts[1] = Boolean.valueOf(this.value);
        return Arrays.hashCode(parts);
    }

    public BooleanValue3(boolean value) {
        super();
        this.value = value;
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.value);
    }
}
