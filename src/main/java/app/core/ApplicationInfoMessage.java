/*
 * Dialog message wrapping DialogFields, with equality, hash and text all derived from those
 * fields.
 */
package app.core;

import org.galtalin.uikit.components.dialog.DialogFields;

public final class ApplicationInfoMessage implements DialogMessage {
    public final DialogFields dialogFields;

    public ApplicationInfoMessage(DialogFields dialogFields) {
        this.dialogFields = dialogFields;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once; otherwise the other object must be the same
        // class with equal dialog fields.
        if (this != obj) {
            if (!(obj instanceof ApplicationInfoMessage)) {
                return false;
            }
            if (!this.dialogFields.equals(((ApplicationInfoMessage) obj).dialogFields)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the fields, matching equals, so equal messages hash alike in sets and maps.
        return this.dialogFields.hashCode();
    }

    @Override
    public final String toString() {
        // The text label is ShowApplicationInfoMessage, not the class name, which matters when
        // searching logs.
        return "ShowApplicationInfoMessage(dialogFields=" + this.dialogFields + ")";
    }
}
