/*
 * Immutable value holding a user id, an account id, a bonus balance, a rotation count and a
 * GameModel, with field-by-field equality, a matching hash and a readable toString.
 */
package app.core;

public final class MemoryModel {
    public final int bonusBalance;
    public final GameModel game;
    public final long accountId;
    public final int rotationCount;
    public final long userId;

    public MemoryModel(long userId, long accountId, int bonusBalance, int rotationCount, GameModel game) {
        this.userId = userId;
        this.accountId = accountId;
        this.bonusBalance = bonusBalance;
        this.rotationCount = rotationCount;
        this.game = game;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MemoryModel) {
            MemoryModel memoryModel = (MemoryModel) other;
            // The four primitives are compared first; game is dereferenced here and in hashCode,
            // so it must not be null.
            if (this.userId == memoryModel.userId && this.accountId == memoryModel.accountId && this.bonusBalance == memoryModel.bonusBalance && this.rotationCount == memoryModel.rotationCount && this.game.equals(memoryModel.game)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds userId, accountId, bonusBalance and rotationCount in that order with multiplier
        // 31, then adds game's hash, covering the same fields that equals compares.
        return this.game.hashCode() + ((HashCombiner.combine(this.rotationCount, HashCombiner.combine(this.bonusBalance, BundleHelper.combineLong(Long.hashCode(this.userId) * 31, 31, this.accountId), 31), 31)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings2.builderOf("MemoryModel(userId=", this.userId, ", accountId=");
        sb.append(this.accountId);
        sb.append(", bonusBalance=");
        sb.append(this.bonusBalance);
        sb.append(", rotationCount=");
        sb.append(this.rotationCount);
        sb.append(", game=");
        sb.append(this.game);
        sb.append(")");
        return sb.toString();
    }
}
