/*
 * Base for a coroutine dispatcher that runs queued DispatchedTasks when asked. processNextTask
 * removes one task from the lazily created queue and runs it, or returns false when the queue is
 * missing or empty. One long counts two kinds of users, and shutdown runs when a decrement brings
 * the count to zero or below once closeRequested has been set.
 */
package app.core;

public abstract class EventLoop extends kotlinx.coroutines.CoroutineDispatcher {
    public static final int DEFAULT_FLAGS = 0;
    public long refCount;
    public boolean closeRequested;
    public ProcessingQueue queue;

    public final void decrementRefCount(boolean z) {
        // true moves the count by 2^32 and false moves it by 1. For example, one true user and two
        // false users give 4294967298.
        long j = refCount - (z ? 4294967296L : 1L);
        refCount = j;
        if (j <= 0 && closeRequested) {
            shutdown();
        }
    }

    public final void enqueue(DispatchedTask task) {
        ProcessingQueue processingQueue = queue;
        if (processingQueue == null) {
            processingQueue = new ProcessingQueue();
            queue = processingQueue;
        }
        processingQueue.addLast(task);
    }

    public final void incrementRefCount(boolean z) {
        refCount += z ? 4294967296L : 1L;
        if (!z) {
            // Only a false increment sets closeRequested, so shutdown on release needs at least
            // one such registration beforehand.
            closeRequested = true;
        }
    }

    public final boolean processNextTask() {
        ProcessingQueue processingQueue = queue;
        DispatchedTask task = (processingQueue == null || processingQueue.isEmpty()) ? null : (DispatchedTask) processingQueue.removeFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int i) {
        ButtonStyleMapper.checkParallelism(i);
        return this;
    }

    public abstract long nextEventTime();

    public abstract void shutdown();
}
