/*
 * Cancellation raised with a message that keeps the TimeoutCoroutine that caused it as a transient
 * Job field, so the coroutine is not serialized with the exception.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class ClosedException
    extends CancellationException {

    public final transient kotlinx.coroutines.Job coroutine;

    public ClosedException(
            final String message,
            final TimeoutCoroutine cause
    ) {
        super(message);
        this.coroutine = cause;
    }
}
