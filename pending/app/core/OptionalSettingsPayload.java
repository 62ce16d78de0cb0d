/*
 * A serializable payload of optional settings in which every field is nullable. The constructor
 * takes a presence bitmask, and a field whose bit is clear is stored as null whatever its argument
 * holds.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class OptionalSettingsPayload {

    public static final SettingsPayloadCompanion Companion = new SettingsPayloadCompanion();
    public final Integer limit;
    public final Integer offset;
    public final String label;
    public final Integer total;
    public final Boolean enabled;

    /**
     * The bits are 1 for limit, 2 for label, 4 for offset, 8 for total and 16 for enabled. For
     * example, flags 5 keeps limit and offset and sets the other three to null.
     */
    public OptionalSettingsPayload(int flags, Integer limit, String label, Integer offset, Integer total, Boolean enabled) {
        if ((flags & 1) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((flags & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((flags & 4) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        if ((flags & 8) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((flags & 16) == 0) {
            this.enabled = null;
        } else {
            this.enabled = enabled;
        }
    }
}
