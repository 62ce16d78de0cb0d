/*
 * Holds one eagerly created instance, and its static initializer also loads OverflowMode.Clip.
 */
package app.core;

public final class ClipHolder {
    public static final ClipHolder INSTANCE;

    static {
        OverflowMode overflowMode = OverflowMode.Clip;
        INSTANCE = new ClipHolder();
    }
}
