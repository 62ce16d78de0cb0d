/*
 * Wraps a packed long that holds a text size value and its unit, with static helpers that read the
 * unit and the float back out of such a long.
 */
package app.core;

// Packed layout: the low 32 bits hold the float value, bits 32-39 the index into unitTypes.
public final class TextUnit {
    /**
     * Indexes 0, 1 and 2 hold type codes 0, 1<<32 and 2<<32, the same values isSp and isEm compare
     * against.
     */
    public static final TextUnit2[] unitTypes = {new TextUnit2(0L), new TextUnit2(4294967296L), new TextUnit2(8589934592L)};
    public static final long Unspecified = TextUnitPacking.pack(Float.NaN, 0L);
    public final long packedValue;

    public TextUnit(long j) {
        this.packedValue = j;
    }

    /**
     * Compares raw bits, so areEqual(Unspecified, Unspecified) is true even though NaN != NaN as
     * floats.
     */
    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final long getType(long j) {
        // Masks bits 32-39 and shifts them down to index unitTypes; type bits 1 give index 1.
        return unitTypes[(int) ((j & 0xff00000000L) >>> 32)].value;
    }

    public static final float getValue(long j) {
        // Reinterprets the low 32 bits as a float; 0x41800000 gives 16.0.
        return Float.intBitsToFloat((int) (j & 0xffffffffL));
    }

    public static final boolean isEm(long j) {
        return (j & 0xff00000000L) == 8589934592L;
    }

    public static final boolean isSp(long j) {
        return (j & 0xff00000000L) == 4294967296L;
    }

    /**
     * A long with type bits 2 and value 1.5 is described as 1.5.em.
     */
    public static String describe(long j) {
        long type = getType(j);
        if (TextUnit2.typeEquals(type, 0L)) {
            return "Unspecified";
        }
        if (TextUnit2.typeEquals(type, 4294967296L)) {
            return getValue(j) + ".sp";
        }
        if (TextUnit2.typeEquals(type, 8589934592L)) {
            return getValue(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            long other = ((TextUnit) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
