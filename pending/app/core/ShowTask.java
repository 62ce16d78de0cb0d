/*
 * Dialog event asking to show one task's details, equal to another only when their tasks are
 * equal.
 */
package app.core;

public final class ShowTask implements DialogEvent3 {
    public final TaskDetailsModel task;

    public ShowTask(TaskDetailsModel taskDetailsModel) {
        this.task = taskDetailsModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and the hash both delegate to task, so a null task makes both throw.
        if ((obj instanceof ShowTask) && this.task.equals(((ShowTask) obj).task)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.task.hashCode();
    }

    public final String toString() {
        return "ShowTask(task=" + this.task + ")";
    }
}
