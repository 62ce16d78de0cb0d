/*
 * Holds a start and end time in milliseconds plus a FieldMapResult window, with one constructor
 * for direct use and one for deserialization.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class JackpotTimeRange {
    public static final JackpotTimeRangeCompanion Companion = new JackpotTimeRangeCompanion();
    public final long startMillis;
    public final long endMillis;
    public final FieldMapResult window;

    // Used when deserializing; all three fields are required.
    public JackpotTimeRange(int seenFields, long startMillis, long endMillis, FieldMapResult window) {
        // The low three bits mark the three fields as present; seenFields 3 gives 3 & 7 = 3, not
        // 7, so missingFieldError is called.
        if (7 != (seenFields & 7)) {
            CloseableUtils.missingFieldError(seenFields, 7, JackpotTimeRangeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.window = window;
    }

    public JackpotTimeRange(long startMillis, long endMillis, FieldMapResult window) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.window = window;
    }
}
