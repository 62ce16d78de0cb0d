/*
 * Boxes a packed pair of floats. pack builds the long and toDisplayString reads both halves back.
 * Equality and hashing compare raw bits, so 0.0 and -0.0 differ.
 */
package app.core;

/**
 * Offset packed into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        // y is masked to 32 bits because negative raw bits would sign-extend and overwrite x; for
        // example, y = -1 has its sign bit set.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static String toDisplayString(long packedValue) {
        return "(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", " + Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedOffset) {
            long otherValue = ((PackedOffset) o).packedValue;
            if (packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(packedValue);
    }
}
