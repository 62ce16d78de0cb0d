/*
 * Screen command carrying a single bonusAccount flag; two commands are equal exactly when their
 * flags match, and toString renders the flag.
 */
package app.core;

public final class ShowChangeAccountToPrimaryDialogCommand extends ScreenCommand {
    public final boolean bonusAccount;

    public ShowChangeAccountToPrimaryDialogCommand(boolean z) {
        this.bonusAccount = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowChangeAccountToPrimaryDialogCommand)) {
            return false;
        }
        return this.bonusAccount == ((ShowChangeAccountToPrimaryDialogCommand) obj).bonusAccount;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, which is consistent with equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.bonusAccount);
    }

    public final String toString() {
        return Strings.concatBoolean("ShowChangeAccountToPrimaryDialogCommand(bonusAccount=", ")", this.bonusAccount);
    }
}
