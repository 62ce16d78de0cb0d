/*
 * Value object for one task condition: a kind, the game and product it refers to, a currency, a
 * required amount and count, and a minimum amount per operation. It provides value equality,
 * hashing and a field-by-field toString.
 */
package app.core;

public final class TaskConditionModel {
    public final int kind;
    public final long gameId;
    public final String gameName;
    public final String productName;
    public final String currency;
    public final double necessaryAmount;
    public final int necessaryCount;
    public final double minAmountOperation;

    public TaskConditionModel(
            int kind,
            long gameId,
            String gameName,
            String productName,
            String currency,
            double necessaryAmount,
            int necessaryCount,
            double minAmountOperation) {
        this.kind = kind;
        this.gameId = gameId;
        this.gameName = gameName;
        this.productName = productName;
        this.currency = currency;
        this.necessaryAmount = necessaryAmount;
        this.necessaryCount = necessaryCount;
        this.minAmountOperation = minAmountOperation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskConditionModel)) return false;
        TaskConditionModel other = (TaskConditionModel) o;

        // gameName, productName and currency are dereferenced here, so they must be non-null. The
        // doubles go through Double.compare, under which NaN equals NaN and 0.0 differs from -0.0.
        return kind == other.kind
                && gameId == other.gameId
                && gameName.equals(other.gameName)
                && productName.equals(other.productName)
                && currency.equals(other.currency)
                && Double.compare(necessaryAmount, other.necessaryAmount) == 0
                && necessaryCount == other.necessaryCount
                && Double.compare(minAmountOperation, other.minAmountOperation) == 0;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31: kind first, then
        // gameId, the three strings, necessaryAmount and necessaryCount.
        // Double.hashCode(minAmountOperation) is added last without a multiplier.
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(
                HashUtils.hashWith(Integer.hashCode(kind) * 31, 31, gameId), 31, gameName), 31, productName), 31, currency);
        result = HashUtils.combine(necessaryAmount, result, 31);
        result = HashUtils.combine(necessaryCount, result, 31);
        return Double.hashCode(minAmountOperation) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TaskConditionModel(kind=");
        builder.append(kind);
        builder.append(", gameId=");
        builder.append(gameId);
        // gameName and productName are appended with their labels through
        // ImageSrcAppender.appendFields; the other fields are appended directly.
        ImageSrcAppender.appendFields(builder, ", gameName=", gameName, ", productName=", productName);
        builder.append(", currency=").append(currency).append(", necessaryAmount=");
        return builder.append(necessaryAmount).append(", necessaryCount=").append(necessaryCount)
                .append(", minAmountOperation=").append(minAmountOperation).append(")").toString();
    }
}
