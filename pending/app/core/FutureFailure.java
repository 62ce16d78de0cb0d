/*
 * Carries a non-null Throwable as a failure cause; loading the class also builds one instance
 * around a fixed ItemNotFoundException.
 */
package app.core;

public final class FutureFailure {

    public final Throwable cause;

    static {
        new FutureFailure(new ItemNotFoundException("Failure occurred while trying to finish a future.", 1));
    }

    public FutureFailure(Throwable th) {
        boolean z = ListenableFuture2.traceEnabled;
        th.getClass();
        this.cause = th;
    }
}
