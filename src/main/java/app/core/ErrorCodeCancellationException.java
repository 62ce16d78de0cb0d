package app.core;

import java.util.concurrent.CancellationException;

public final class ErrorCodeCancellationException extends CancellationException {
    public final int code;

    /**
     * Carries an error code on a cancellation; no message is set.
     */
    public ErrorCodeCancellationException(int code) {
        // Base exception without a custom message.
        this.code = code;
    }
}
