/*
 * Action result that carries the remaining auto-spin amount. Two results are equal when their
 * amounts match.
 */
package app.core;

public final class SetAutoSpinAmountLeft2 extends ActionResult {
    public final int amount;

    public SetAutoSpinAmountLeft2(int amount) {
        this.amount = amount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAutoSpinAmountLeft2)) {
            return false;
        }
        return this.amount == ((SetAutoSpinAmountLeft2) obj).amount;
    }

    public final int hashCode() {
        // The amount is the hash code itself; for example, an amount of 5 hashes to 5.
        return this.amount;
    }

    public final String toString() {
        // The formatter is given the amount together with the prefix and suffix strings.
        return StringFormatter.format(this.amount, "SetAutoSpinAmountLeft(amount=", ")");
    }
}
