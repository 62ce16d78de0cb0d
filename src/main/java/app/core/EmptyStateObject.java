/*
 * Stateless event singleton; share INSTANCE rather than creating new ones.
 */
package app.core;

public final class EmptyStateObject extends AbstractEventBase {
    public static final EmptyStateObject INSTANCE = new EmptyStateObject();
}
