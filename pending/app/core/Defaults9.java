/*
 * Holds a single FragmentCompanion, built with 10 when the class loads.
 */
package app.core;

public abstract class Defaults9 {
    public static final FragmentCompanion DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new FragmentCompanion(10);
    }
}
