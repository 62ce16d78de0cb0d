package app.core;

/**
 * Holds X and Y scale factors with an integer width and height.
 */
public final class RectParams {
    public final int height;
    public final float scaleX;
    public final float scaleY;
    public final int width;

    public RectParams(float f, float f2, int i, int i2) {
        this.scaleX = f;
        this.scaleY = f2;
        this.width = i;
        this.height = i2;
    }
}
