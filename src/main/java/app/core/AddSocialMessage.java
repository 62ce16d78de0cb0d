/*
 * Immutable message paired with a numeric id. Equality and hashing use both fields, and toString
 * prints them as AddSocial(...). message must not be null, since equals and hashCode dereference
 * it.
 */
package app.core;

public final class AddSocialMessage {
    public final String message;
    public final long messageId;

    public AddSocialMessage(String message, long messageId) {
        this.message = message;
        this.messageId = messageId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof AddSocialMessage)) {
                AddSocialMessage other = (AddSocialMessage) obj;
                if (!this.message.equals(other.message) || this.messageId != other.messageId) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // With a message hash of h and messageId 5, the result is 31*h + 5.
        return Long.hashCode(this.messageId) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        // A message "hi" with id 5 yields AddSocial(message=hi, messageId=5).
        StringBuilder builder = new StringBuilder("AddSocial(message=").append(this.message).append(", messageId=").append(this.messageId);
        builder.append(")");
        return builder.toString();
    }

}
