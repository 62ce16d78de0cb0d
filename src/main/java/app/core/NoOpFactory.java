/*
 * Stateless FactoryMarker with one shared INSTANCE and no members of its own.
 */
package app.core;

public final class NoOpFactory implements FactoryMarker {
    public static final NoOpFactory INSTANCE = new NoOpFactory();
}
