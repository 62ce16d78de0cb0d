/*
 * Immutable value holding a bonus amount, its currency and a wager count, with equality, hashing
 * and text built from all three fields.
 */
package app.core;

public final class Bonus {
    public final double amount;
    public final String currency;
    public final int wager;

    public Bonus(double amount, int wager, String currency) {
        this.amount = amount;
        this.currency = currency;
        this.wager = wager;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bonus)) {
            return false;
        }
        Bonus bonus = (Bonus) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; a
        // null currency on this side makes equals throw.
        return Double.compare(this.amount, bonus.amount) == 0 && this.currency.equals(bonus.currency) && this.wager == bonus.wager;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Draws on the same three fields that equals compares, so equal bonuses produce the same
        // hash.
        return Integer.hashCode(this.wager) + HashUtils.combine(Double.hashCode(this.amount) * 31, 31, this.currency);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Bonus(amount=" + this.amount + ", currency=" + this.currency + ", wager=" + this.wager + ")";
    }
}
