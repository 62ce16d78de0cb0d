/*
 * Holds DEFAULT_VALUE, set to 0, and calls LayoutDefaults.create once when the class loads.
 */
package app.core;

public abstract class Constants3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        LayoutDefaults.create(0, 0, 0, 0, 5);
    }
}
