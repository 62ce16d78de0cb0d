/*
 * An immutable value describing a dialog with a title, message, positive button text and alert
 * type. equals compares all four fields and hashCode combines all four, so equal commands hash
 * equally. toString lists them as ShowDialog(...). A null title makes both equals and hashCode
 * throw NullPointerException.
 */
package app.core;

public final class ShowDialogCommand {
    public final String message;
    public final String title;
    public final String positiveButtonText;
    public final DialogType alertType;

    public ShowDialogCommand(String title, String message, String positiveButtonText, DialogType alertType) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.alertType = alertType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShowDialogCommand)) {
                return false;
            }
            ShowDialogCommand showDialogCommand = (ShowDialogCommand) other;
            // alertType is compared by reference with !=, while the three strings use equals.
            if (!this.title.equals(showDialogCommand.title) || !this.message.equals(showDialogCommand.message) || !this.positiveButtonText.equals(showDialogCommand.positiveButtonText) || this.alertType != showDialogCommand.alertType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title, message and positiveButtonText are chained through combineHash in that order, and
        // alertType's hash is added last.
        return this.alertType.hashCode() + HashUtils.combineHash(HashUtils.combineHash(this.title.hashCode() * 31, 31, this.message), 31, this.positiveButtonText);
    }

    @Override
    public final String toString() {
        return StringBuilders.startWith("ShowDialog(title=", this.title, ", message=", this.message, ", positiveButtonText=").append(this.positiveButtonText).append(", alertType=").append(this.alertType).append(")").toString();
    }
}
