/*
 * Navigation action for playing a task, holding the task id, its category, a condition kind and a
 * game id, with value equality over all four.
 */
package app.core;

public final class OnTaskPlay implements NavigationAction {
    public final CategoryType categoryType;
    public final int conditionKind;
    public final long gameId;
    public final long taskId;

    /**
     * Parameters arrive as taskId, categoryType, conditionKind, gameId, unlike the field
     * declaration order; the two long parameters sit at the ends, so swapping them compiles
     * silently.
     */
    public OnTaskPlay(long j, CategoryType categoryType, int i, long j2) {
        this.taskId = j;
        this.categoryType = categoryType;
        this.conditionKind = i;
        this.gameId = j2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTaskPlay)) {
            return false;
        }
        OnTaskPlay onTaskPlay = (OnTaskPlay) obj;
        if (this.taskId != onTaskPlay.taskId) {
            return false;
        }
        // categoryType is compared with != rather than equals, and hashCode calls
        // categoryType.hashCode(), so a null categoryType makes hashCode throw.
        if (this.categoryType != onTaskPlay.categoryType) {
            return false;
        }
        if (this.conditionKind != onTaskPlay.conditionKind) {
            return false;
        }
        return this.gameId == onTaskPlay.gameId;
    }

    public int hashCode() {
        int taskHash = Long.hashCode(this.taskId) * 31;
        int categoryHash = (this.categoryType.hashCode() + taskHash) * 31;
        int kindHash = HashSupport.hashInt(this.conditionKind, categoryHash, 31);
        return Long.hashCode(this.gameId) + kindHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OnTaskPlay(taskId=").append(this.taskId).append(", categoryType=").append(this.categoryType)
                .append(", conditionKind=").append(this.conditionKind).append(", gameId=");
        return StringFormatter.appendLongAndClose(this.gameId, ")", builder);
    }
}
