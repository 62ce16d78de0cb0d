/*
 * Gives every holder created with the same name the same ReentrantLock, so separate pieces of code
 * can serialise on a name. Locks live in the static LOCKS_MAP, keyed by name, and are created on
 * first request while holding the monitor of LOCKS_CACHE. This class does not remove entries. When
 * trace is true, an AppHelper is created for the name; otherwise tracer is null.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLockHolder {
    public static final LottieValueParser LOCKS_CACHE = new LottieValueParser(16);
    public static final LinkedHashMap<Object, Object> LOCKS_MAP = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final AppHelper tracer;

    public NamedLockHolder(String lockName, boolean trace) {
        ReentrantLock reentrantLock;
        synchronized (LOCKS_CACHE) {
            LinkedHashMap<Object, Object> lockMap = LOCKS_MAP;
            Object existingLock = lockMap.get(lockName);
            if (existingLock == null) {
                existingLock = new ReentrantLock();
                lockMap.put(lockName, existingLock);
            }
            reentrantLock = (ReentrantLock) existingLock;
        }
        this.lock = reentrantLock;
        this.tracer = trace ? new AppHelper(lockName) : null;
    }
}
