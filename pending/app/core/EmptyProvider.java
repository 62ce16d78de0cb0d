/*
 * Stateless ProviderMarker with no members, shared through the singleton INSTANCE.
 */
package app.core;

public final class EmptyProvider implements ProviderMarker {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
