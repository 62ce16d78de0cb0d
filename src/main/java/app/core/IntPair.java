/*
 * Stores two ints in one long, and compares, hashes and prints instances by that long.
 */
package app.core;

public final class IntPair {
    public final long value;

    public IntPair(long value) {
        this.value = value;
    }

    // Packs two ints into one long, the first one in the high 32 bits.
    public static long pack(int first, int second) {
        // Masking second with 0xffffffffL stops sign extension from filling the high half.
        // Example: pack(1, -1) gives 0x00000001FFFFFFFF.
        return second & 0xffffffffL | (long) first << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntPair) && this.value == ((IntPair) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        long value = this.value;
        // The shift recovers the high half as the first int and the mask the low half as the
        // second, so the packed example above prints as (1, -1).
        return Strings2.appendAndClose(builder.append((int) (value >> 32)).append(", "), (int) (value & 0xffffffffL), ')');
    }
}
