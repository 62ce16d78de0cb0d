/*
 * Abstract base for row-based sources that holds a width, a height and a kind code; the kind
 * selects the toString format. Subclasses supply getRow, getMatrix, getRowData and fillRow. With
 * kind 1, toString draws the grid as ASCII art row by row through getRow; with kind 2 it prints
 * the simple Kotlin class name. The static helpers build a GroupedSource or an IndexedSource sized
 * by width plus height.
 */
package app.core;

public abstract class LuminanceSource {
    public int kind;
    public final int width;
    public final int height;

    // The last argument is a bit mask: bit 0 zeroes the width, bit 1 zeroes the height.
    public LuminanceSource(int i, int i2, int mask) {
        // This constructor always sets kind to 2. For example, arguments (5, 7, 3) set both bits
        // of the mask, giving width 0 and height 0.
        this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? 0 : i2, 2, (byte) 0);
    }

    public static GroupedSource createResult(LuminanceSource luminanceSource, GroupItem[] items) {
        // The size is width plus height; for example, width 3 and height 4 give 7.
        int i = luminanceSource.width + luminanceSource.height;
        return new GroupedSource(i, items);
    }

    public static IndexedSource createInvertedSource(LuminanceSource luminanceSource) {
        int i = luminanceSource.width + luminanceSource.height;
        return new IndexedSource(i, 1, 0, (byte) 0);
    }

    public static IndexedSource createEmptySource() {
        return new IndexedSource(0, 1, 0, (byte) 0);
    }

    /**
     * The base version returns null, isCropSupported returns false and rotation throws; subclasses
     * override whichever of these they support.
     */
    public ValueLocation getBinaryMatrix(ComponentHolder holder) {
        return null;
    }

    public boolean isCropSupported() {
        return false;
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                int width = this.width;
                byte[] bs = new byte[width];
                int height;
                // The capacity allows one character per pixel plus a newline per row; for example,
                // a 4 by 3 source reserves (4 + 1) * 3 = 15.
                StringBuilder builder = new StringBuilder((width + 1) * (height = this.height));
                for (int i = 0; i < height; i++) {
                    // The buffer is reused for every row, and whatever array getRow returns is
                    // used from then on.
                    bs = getRow(i, bs);
                    for (int i1 = 0; i1 < width; i1++) {
                        // Masking with 0xff makes the byte unsigned, from 0 to 255. Below 64
                        // prints '#', below 128 '+', below 192 '.', and anything else a space; for
                        // example, 100 prints '+' and 200 prints a space.
                        int i2 = bs[i1] & 0xff;
                        builder.append(i2 < 64 ? '#' : i2 < 128 ? '+' : i2 < 192 ? '.' : ' ');
                    }
                    builder.append('\n');
                }
                return builder.toString();
            }
            case 2: {
                Class cls = getClass();
                String s = ClassReflection.INSTANCE.kotlinClass(cls).simpleName();
                // A class with no simple name, such as an anonymous one, prints as an empty
                // string.
                return s == null ? "" : s;
            }
            default:
                return super.toString();
        }
    }

    public LuminanceSource(int i, int i2, int kind, byte marker) {
        this.kind = kind;
        this.width = i;
        this.height = i2;
    }

    public abstract void fillRow(ComponentHolder holder, LayoutInput input, LayoutState state, RenderContext context, RenderCallback callback);

    public abstract Object getRowData(int i);

    public abstract byte[] getMatrix();

    public abstract byte[] getRow(int y, byte[] row);
}
