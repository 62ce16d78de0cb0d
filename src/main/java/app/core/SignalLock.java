package app.core;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Process-wide gate. await blocks until another thread calls signal, and signal wakes every
 * waiting thread.
 */
public abstract class SignalLock {
    public static final Condition condition;
    public static final ReentrantLock lock = new ReentrantLock();

    static {
        Condition conditionNewCondition = lock.newCondition();
        conditionNewCondition.getClass();
        condition = conditionNewCondition;
    }

    /**
     * Interruption ends the wait without an error and leaves the thread's interrupt flag set, so
     * callers can tell it apart from a signal. Spurious wakeups are not filtered out.
     */
    public static void await() {
        try {
            lock.lock();
            try {
                condition.await();
                // The lock is released on both the normal path and the error path, so it is never
                // left held.
                lock.unlock();
            } catch (Throwable th) {
                lock.unlock();
                throw th;
            }
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }

    public static void signal() {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            condition.signalAll();
        } finally {
            reentrantLock.unlock();
        }
    }
}
