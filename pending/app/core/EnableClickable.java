/*
 * Immutable screen action that carries one enabled flag. Two instances are equal, and hash alike,
 * exactly when their flags match.
 */
package app.core;

public final class EnableClickable extends ScreenAction {
    public final boolean enabled;

    public EnableClickable(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof EnableClickable) && this.enabled == ((EnableClickable) other).enabled;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return Strings.wrapBoolean("EnableClickableFragment(enable=", ")", this.enabled);
    }
}
