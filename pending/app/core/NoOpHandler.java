/*
 * Stateless ValidationError with no members of its own, shared through INSTANCE.
 */
package app.core;

public final class NoOpHandler implements ValidationError {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
