/*
 * Holds three static long constants set once in the static initializer; MASK_HIGH keeps only its
 * low 50 bits, since Math.min(0, 1023) is 0.
 */
package app.core;

public abstract class BitMasks {
    public static final long MASK_HIGH;
    public static final long MASK_LOW;
    public static final long SEED_A;

    static {
        DefaultArgsMarker2 defaultArgsMarker2 = DefaultArgsMarkers.DEFAULT;
        SEED_A = -1151795604700004353L;
        MASK_LOW = -1125899873288193L;
        MASK_HIGH = ((long) Math.min(0, 1023)) << 50 | 0x3ffffffffffffL;
    }
}
