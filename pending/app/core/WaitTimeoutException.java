/*
 * Cancellation that signals a timed-out wait, with the wait value in its message.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long j) {
        super(StringFormatter.joinLong("Timed out waiting for ", j, ""));
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(EmptyArrays.STACK_TRACE);
        return this;
    }
}
