/*
 * Helpers for task entries: choose a display name, map an entry to a numeric status code from its
 * status, claimability and seconds left, and sort tasks with a comparator chosen by category.
 */
package app.core;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class TaskStatusUtils {
    public static final Set settledStatuses = ArgUtil.setOf(new TaskParams[]{TaskParams.WAITING_PAYMENT, TaskParams.COMPLETED});

    public static final String getDisplayName(TaskStatusHandler entry) {
        // The custom name wins only when the flag is set and the name is non-empty; with the flag
        // set but an empty name the localized name is used, and without the flag the default name.
        if (entry.useCustomName && entry.customName.length() > 0) {
            return entry.customName;
        }
        return entry.useCustomName ? entry.localizedName : entry.defaultName;
    }

    public static final int getStatusCode(TaskStatusHandler entry) {
        TaskParams nodeToStatus = entry.status;
        long miffEndsIn = entry.secondsLeft;
        // Code 4 comes first: an expired status, or no time left on a status that isn't settled;
        // an ACTIVE entry with 0 seconds left gives 4, not 0.
        if (nodeToStatus == TaskParams.EXPIRED_BASE_TASK || (miffEndsIn <= 0 && !settledStatuses.contains(nodeToStatus))) {
            return 4;
        }
        if (nodeToStatus == TaskParams.ACTIVE) {
            return 0;
        }
        if (entry.isClaimable) {
            return 1;
        }
        if (settledStatuses.contains(nodeToStatus)) {
            return 3;
        }
        // Left are entries that are unsettled, inactive and unclaimable: 1 to 86400 seconds left
        // gives 2, so 3600 gives 2 and 90000 gives 3.
        return (1 > miffEndsIn || miffEndsIn >= 86401) ? 3 : 2;
    }

    public static final List sortTasks(List tasks, CategoryType categoryKey) {
        categoryKey.getClass();
        // History tasks are sorted with their own comparator chain, wrapped in TaskComparator;
        // other categories use a two-selector chain.
        if (categoryKey == CategoryType.HISTORY) {
            SortComparator comparator = RequirementUtils.requireNotEmpty(new TaskSelector(29), new TaskOrderSelector(0));
            return CollectionsKt.sortedWith(tasks, new TaskComparator(comparator, 0));
        }
        return CollectionsKt.sortedWith(tasks, RequirementUtils.requireNotEmpty(new TaskSelector(27), new TaskSelector(28)));
    }
}
