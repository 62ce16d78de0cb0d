/*
 * Holds an optional bonus amount, currency and rate. The constructor keeps each argument only when
 * its bit in the presence mask is set, and stores null otherwise.
 */
package app.core;

@voh
public final class BonusAmounts {
    public static final BonusAmountsCompanion Companion = new BonusAmountsCompanion();
    public final Double amount;
    public final String currency;
    public final Double rate;

    // Each bit of i marks a field that was present.
    public BonusAmounts(int i, Double amount, String currency, Double rate) {
        // For example, a mask of 5 (binary 101) keeps amount and rate but sets currency to null,
        // even if a currency string was passed in.
        if ((i & 1) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
        if ((i & 2) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        if ((i & 4) == 0) {
            this.rate = null;
        } else {
            this.rate = rate;
        }
    }
}
