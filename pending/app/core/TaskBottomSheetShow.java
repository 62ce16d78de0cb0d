/*
 * Event carrying a task id. Equality and hash code depend only on taskId, so two instances with
 * the same id compare equal and hash alike.
 */
package app.core;

public final class TaskBottomSheetShow implements Connection
{
    public final long taskId;
    
    public TaskBottomSheetShow(final long taskId) {
        this.taskId = taskId;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof TaskBottomSheetShow && this.taskId == ((TaskBottomSheetShow)o).taskId);
    }
    
    @Override
    public int hashCode() {
        return Long.hashCode(this.taskId);
    }
    
    @Override
    public String toString() {
        return "OnTaskBottomSheetShow(taskId=" + this.taskId + ")";
    }
}
