/*
 * Offset value class packing two floats into one long, compared and hashed by those raw bits.
 */
package app.core;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    // The high 32 bits hold x and the low 32 bits hold y, both as float bits.
    @Override
    public final String toString() {
        long j = this.packedValue;
        // One reserved packed value prints as DpOffset.Unspecified instead of coordinates.
        if (j != 9205357640488583168L) {
            // E.g. bits 0x3F80000040000000 give x 1.0f and y 2.0f.
            return "(" + DpFormatter.format(Float.intBitsToFloat((int) (j >> 32))) + ", "
                    + DpFormatter.format(Float.intBitsToFloat((int) (4294967295L & j))) + ")";
        }
        return "DpOffset.Unspecified";
    }
}
