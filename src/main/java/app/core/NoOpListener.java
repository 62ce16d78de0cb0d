/*
 * Listener2 implementation that adds no methods; callers share the single INSTANCE.
 */
package app.core;

public final class NoOpListener implements Listener2 {

    public static final NoOpListener INSTANCE = new NoOpListener();
}
