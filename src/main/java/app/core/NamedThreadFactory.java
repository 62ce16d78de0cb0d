/*
 * Creates threads whose names are a per-factory prefix followed by a per-factory counter. Each new
 * factory takes the next value of a process-wide pool counter for its prefix, so the second
 * factory built gives names ending -21, -22 and so on. Threads join the security manager's thread
 * group when one is installed, and the creating thread's group otherwise. A stack size of 0 lets
 * the VM choose its default.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories in the process and incremented once per factory, starting at 1.
     */
    public static final AtomicInteger POOL_COUNT = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    /**
     * Starts at 1 for each factory and is atomic, so concurrent newThread calls still get distinct
     * numbers.
     */
    public final AtomicInteger threadCounter;

    public NamedThreadFactory() {
        this.threadCounter = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "FormalHASDK-base-" + POOL_COUNT.getAndIncrement();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.namePrefix + this.threadCounter.getAndIncrement();
        return new Thread(this.group, runnable, threadName, 0L);
    }
}
