/*
 * A ChatEvent carrying one long dialogId. Two events are equal exactly when the ids match, and the
 * hash is Long.hashCode of the id.
 */
package app.core;

public final class OnOpenOperatorRatingDialog implements ChatEvent {
    public final long dialogId;

    public OnOpenOperatorRatingDialog(long dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOpenOperatorRatingDialog)) {
            return false;
        }
        return this.dialogId == ((OnOpenOperatorRatingDialog) obj).dialogId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.dialogId);
    }

    @Override
    public final String toString() {
        // The printed label is "id", not the field name dialogId.
        return StringConcat.concatLong("OnOpenOperatorRatingDialog(id=", this.dialogId, ")");
    }
}
