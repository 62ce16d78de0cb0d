/*
 * Static shape defaults: the full corner family, plus small and large corner radii of 8 and 24 as
 * floats.
 */
package app.core;

public abstract class CornerDefaults {
    public static final CornerFamily defaultShape;
    public static final float smallCornerRadius;
    public static final float largeCornerRadius;

    static {
        defaultShape = CornerFamily.CornerFull;
        smallCornerRadius = 8 / 1.0F;
        largeCornerRadius = 24 / 1.0F;
    }
}
