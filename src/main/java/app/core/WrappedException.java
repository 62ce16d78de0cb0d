/*
 * Checked exception wrapping a cause, whose message becomes the cause's toString, or null.
 */
package app.core;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
