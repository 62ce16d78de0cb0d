/*
 * Value wrapper around a BonusAccountUiModel, with equality and hash that follow the account.
 */
package app.core;

import com.evvelio.wallet.presentation.model.BonusAccountUiModel;

public final class InitializeAction {
    public final BonusAccountUiModel account;

    /**
     * The account must be non-null, since equals and hashCode call methods on it directly.
     */
    public InitializeAction(BonusAccountUiModel account) {
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // True only for another InitializeAction whose account is equal; any other type, or
            // null, gives false.
            if (obj instanceof InitializeAction) {
                if (this.account.equals(((InitializeAction) obj).account)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        // The text label is Initialize rather than the class name.
        return "Initialize(account=" + this.account + ")";
    }
}
