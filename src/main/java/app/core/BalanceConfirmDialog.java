/*
 * Event asking the UI to show a balance-change confirmation; it carries the dialog text and the
 * BalanceInfo and is compared and hashed by both.
 */
package app.core;

public final class BalanceConfirmDialog
    implements BalanceDialogEvent {

    public final String dialogMessage;
    public final BalanceInfo balance;

    public BalanceConfirmDialog(
            final String name, final BalanceInfo balance
    ) {
        super();
        this.dialogMessage = name;
        this.balance = balance;
    }

    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof BalanceConfirmDialog) {
            // dialogMessage and balance are dereferenced here and in hashCode, so neither may be
            // null. A message mismatch returns false at once, and a balance mismatch falls through
            // to false.
            if (this.dialogMessage.equals(( (BalanceConfirmDialog)that ).dialogMessage)) {
                if (balance.equals(( (BalanceConfirmDialog)that ).balance)) {
                    return true;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.dialogMessage.hashCode() * 31 + balance.hashCode();
    }

    public final String toString() {
        return "ShowChangeBalanceConfirmDialog(dialogMessage=" + this.dialogMessage + ", balance=" + this.balance + ")";
    }
}
