/*
 * Stateless NoOpMarker implementation, exposed as one eagerly created shared INSTANCE.
 */
package app.core;

public final class NoOpHandler2 implements NoOpMarker {
    public static final NoOpHandler2 INSTANCE = new NoOpHandler2();
}
