/*
 * An abstract exception base that keeps the constructor message in its own field and returns that
 * from getMessage.
 */
package app.core;

public abstract class BaseMessageException extends BaseException {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public BaseMessageException(String message) {
        super(message);
        this.message = message;
    }
}
