/*
 * Serializable holder of start time, end time and repeat count; the four-argument constructor
 * takes a field-presence mask first, and the plain one takes the repeat count first.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class TimeRange2 {
    public static final TimeRange2Companion Companion = new TimeRange2Companion();
    public final long startTime;
    public final long endTime;
    public final int repeatCount;

    public TimeRange2(int i, int i2, long j, long j2) {
        // All three fields are required: mask 7 has the low three bits set, while a mask of 5
        // lacks one, so the missing fields are reported and the constructor throws.
        if (7 != (i & 7)) {
            CloseableUtils.throwMissingFields(i, 7, TimeRange2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startTime = j;
        this.endTime = j2;
        this.repeatCount = i2;
    }

    public TimeRange2(int i, long j, long j2) {
        this.startTime = j;
        this.endTime = j2;
        this.repeatCount = i;
    }
}
