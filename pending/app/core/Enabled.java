/*
 * Immutable boolean flag state: equality, hash and text all derive from value, and hashCode
 * matches Boolean.hashCode (1231 for true, 1237 for false).
 */
package app.core;

public final class Enabled implements FlagState {

    public final boolean equals(Object obj) {
        if (!(obj instanceof Enabled)) {
            return false;
        }
        if (this.value == ((Enabled) obj).value) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.value ? 1231 : 1237;
    }

    public final String toString() {
        return Strings.wrap("Enabled(value=", ")", this.value);
    }

    public final boolean value;

    public Enabled(boolean z) {
        this.value = z;
    }
}
