/*
 * An event value that carries the text of a balance-change confirmation dialog together with the
 * BalanceInfo it concerns, with equality based on both fields.
 */
package app.core;

public final class BalanceConfirmDialogMessage implements EventData {
    public final String dialogMessage;
    public final BalanceInfo balance;

    public BalanceConfirmDialogMessage(String str, BalanceInfo balanceInfo) {
        this.dialogMessage = str;
        this.balance = balanceInfo;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof BalanceConfirmDialogMessage) {
            BalanceConfirmDialogMessage other = (BalanceConfirmDialogMessage) that;
            // Both fields are dereferenced here and in hashCode, so both are expected to be
            // non-null.
            if (this.dialogMessage.equals(other.dialogMessage) && this.balance.equals(other.balance)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the message hash plus the balance hash, so two equal
        // messages yield equal hashes.
        return this.balance.hashCode() + (this.dialogMessage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowChangeBalanceConfirmDialog(dialogMessage=" + this.dialogMessage + ", balance=" + this.balance + ")";
    }
}
