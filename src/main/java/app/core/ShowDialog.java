/*
 * Immutable description of a dialog: title, message, positive button text and DialogType, with
 * value equality over all four.
 */
package app.core;

public final class ShowDialog {

    public final String title;

    public final String message;

    public final String positiveButtonText;

    public final DialogType alertType;

//region Constructors
    
    public ShowDialog(String title, String message, String positiveButtonText, DialogType alertType) {
        
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.alertType = alertType;
    }
//endregion
    
//region Generated methods
    
    @Override
    public final boolean equals(Object o) {
        
        if (this != o) {
            
            if (o instanceof ShowDialog) {
                
                final var that = (ShowDialog) o;
                // Strings are compared by content, while alertType is compared by reference.
                if (this.title.equals(that.title)) {
                    if (this.message.equals(that.message)) {
                        if (this.positiveButtonText.equals(that.positiveButtonText)) {
                            if (this.alertType == that.alertType) {
                                return true;
                            }
                        }
                    }
                }
                
                return false;
            }
            
            return false;
        }
        else {
            
            return true;
        }
    }

    @Override
    public final int hashCode() {
        
        // Follows the 31-multiplier chain ((h(title)·31 + h(message))·31 + h(button))·31 +
        // h(alertType), wrapping on int overflow, so equal dialogs hash alike.
        int result = title.hashCode();
        
        result = result * 31 + message.hashCode();
        result = result * 31 + positiveButtonText.hashCode();
        result = result * 31 + alertType.hashCode();
        
        return result;
    }
    
    @Override
    public final String toString() {
        
        // Prints the fields in declaration order, for example ShowDialog(title=Hi, message=Text,
        // positiveButtonText=OK, alertType=…), using the type's own string form.
        return "ShowDialog(title=" + title
             + ", message=" + message
             + ", positiveButtonText=" + positiveButtonText
             + ", alertType=" + alertType
             + ')';
    }
//endregion
}
