/*
 * Turns a failure into a recovery step: apply casts its argument to Throwable, does not use it
 * further, and returns the owner session's fallback future for the stored index.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackFunction implements AsyncFunction {
    public final Session owner;
    public final int index;

    public FallbackFunction(Session session, int i) {
        this.owner = session;
        this.index = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Throwable th = (Throwable) obj;
        return this.owner.fallback(this.index);
    }
}
