/*
 * Provides one shared zero-length float array; its static block also runs the hash-table sizing
 * and sentinel marking for an expected size of 0.
 */
package app.core;

import java.util.Arrays;

public abstract class EmptyFloats {
    public static final float[] EMPTY_FLOAT_ARRAY;

    static {
        // Sizes and marks the metadata table the same way a hash container of capacity 0 would.
        long[] metadata = HashTableSizing.EMPTY_METADATA;
        int expectedSize = HashTableSizing.capacityFor(0);
        int capacity = 0;
        if (expectedSize > 0) {
            capacity = Math.max(7, HashTableSizing.normalizeCapacity(expectedSize));
        }
        if (capacity != 0) {
            // Rounds up to whole eight-byte longs: capacity 7 gives ((7 + 15) & -8) >> 3 = 2
            // longs.
            int size = ((capacity + 15) & -8) >> 3;
            metadata = new long[size];
            Arrays.fill(metadata, 0, size, -9187201950435737472L);
        }
        // The byte at position capacity is set to 255; for capacity 0 that is the lowest byte of
        // metadata[0].
        int metadataIndex = capacity >> 3;
        int metadataShift = (7 & capacity) << 3;
        metadata[metadataIndex] = (metadata[metadataIndex] & ((255L << metadataShift) ^ -1)) | (255L << metadataShift);
        float[] values = new float[capacity];
        EMPTY_FLOAT_ARRAY = new float[0];
    }
}
