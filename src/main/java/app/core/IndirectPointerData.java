/*
 * Immutable wrapper around one long, compared and hashed by that value alone.
 */
package app.core;

public final class IndirectPointerData {
    public final long packedValue;

    public IndirectPointerData(long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(Object other) {
        if (other instanceof IndirectPointerData) {
            long otherValue = ((IndirectPointerData)other).packedValue;
            return this.packedValue == otherValue;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR, which keeps the hash
        // consistent with the == test in equals.
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
