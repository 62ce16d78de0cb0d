/*
 * Immutable value object for one task-play event, made of a task id, a category, a condition kind
 * and a game id. Two events are equal only when all four fields match, and hashCode mixes the same
 * four fields, so equal events hash alike. toString renders the fields in declaration order.
 */
package app.core;

public final class OnTaskPlayEvent implements TypeMarker {
    public final long taskId;
    public final CategoryType categoryType;
    public final int conditionKind;
    public final long gameId;

    public OnTaskPlayEvent(long taskId, CategoryType categoryType, int conditionKind, long gameId) {
        this.taskId = taskId;
        this.categoryType = categoryType;
        this.conditionKind = conditionKind;
        this.gameId = gameId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(obj instanceof OnTaskPlayEvent)) {
            return false;
        }
        OnTaskPlayEvent taskEvent = (OnTaskPlayEvent) obj;
        // categoryType is compared by identity with ==, not with equals().
        return this.taskId == taskEvent.taskId && this.categoryType == taskEvent.categoryType && this.conditionKind == taskEvent.conditionKind && this.gameId == taskEvent.gameId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from taskId, then categoryType is folded in by multiplying by 31 before
        // HashCombiner and gameId are applied; categoryType must be non-null or hashCode throws.
        int hashCode = Long.hashCode(this.taskId);
        return Long.hashCode(this.gameId) + HashCombiner.combine(this.conditionKind, (this.categoryType.hashCode() + (hashCode * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnTaskPlay(taskId=");
        sb.append(this.taskId);
        sb.append(", categoryType=");
        sb.append(this.categoryType);
        sb.append(", conditionKind=");
        sb.append(this.conditionKind);
        sb.append(", gameId=");

        String toString = StringFormatter.appendClosing(this.gameId,")",sb);
        return toString;
    }
}
