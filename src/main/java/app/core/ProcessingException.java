/*
 * Unchecked exception with a message and an optional cause, so callers need no throws clause.
 */
package app.core;

public final class ProcessingException extends RuntimeException {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
