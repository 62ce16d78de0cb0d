/*
 * Holds a float scale and offset; DEFAULT is built by the flag constructor.
 */
package app.core;

public final class ScaleOffset {
    public static final ScaleOffset DEFAULT = new ScaleOffset(3);
    public final float offset;
    public final float scale;

    public ScaleOffset(float scale, float offset) {
        this.scale = scale;
        this.offset = offset;
    }

    public ScaleOffset(int all) {
        // Only bit 0 matters: set gives scale 0, clear gives 1, and offset is 0. DEFAULT's 3 gives
        // scale 0.
        this((all & 1) != 0 ? 0.0f : 1.0f, 0.0f);
    }
}
