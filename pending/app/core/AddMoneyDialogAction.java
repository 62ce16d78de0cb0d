/*
 * Immutable value pairing a product id and a balance id. Two actions are equal exactly when both
 * ids match, and hashCode uses the same two ids, so equal actions always hash alike.
 */
package app.core;

public final class AddMoneyDialogAction extends DialogAction {
    public final long productId;
    public final long balanceId;

    public AddMoneyDialogAction(long productId, long balanceId) {
        this.productId = productId;
        this.balanceId = balanceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddMoneyDialogAction)) {
            return false;
        }
        final AddMoneyDialogAction obj = (AddMoneyDialogAction) other;
        if (this.productId != obj.productId) {
            return false;
        }
        return this.balanceId == obj.balanceId;
    }

    @Override
    public final int hashCode() {
        // The product id is weighted by 31 before the balance id is added, so swapping the two ids
        // usually gives a different hash.
        final int productHash = Long.hashCode(this.productId) * 31;
        return Long.hashCode(this.balanceId) + productHash;
    }

    @Override
    public final String toString() {
        return "AddMoneyDialogAction(productId=" + this.productId + ", balanceId=" + this.balanceId + ")";
    }
}
