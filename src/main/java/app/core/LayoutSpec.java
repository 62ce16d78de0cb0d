package app.core;

public final class LayoutSpec {
    public static final LayoutSpec DEFAULT = new LayoutSpec(4, 4, 1);
    public static final LayoutSpec WIDE = new LayoutSpec(4, 4, 2);
    public static final LayoutSpec COMPACT = new LayoutSpec(3, 1, 1);
    public final int widthType;
    public final int heightType;
    public final int scaleType;

    public LayoutSpec(int i, int i2, int i3) {
        // Each value must be nonzero; zero throws a NullPointerException through throw null.
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            throw null;
        }
        if (i3 == 0) {
            throw null;
        }
        this.widthType = i;
        this.heightType = i2;
        this.scaleType = i3;
    }
}
