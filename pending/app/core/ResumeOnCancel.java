/*
 * Cancellation handler bound to one f73 continuation and reported as reusable. On cancel it
 * computes a cause via o(p()). It returns early when z() holds and the ba6 delegate's m(cause)
 * returns true. Otherwise it passes the cause to n and then calls l unless z() now holds.
 */
package app.core;

import app.core.ba6;
import app.core.era;
import app.core.f73;

import kotlin.coroutines.Continuation;

public final class ResumeOnCancel extends era {
    public final f73 continuation;

    public ResumeOnCancel(f73 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final void onCancel(Throwable th) {
        Throwable cause = this.continuation.o(p());
        f73 cancellableContinuation = this.continuation;
        if (cancellableContinuation.z()) {
            Continuation delegate = cancellableContinuation.delegate;
            delegate.getClass();
            if (((ba6) delegate).m(cause)) {
                return;
            }
        }
        cancellableContinuation.n(cause);
        if (cancellableContinuation.z()) {
            return;
        }
        cancellableContinuation.l();
    }
}
