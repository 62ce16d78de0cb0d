/*
 * A UI event carrying one snackbar message. Equality, hash and text form all come from that
 * message alone, so message must be non-null or equals and hashCode throw.
 */
package app.core;

public final class ShowSnackBarEvent implements UiEvent {
    public final String message;

    public ShowSnackBarEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowSnackBarEvent) && this.message.equals(((ShowSnackBarEvent) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("ShowSnackBar(message=", this.message, ")");
    }
}
