/*
 * Triple of nonzero layout codes for width, height and scale, with three shared presets.
 */
package app.core;

public final class LayoutSpec {
    public static final LayoutSpec DEFAULT = new LayoutSpec(4, 4, 1);
    public static final LayoutSpec WIDE = new LayoutSpec(4, 4, 2);
    public static final LayoutSpec COMPACT = new LayoutSpec(3, 1, 1);
    public final int widthType;
    public final int heightType;
    public final int scaleType;

    /**
     * Zero is rejected for each code, because throw null raises NullPointerException. For example,
     * new LayoutSpec(0, 1, 1) fails, while any nonzero value, even a negative one, is accepted.
     */
    public LayoutSpec(int widthType, int heightType, int scaleType) {
        if (widthType == 0) {
            throw null;
        }
        if (heightType == 0) {
            throw null;
        }
        if (scaleType == 0) {
            throw null;
        }
        this.widthType = widthType;
        this.heightType = heightType;
        this.scaleType = scaleType;
    }
}
