/*
 * A value type carrying a message string, with equality and hash code based only on that string.
 * toString gives "WrongData(message=...)".
 */
package app.core;

public final class WrongData implements OverlayMarker {
    
    public final String message;

    public WrongData(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null message makes equals and hashCode throw NullPointerException, because both call
        // methods on the message string.
        return this == obj || (obj instanceof WrongData && this.message.equals(((WrongData) obj).message));
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("WrongData(message=", this.message, ")");
    }
}
