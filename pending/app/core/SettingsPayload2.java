/*
 * Serializable wrapper around one SettingsPayloadData value, with a plain constructor and one
 * taking a presence bitmask for deserialization.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class SettingsPayload2 {

    public static final SerializerHolder14 Companion = new SerializerHolder14();

    public final SettingsPayloadData payload;

    public SettingsPayload2(int i, SettingsPayloadData payload) {
        // Bit 0 marks the required payload field as present
        if (1 != (i & 1)) {
            // A missing payload raises the missing-field error for the serializer's descriptor;
            // e.g. mask 0 fails, while mask 1 or 3 passes.
            CloseableUtils.throwMissingFieldException(i, 1, SettingsPayload2Serializer.serializer.getDescriptor());
            throw null;
        }
        this.payload = payload;
    }

    public SettingsPayload2(SettingsPayloadData payload) {
        this.payload = payload;
    }
}
