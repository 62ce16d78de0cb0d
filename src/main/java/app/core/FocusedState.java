/*
 * Immutable focus event that records whether focus is held and when. Equality, hash and text form
 * all use both fields.
 */
package app.core;

public final class FocusedState implements FocusEvent {
    public final boolean value;
    public final long timestamp;

    public FocusedState(boolean value, long timestamp) {
        super();
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FocusedState)) {
            return false;
        }
        FocusedState state = (FocusedState)other;
        if(this.value != state.value) {
            return false;
        }
        return this.timestamp == state.timestamp;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(value) + hash(timestamp); for true at timestamp 5 that is 31 *
        // 1231 + 5 = 38166.
        return Long.hashCode(this.timestamp) + Boolean.hashCode(this.value) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Focused(value=" + this.value + ", timestamp=" + this.timestamp + ")";
    }
}
