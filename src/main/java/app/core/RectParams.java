/*
 * An immutable value holding two float scale factors and an integer width and height, all set in
 * the constructor.
 */
package app.core;

public final class RectParams {
    public final int height;
    public final float scaleX;
    public final float scaleY;
    public final int width;

    public RectParams(float scaleX, float scaleY, int width, int height) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.width = width;
        this.height = height;
    }
}
