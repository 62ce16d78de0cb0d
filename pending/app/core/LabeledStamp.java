/*
 * Holds a timestamp, a label and a count. One constructor serves deserialization and checks that
 * all three fields arrived; the other builds a stamp with count fixed at 42.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class LabeledStamp {
    public final long timestamp;
    public final String label;
    public final int count;
    public static final LabeledStampCompanion Companion = new LabeledStampCompanion();

    public LabeledStamp(String label, int serializationFlags, int count, long timestamp) {
        // Each of the three low bits marks one field as present. For example, flags 5 (binary 101)
        // fail because 5 & 7 is 5, not 7.
        if (7 != (serializationFlags & 7)) {
            CloseableUtils.throwMissingFields(serializationFlags, 7, LabeledStampSerializer.serializer.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.label = label;
        this.count = count;
    }

    public LabeledStamp(long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
        count = 42;
    }
}
