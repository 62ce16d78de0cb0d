/*
 * An immutable InputState that pairs a focus flag with a timestamp. Equality needs both fields to
 * match, and the hash combines them with a factor of 31.
 */
package app.core;

public final class FocusedValue implements InputState {
    public final boolean focused;
    public final long timestamp;

    public FocusedValue(boolean z, long j) {
        this.focused = z;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusedValue)) {
            return false;
        }
        FocusedValue focusedValue = (FocusedValue) obj;
        return this.focused == focusedValue.focused && this.timestamp == focusedValue.timestamp;
    }

    @Override
    public final int hashCode() {
        // Example: focused true with timestamp 0 gives 0 + 1231 * 31 = 38161, since
        // Boolean.hashCode(true) is 1231.
        return Long.hashCode(this.timestamp) + (Boolean.hashCode(this.focused) * 31);
    }

    @Override
    public final String toString() {
        return "Focused(value=" + this.focused + ", timestamp=" + this.timestamp + ")";
    }
}
