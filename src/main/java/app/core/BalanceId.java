/*
 * Wraps a long balance id as a value type. Equality and the hash code depend only on that number,
 * so two instances with the same id act as the same key in hash-based collections.
 */
package app.core;

public final class BalanceId
implements BalanceIdentity {
    public final long balanceId;

    public BalanceId(long balanceId) {
        this.balanceId = balanceId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BalanceId)) {
            return false;
        }
        BalanceId balanceId = (BalanceId)object;
        return this.balanceId == balanceId.balanceId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together, so ids differing only in high
        // bits still hash apart.
        return Long.hashCode(this.balanceId);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is ValidGameBalance, not the class name, so BalanceId(42) prints
        // ValidGameBalance(balanceId=42).
        stringBuilder.append("ValidGameBalance(balanceId=");
        stringBuilder.append(this.balanceId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
