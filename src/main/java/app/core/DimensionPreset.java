/*
 * Two fixed DimensionSpec presets: SMALL with borderWidth 8, contentPadding 12 and iconSize 16,
 * and LARGE with 32, 36 and 40.
 */
package app.core;

public final class DimensionPreset extends DimensionSpec {
    public static final DimensionPreset LARGE;
    public static final DimensionPreset SMALL;
    static {
        DimensionPreset small = new DimensionPreset(8.0f, 12.0f, 16.0f);
        SMALL = small;
        DimensionPreset large = new DimensionPreset(32.0f, 36.0f, 40.0f);
        LARGE = large;
    }

    public DimensionPreset(float borderWidth, float contentPadding, float iconSize) {
        super(borderWidth, contentPadding, iconSize);
    }
}
