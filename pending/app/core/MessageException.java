/*
 * Throwable whose getMessage returns the string given at construction, instead of Throwable's own
 * message field.
 */
package app.core;

public final class MessageException extends Throwable implements ErrorMarker {
    public final String message;

    public MessageException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
