/*
 * An account item saying a password is required and carrying the time in milliseconds; its
 * required flag is fixed to true.
 */
package app.core;

public final class PasswordTimeRequired extends AccountItem {
    public final long timeMillis;

    public PasswordTimeRequired(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PasswordTimeRequired) && this.timeMillis == ((PasswordTimeRequired) obj).timeMillis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the hash of the constant true flag to the time's hash, so two items are
        // equal and hash equally when their times match.
        return Long.hashCode(this.timeMillis) + (Boolean.hashCode(true) * 31);
    }

    @Override
    public final String toString() {
        // The string form always reports isRequired=true next to the stored time.
        return StringFormatter.formatLong("PasswordTime(isRequired=true, time=", this.timeMillis, ")");
    }
}
