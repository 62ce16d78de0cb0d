/*
 * Serializable holder of four strings, filled from a presence bitmask.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class SerializedStrings {
    public static final SerializedStringsCompanion Companion = new SerializedStringsCompanion();

    public final String label;
    public final String hint;
    public final String tooltip;
    public final String iconUrl;

    public SerializedStrings(int fieldPresence, String label, String hint, String tooltip, String iconUrl) {
        // Bits 1, 2, 4 and 8 mark label, hint, tooltip and iconUrl as present, and a missing field
        // becomes an empty string; for example, mask 5 keeps only label and tooltip.
        if ((fieldPresence & 1) != 0) {
            this.label = label;
        } else {
            this.label = "";
        }
        if ((fieldPresence & 2) != 0) {
            this.hint = hint;
        } else {
            this.hint = "";
        }
        if ((fieldPresence & 4) != 0) {
            this.tooltip = tooltip;
        } else {
            this.tooltip = "";
        }
        if ((fieldPresence & 8) != 0) {
            this.iconUrl = iconUrl;
        } else {
            this.iconUrl = "";
        }
    }
}
