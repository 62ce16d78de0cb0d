/*
 * Immutable balance record for one user and account, with equals, hashCode and toString built over
 * all six fields.
 */
package app.core;

public final class BalanceModel {
    public final long userId;
    public final long accountId;
    public final double accountBalance;
    public final double priceRotation;
    public final int bonusBalance;
    public final int rotationCount;

    public BalanceModel(long userId, long accountId, double accountBalance, double priceRotation, int bonusBalance, int rotationCount) {
        this.userId = userId;
        this.accountId = accountId;
        this.accountBalance = accountBalance;
        this.priceRotation = priceRotation;
        this.bonusBalance = bonusBalance;
        this.rotationCount = rotationCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceModel)) {
            return false;
        }
        BalanceModel balanceModel = (BalanceModel) obj;
        if (this.userId != balanceModel.userId || this.accountId != balanceModel.accountId) {
            return false;
        }
        // Doubles compare with Double.compare, so two NaN balances count as equal while 0.0 and
        // -0.0 do not.
        if (Double.compare(this.accountBalance, balanceModel.accountBalance) != 0 || Double.compare(this.priceRotation, balanceModel.priceRotation) != 0 || this.bonusBalance != balanceModel.bonusBalance || this.rotationCount != balanceModel.rotationCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order: userId, accountId, accountBalance, priceRotation and
        // bonusBalance go through the helper combiners, each call passed 31, and rotationCount's
        // hash is added last.
        int hash = UiUtils.hashLong(Long.hashCode(this.userId) * 31, 31, this.accountId);
        double d = this.accountBalance;
        return Integer.hashCode(this.rotationCount) + HashCombiner.combineInt(this.bonusBalance, HashUtils.combineDouble(this.priceRotation, HashUtils.combineDouble(d, hash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Helpers append the label pieces around each value, giving text in the form
        // BalanceModel(userId=…, accountId=…, accountBalance=…, priceRotation=…, bonusBalance=…,
        // rotationCount=…).
        StringBuilder builder = ResourceKeyMapper.startBuilder("BalanceModel(userId=", this.userId, ", accountId=");
        builder.append(this.accountId);
        UiUtils.appendDoubleBetween(builder, ", accountBalance=", this.accountBalance, ", priceRotation=");
        return builder.append(this.priceRotation).append(", bonusBalance=").append(this.bonusBalance).append(", rotationCount=").append(this.rotationCount).append(")")
                .toString();
    }
}
