/*
 * Command that shows an action dialog described by DialogFields. Equality and hash code depend
 * only on those fields.
 */
package app.core;

import org.galtalin.uikit.components.dialog.DialogFields;

public final class ShowActionDialogCommand implements ShowActionDialogBase {
    public final DialogFields dialogFields;

    public ShowActionDialogCommand(DialogFields dialogFields) {
        this.dialogFields = dialogFields;
    }

    public final String toString() {
        return "ShowActionDialog(dialogFields=" + this.dialogFields + ")";
    }

    public final int hashCode() {
        // dialogFields must be non-null, because hashCode and equals call methods on it directly.
        return this.dialogFields.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowActionDialogCommand) && this.dialogFields.equals(((ShowActionDialogCommand) obj).dialogFields);
        }
        return true;
    }
}
