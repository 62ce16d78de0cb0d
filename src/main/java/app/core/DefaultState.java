/*
 * Exposes one shared INSTANCE of an AbstractStub subclass that adds no members of its own.
 */
package app.core;

public final class DefaultState extends AbstractStub {
    public static final DefaultState INSTANCE = new DefaultState();
}
