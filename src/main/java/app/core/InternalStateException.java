/*
 * Unchecked exception that carries only a message and adds no fields.
 */
package app.core;

public final class InternalStateException extends RuntimeException {
    public InternalStateException(String message) {
        super(message);
    }
}
