/*
 * Checked exception that carries a Value next to its message, for catchers to read.
 */
package app.core;

public final class ErrorResultException extends Exception {
    public final Value error;

    public ErrorResultException(String message, Value value) {
        super(message);
        this.error = value;
    }
}
