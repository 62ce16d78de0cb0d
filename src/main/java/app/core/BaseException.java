package app.core;

/**
 * Base of the app's own exceptions that carry only a message (ErrorMessageException, BaseMessageException).
 */
public abstract class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
