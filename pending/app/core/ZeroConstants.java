/*
 * Holds shared zero-valued Dimension constants, created once at class load.
 */
package app.core;

/**
 * Common zero dimensions.
 */
public abstract class ZeroConstants {
    public static final Dimension zeroDp = DimensionFactory.of(0);
    public static final Dimension zeroPx = DimensionFactory.of(0);
}
