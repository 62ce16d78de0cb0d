/*
 * Creates threads that all carry the same name, the given prefix with no counter, and whose daemon
 * flag is fixed by the constructor.
 */
package app.core;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final boolean daemon;

    public DaemonThreadFactory(String name, boolean daemon) {
        this.namePrefix = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TimeZone timeZone = _UtilJvmKt.UTC;
        Thread thread = new Thread(runnable, this.namePrefix);
        // The flag must be set before the thread starts, and the factory returns the thread
        // unstarted.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
