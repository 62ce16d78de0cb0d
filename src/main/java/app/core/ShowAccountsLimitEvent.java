/*
 * Event carrying a message text, compared and hashed by that text alone.
 */
package app.core;

public final class ShowAccountsLimitEvent implements AccountsLimitEvent {
    public final String message;

    public ShowAccountsLimitEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowAccountsLimitEvent) {
            ShowAccountsLimitEvent showAccountsLimitEvent = (ShowAccountsLimitEvent) other;
            // message must be non-null, because equals and hashCode call methods on it and would
            // throw NullPointerException.
            return this.message.equals(showAccountsLimitEvent.message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowAccountsNumberLimitMessage(message=" + this.message + ")";
    }
}
