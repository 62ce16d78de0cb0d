/*
 * Immutable value holder for one achievement task: the constructor stores its fifteen arguments
 * unchanged, and equals, hashCode and toString all read the same fields in declaration order.
 * Timing is kept both as second counts and as date strings, alongside progress, status,
 * conditions, prizes and a VIP flag. Two tasks built from the same arguments compare equal and
 * hash alike, so they can stand in for each other as map keys.
 */
package app.core;

public final class AchievementTask {
    public final long secondsToStart;
    public final long secondsToEnd;
    public final String dtStart;
    public final String dtEnd;
    public final String dtPlayerStart;
    public final String dtPlayerCompleted;
    public final long id;
    public final String name;
    public final AccountType kind;
    public final TaskType type;
    public final double percentCompleted;
    public final TaskParams status;
    public final TaskConditions conditions;
    public final TaskPrizes prizes;
    public final boolean isVip;

    public AchievementTask(long secondsToStart, long secondsToEnd, String dtStart, String dtEnd, String dtPlayerStart,
            String dtPlayerCompleted, long id, String name, AccountType kind, TaskType type, double percentCompleted,
            TaskParams status, TaskConditions conditions, TaskPrizes prizes, boolean isVip) {
        this.secondsToStart = secondsToStart;
        this.secondsToEnd = secondsToEnd;
        this.dtStart = dtStart;
        this.dtEnd = dtEnd;
        this.dtPlayerStart = dtPlayerStart;
        this.dtPlayerCompleted = dtPlayerCompleted;
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.type = type;
        this.percentCompleted = percentCompleted;
        this.status = status;
        this.conditions = conditions;
        this.prizes = prizes;
        this.isVip = isVip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AchievementTask)) {
            return false;
        }
        AchievementTask task = (AchievementTask) other;
        // Strings and nested objects are compared with equals and no null checks, so each of those
        // fields must be non-null or equals throws NullPointerException. kind and type are
        // compared by identity. percentCompleted goes through Double.compare, which treats NaN as
        // equal to NaN but 0.0 as different from -0.0.
        return secondsToStart == task.secondsToStart && secondsToEnd == task.secondsToEnd
                && dtStart.equals(task.dtStart) && dtEnd.equals(task.dtEnd)
                && dtPlayerStart.equals(task.dtPlayerStart) && dtPlayerCompleted.equals(task.dtPlayerCompleted)
                && id == task.id && name.equals(task.name) && kind == task.kind && type == task.type
                && Double.compare(percentCompleted, task.percentCompleted) == 0 && status == task.status
                && conditions.equals(task.conditions) && prizes.equals(task.prizes) && isVip == task.isVip;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one int in declaration order, seeding with
        // Long.hashCode(secondsToStart) * 31 and passing 31 as the multiplier to each helper.
        // Changing the field order or the multiplier changes every hash.
        int result = OutlinedHashes.hashString(OutlinedFields.hashLong(OutlinedHashes.hashString(
                OutlinedHashes.hashString(OutlinedHashes.hashString(OutlinedHashes.hashString(
                        OutlinedFields.hashLong(Long.hashCode(secondsToStart) * 31, 31, secondsToEnd), 31, dtStart),
                        31, dtEnd), 31, dtPlayerStart), 31, dtPlayerCompleted), 31, id), 31, name);
        // Each remaining object field is added to the running value and the sum is multiplied by
        // 31; isVip is added last without a multiplier.
        result = (kind.hashCode() + result) * 31;
        result = (type.hashCode() + result) * 31;
        result = OutlinedHashes.hashDouble(percentCompleted, result, 31);
        result = (status.hashCode() + result) * 31;
        result = (conditions.hashCode() + result) * 31;
        result = (prizes.hashCode() + result) * 31;
        return Boolean.hashCode(isVip) + result;
    }

    @Override
    public final String toString() {
        // Builds the text piece by piece through shared helpers, each appending a label and its
        // value in the order the fields are declared.
        StringBuilder builder = OutlinedCode.newBuilderWithLong("AchievementsTask(secondsToStart=", secondsToStart,
                ", secondsToEnd=");
        com.appsflyer.internal.e.f(secondsToEnd, ", dtStart=", dtStart, builder);
        OutlinedAppends.appendTwoStringFields(builder, ", dtEnd=", dtEnd, ", dtPlayerStart=", dtPlayerStart);
        OutlinedFields.appendStringField(builder, ", dtPlayerCompleted=", dtPlayerCompleted, ", id=");
        com.appsflyer.internal.e.f(id, ", name=", name, builder);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", type=");
        builder.append(type);
        OutlinedFields.appendDoubleField(builder, ", percentCompleted=", percentCompleted, ", status=");
        return builder.append(status).append(", conditions=").append(conditions).append(", prizes=").append(prizes)
                .append(", isVip=").append(isVip).append(")").toString();
    }
}
