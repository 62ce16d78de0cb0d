package app.core;

public interface TimedTaskFactory {
    /**
     * Default policy with attempt index 0 and a 6000 ms timeout; initialize() builds a second one
     * with index 1.
     */
    public static final CameraInitRetryPolicy DEFAULT_TIMEOUT = new CameraInitRetryPolicy(0, 6000L);
    public static final boolean beginFlag = initialize();

    // Builds a second policy instance; only the construction is kept, not the object.
    static boolean initialize() {
        new CameraInitRetryPolicy(1, 6000L);
        return true;
    }

    TimedTask createTask(TaskRequest childJob);

    long getTimeoutMillis();
}
