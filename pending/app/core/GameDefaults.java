/*
 * Exposes SharedSettings.instance as a TriFunction after Functions.checkArity(3, ...) has run on
 * it.
 */
package app.core;

public abstract class GameDefaults {

    public static final TriFunction defaultInstance;

    static {
        SharedSettings instance = SharedSettings.instance;
        Functions.checkArity(3, instance);
        defaultInstance = instance;
    }
}
