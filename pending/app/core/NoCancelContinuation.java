package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Continuation whose exception handler always reports the throwable as unhandled.
public final class NoCancelContinuation extends SuspendResumeFrame {
    @Override
    public final boolean handleException(Throwable cause) {
        return false;
    }

    public NoCancelContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
