/*
 * BaseException subtype that carries only a message string.
 */
package app.core;

public final class ErrorMessageException extends BaseException {
    public ErrorMessageException(String message) {
        super(message);
    }
}
