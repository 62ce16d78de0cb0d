/*
 * Suspended state of LockedFileStore.withLock: its mutex, input stream, file lock and locked flag
 * survive across suspensions.
 */
package app.core;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Mutex lock;
    public FileInputStream inputStream;
    public FileLock fileLock;
    public boolean locked;
    public int label;
    public final LockedFileStore this$0;
    public Object result;

    public FileLockContinuation(LockedFileStore store, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells withLock it is being resumed with this continuation rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        // Re-enters withLock with a null argument; progress comes from the stored fields and
        // label.
        return this.this$0.withLock(null, this);
    }
}
