package app.core;

/**
 * A set of dimensions (in dp) for a sized element: border width, content padding, icon size.
 */
public abstract class DimensionSpec {
    public final float borderWidth;
    public final float contentPadding;
    public final float iconSize;

    protected DimensionSpec(float borderWidth, float contentPadding, float iconSize) {
        this.borderWidth = borderWidth;
        this.contentPadding = contentPadding;
        this.iconSize = iconSize;
    }
}
