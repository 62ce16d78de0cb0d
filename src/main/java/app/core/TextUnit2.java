/*
 * Wraps a packed long and compares, hashes and prints by that value alone.
 */
package app.core;

public final class TextUnit2 {
    public final long packedValue;

    public TextUnit2(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Three packed values are recognised: 0 prints Unspecified, two other fixed values have their
     * own cases, and every other value, such as 1, prints Invalid.
     */
    public static String describe(long packedValue) {
        if (valuesEqual(packedValue, 0)) {
            return "Unspecified";
        }
        if (valuesEqual(packedValue, 4294967296L)) {
            return "";
        }
        if (valuesEqual(packedValue, 8589934592L)) {
            return "";
        }
        return "Invalid";
    }

    /**
     * Equality needs another TextUnit2 with the same packed value, and hashCode uses the same
     * long, so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit2) {
            long other = ((TextUnit2) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    public static final boolean valuesEqual(long value, long other) {
        return value == other;
    }
}
