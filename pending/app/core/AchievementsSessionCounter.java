/*
 * Increments an integer kept in the task data source's preferences and returns the new value; a
 * missing entry reads as 0, so the first call returns 1.
 */
package app.core;

public final class AchievementsSessionCounter {
    public final TaskRepository sessionStorage;

    public AchievementsSessionCounter(TaskRepository sessionStorage) {
        sessionStorage.getClass();
        this.sessionStorage = sessionStorage;
    }

    public final int incrementSessionCount() {
        TaskDataSource ds = this.sessionStorage.dataSource;
        // Locking on the shared data source makes the read and the write one step, so two
        // concurrent calls can't both read the same count and store the same result.
        synchronized (ds) {
            int savedCount = ds.store.getPreferences().getInt("achievements_task_changed_session_count", 0);
            int newCount = savedCount + 1;

            ds.store.putInt(newCount, "achievements_task_changed_session_count");
            return newCount;
        }
    }
}
