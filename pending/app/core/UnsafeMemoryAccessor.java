/*
 * Reads and writes primitive values at raw offsets within objects. Byte and boolean writes go to
 * MemoryOps helpers chosen by the platform's byte order, with booleans stored as byte 1 or 0;
 * floats and doubles pass through the inherited Unsafe as their int or long bit patterns.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends AccessorBase {
    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryOps.BIG_ENDIAN) {
            MemoryOps.putByteBigEndian(obj, j, b);
        } else {
            MemoryOps.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        return MemoryOps.BIG_ENDIAN ? MemoryOps.getBooleanBigEndian(obj, j) : MemoryOps.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryOps.BIG_ENDIAN) {
            MemoryOps.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryOps.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(((Unsafe) unsafe).getInt(obj, j));
    }

    /**
     * floatToIntBits maps every NaN to one canonical pattern, so NaN payloads are not kept;
     * doubleToLongBits does the same for putDouble.
     */
    @Override
    public final void putFloat(Object obj, long j, float f) {
        ((Unsafe) unsafe).putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(((Unsafe) unsafe).getLong(obj, j));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        ((Unsafe) unsafe).putLong(obj, j, Double.doubleToLongBits(d));
    }

    public UnsafeMemoryAccessor(Object obj, int i) {
        super(obj, i);
    }
}
