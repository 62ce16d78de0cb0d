/*
 * Value object holding one message string; equality, hash and text all come from that string.
 */
package app.core;

public final class DeleteWalletInfoMessage implements EmptyMarker10 {
    public final String message;

    /**
     * The message must be non-null, because equals and hashCode dereference it without checking.
     */
    public DeleteWalletInfoMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeleteWalletInfoMessage)) {
                return false;
            }
            // Equal only to another instance whose message has the same characters.
            if (!this.message.equals(((DeleteWalletInfoMessage) obj).message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text label reads ShowDeleteWalletInfoMessage, for example
        // ShowDeleteWalletInfoMessage(message=abc).
        return StringFormatter.concat("ShowDeleteWalletInfoMessage(message=", this.message, ")");
    }
}
