/*
 * Shared singleton ComponentFactory that declares no members of its own.
 */
package app.core;

public final class NoopFactory implements ComponentFactory {
    public static final NoopFactory INSTANCE = new NoopFactory();
}
