/*
 * Wraps two 32-bit ints packed into one long, high word first, and offers static helpers that read
 * them as an unordered range. Instances compare and hash by the packed value only.
 */
package app.core;

public final class TextRange {
    public static final int STABLE;
    public static final long Zero;
    public final long packed;

    static {
        STABLE = 0;
        Zero = RangePacker.pack(0, 0);
    }

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static boolean equalsImpl(Object obj, long packed) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        return packed == ((TextRange) obj).packed;
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    public static final boolean isCollapsed(long packed) {
        // Collapsed when both halves are equal, so the range has zero length.
        return (int) (packed >> 32) == (int) (packed & 0xffffffffL);
    }

    /**
     * Example: high 5 and low 2 give max 5, min 2, length 3, and isReversed true.
     */
    public static final int getLength(long packed) {
        return getMax(packed) - getMin(packed);
    }

    public static final int getMax(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final int getMin(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final boolean isReversed(long packed) {
        // Reversed means the high word exceeds the low word; equal halves are not reversed.
        return (int) (packed >> 32) > (int) (packed & 0xffffffffL);
    }

    public static String toStringImpl(long packed) {
        // Prints the high word first and then the low word, for example TextRange(5, 2).
        return ResourceKeyMapper.appendIntAndClose(new StringBuilder("TextRange(").append((int) (packed >> 32)).append(", "), (int) (packed & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(obj, this.packed);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packed);
    }
}
