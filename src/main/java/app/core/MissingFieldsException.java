/*
 * Unchecked error for a message lacking required fields, carrying a fixed message text.
 */
package app.core;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
