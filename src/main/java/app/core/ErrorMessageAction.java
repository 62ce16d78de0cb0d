/*
 * Action carrying an error message. Equality, hash code and the text form depend only on the
 * message.
 */
package app.core;

public final class ErrorMessageAction implements EmptyMarker10
{
    public final String message;
    
    public ErrorMessageAction(final String message) {
        this.message = message;
    }
    
    @Override
    public boolean equals(final Object o) {
        // message must be non-null, because equals and hashCode call its methods directly.
        // Identical references return true before any field is compared.
        if (this != o) {
            if (o instanceof ErrorMessageAction) {
                final ErrorMessageAction errorMessageAction = (ErrorMessageAction)o;
                if (this.message.equals(errorMessageAction.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return this.message.hashCode();
    }
    
    @Override
    public String toString() {
        return "ShowErrorMessage(message=" + this.message + ")";
    }
}
