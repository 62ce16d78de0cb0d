/*
 * Immutable money value, an amount with a currency, compared by value.
 */
package app.core;

public final class RealMoney {
    public final double amount;
    public final String currency;

    /**
     * The arguments come currency first, the reverse of the field and toString order.
     */
    public RealMoney(String currency, double amount) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, matching
        // Double.hashCode.
        return this == other || ((other instanceof RealMoney) && Double.compare(amount, ((RealMoney)other).amount) == 0 && currency.equals(((RealMoney)other).currency));
    }

    @Override
    public int hashCode() {
        return Double.hashCode(amount) * 31 + currency.hashCode();
    }

    @Override
    public String toString() {
        return "RealMoney(amount=" + amount + ", currency=" + currency + ")";
    }
}
