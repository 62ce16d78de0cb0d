/*
 * Immutable TaskEvent value holding a task id, category type, condition kind and game id, with
 * equality, hashing and text built from all four fields.
 */
package app.core;

public final class OnTaskPlay2 implements TaskEvent {
    public final int conditionKind;
    public final long taskId;
    public final CategoryType categoryType;
    public final long gameId;

    public OnTaskPlay2(long taskId, CategoryType categoryType, int conditionKind, long gameId) {
        this.taskId = taskId;
        this.categoryType = categoryType;
        this.conditionKind = conditionKind;
        this.gameId = gameId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OnTaskPlay2)) {
            return false;
        }

        OnTaskPlay2 other = (OnTaskPlay2) o;

        if (taskId != other.taskId) {
            return false;
        }

        // categoryType is compared by reference, so two events match only when they hold the same
        // CategoryType instance.
        if (categoryType != other.categoryType) {
            return false;
        }

        if (conditionKind != other.conditionKind) {
            return false;
        }

        return gameId == other.gameId;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash, with int overflow wrapping. For example, taskId 1,
        // categoryType hash h, conditionKind 2 and gameId 3 give ((1 * 31 + h) * 31 + 2) * 31 + 3.
        int result = Long.hashCode(taskId);
        result = (result * 31) + categoryType.hashCode();
        result = (result * 31) + conditionKind;
        result = (result * 31) + Long.hashCode(gameId);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("OnTaskPlay(taskId=");
        sb.append(taskId);
        sb.append(", categoryType=");
        sb.append(categoryType);
        sb.append(", conditionKind=");
        sb.append(conditionKind);
        sb.append(", gameId=");
        sb.append(gameId);
        sb.append(")");

        return sb.toString();
    }
}
