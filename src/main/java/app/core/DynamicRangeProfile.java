/*
 * Value wrapper around a long with value-based equality. Two profiles are equal exactly when their
 * longs match, and hashCode delegates to Long.hashCode. toString prints through formatValue, so
 * value 3 gives "DynamicRangeProfile(value=3)".
 */
package app.core;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }

    /**
     * Static, so a raw long can be formatted without building an instance.
     */
    public static String formatValue(long value) {
        return "DynamicRangeProfile(value=" + value + ")";
    }

    public boolean equals(Object other) {
        if (DynamicRangeProfile.this == other) {
            return true;
        } else if (!(other instanceof DynamicRangeProfile)) {
            return false;
        } else {
            boolean result;
            if (this.value == ((DynamicRangeProfile)other).value) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }
    }

    public int hashCode() {
        long value = this.value;
        return Long.hashCode(value);
    }

    public String toString() {
        return formatValue(this.value);
    }
}
