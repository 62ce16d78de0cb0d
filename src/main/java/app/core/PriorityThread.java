/*
 * A thread named fonts-androidx that lowers its own priority before running the wrapped runnable.
 */
package app.core;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        // Set inside run, so the priority applies to this new thread. 10 is Android's
        // THREAD_PRIORITY_BACKGROUND.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
