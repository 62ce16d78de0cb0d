/*
 * Value object carrying a balance ID and a product ID as a payment action. Equality and hashing
 * use both IDs, and toString labels it ShowPaymentDialog.
 */
package app.core;

public final class PaymentDialogArgs implements PaymentAction {
    public final long balanceId;
    public final long productId;

    public PaymentDialogArgs(long balanceId, long productId) {
        this.balanceId = balanceId;
        this.productId = productId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDialogArgs)) {
            return false;
        }
        PaymentDialogArgs other = (PaymentDialogArgs) obj;
        return this.balanceId == other.balanceId && this.productId == other.productId;
    }

    public int hashCode() {
        // Example: balanceId 1 and productId 2 hash to 1 * 31 + 2 = 33. Swapping the IDs gives 2 *
        // 31 + 1 = 63, so order matters.
        return (Long.hashCode(this.balanceId) * 31) + Long.hashCode(this.productId);
    }

    public String toString() {
        return "ShowPaymentDialog(balanceId=" + this.balanceId + ", productId=" + this.productId + ")";
    }
}
