/*
 * Holds one zero padding value, created once when the class loads.
 */
package app.core;

public abstract class ZeroDefaults {
    public static final Padding zeroPadding = PaddingFactory.create(0);
}
