package app.core;

import java.util.concurrent.CancellationException;

public final class ErrorCodeCancellationException extends CancellationException {
    public final int code;

    /**
     * Carries an error code on a cancellation; no message is set.
     */
    public ErrorCodeCancellationException(int i) {
        // Base exception without a custom message.
        this.code = i;
    }
}
