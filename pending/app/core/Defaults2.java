/*
 * Stateless DefaultsProvider that is used through its single shared INSTANCE.
 */
package app.core;

public final class Defaults2 implements DefaultsProvider {
    public static final Defaults2 INSTANCE = new Defaults2();
}
