/*
 * Exposes one shared INSTANCE of a ProviderContract implementation that declares no members
 * itself.
 */
package app.core;

public final class EmptyProvider2 implements ProviderContract {

    public static final EmptyProvider2 INSTANCE = new EmptyProvider2();
}
