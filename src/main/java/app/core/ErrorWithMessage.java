/*
 * IllegalStateException whose getMessage returns the message kept in its own field, not one passed
 * to the superclass.
 */
package app.core;

public final class ErrorWithMessage extends IllegalStateException {
    public final String message;

    public ErrorWithMessage(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
