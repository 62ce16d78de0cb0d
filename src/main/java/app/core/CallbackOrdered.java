/*
 * Ordered event carrying one message string. Equality and hash follow the message, so message must
 * be non-null for equals and hashCode to work.
 */
package app.core;

public final class CallbackOrdered implements OrderedEvent {
    public final String message;

    public CallbackOrdered(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CallbackOrdered && this.message.equals(((CallbackOrdered) obj).message);
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return StringFormatter.wrap("CallbackOrdered(message=", this.message, ")");
    }
}
