package app.core;

import app.core.bnj;
import app.core.t32;
import app.core.u72;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledObject extends bnj {
    public static PooledObject sPoolHead;
    public static final u72 sPool;
    public static final ReentrantLock sPoolLock;
    public static final Condition sPoolNotEmpty;
    public static final long MAX_IDLE_MS;
    public static final long MAX_IDLE_NANOS;
    public int refCount;
    public long timestamp;
    public int poolIndex = -1;

    static {
        u72 pool = new u72('\u0000', 11);
        pool.c_2 = new PooledObject[8];
        sPool = pool;
        sPoolLock = new ReentrantLock();
        sPoolNotEmpty = sPoolLock.newCondition();
        MAX_IDLE_MS = 60000L;
        MAX_IDLE_NANOS = TimeUnit.MILLISECONDS.toNanos(60000L);
    }

    public void onReleased() {
    }

    public final void recycle() {
        long size = this.c;
        boolean noTimeout = this.a_3;
        if (size != 0 || noTimeout) {
            ReentrantLock lock = sPoolLock;
            lock.lock();
            try {
                if (this.refCount != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.refCount = 1;
                t32.a(this);
            } finally {
                lock.unlock();
            }
        }
    }

    public final boolean tryRelease() {
        ReentrantLock lock = sPoolLock;
        lock.lock();
        try {
            int refCount = this.refCount;
            this.refCount = 0;
            if (refCount == 1) {
                sPool.r(this);
                return false;
            }
            return refCount == 2;
        } finally {
            lock.unlock();
        }
    }

    public IOException wrapIOException(IOException e) {
        throw null;
    }
}
