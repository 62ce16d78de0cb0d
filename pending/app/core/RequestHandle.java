/*
 * Task contract: enqueue with a listener, execute, cancel, report progress and expose its task
 * class.
 */
package app.core;

public interface RequestHandle {

    Class getTaskClass();

    void enqueue(final TaskRequest request, TaskListener listener);

    int getProgress();

    void execute();

    void cancel();
}
