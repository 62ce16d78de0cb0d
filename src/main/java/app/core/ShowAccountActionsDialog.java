/*
 * A dialog event carrying an AccountInfo; equality, hash code and string form all come from that
 * one balance field.
 */
package app.core;

public final class ShowAccountActionsDialog implements DialogEvent2 {
    public final AccountInfo balance;

    public ShowAccountActionsDialog(AccountInfo balance) {
        this.balance = balance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events are equal exactly when their balance values are equal under
        // AccountInfo.equals.
        return (obj instanceof ShowAccountActionsDialog) && this.balance.equals(((ShowAccountActionsDialog) obj).balance);
    }

    @Override
    public final int hashCode() {
        return this.balance.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowAccountActionsDialog(balance=" + this.balance + ")";
    }
}
