/*
 * Creates threads named "lottie-<pool>-thread-<n>". The pool number comes from a static counter
 * that advances once for each factory created, and n counts from 1 within each factory. Every
 * thread is non-daemon, runs at maximum priority and joins the group chosen at construction.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadGroup group;

    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager sm = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, and the creating
        // thread's group otherwise.
        group = sm == null ? Thread.currentThread().getThreadGroup() : sm.getThreadGroup();
        namePrefix = "lottie-" + poolCounter.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable r) {
        String name = namePrefix + threadCounter.getAndIncrement();
        // A stack size of 0 leaves the stack size to the platform.
        Thread thread = new Thread(group, r, name, 0);
        // Non-daemon threads keep the JVM running until they finish.
        thread.setDaemon(false);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
