/*
 * List item model holding a message id and its creation date, exposed through getDate. equals and
 * hashCode cover both fields, while areContentsTheSame compares dates only.
 */
package app.core;

import java.util.Date;

public final class NewMessagesLabel implements UiModel, Timestamped {
    /**
     * Placeholder with id -1 and the epoch date, new Date(0).
     */
    public static final NewMessagesLabel EMPTY = new NewMessagesLabel(-1, new Date(0));
    public final Date createdAt;
    public final int dependMessageId;

    public NewMessagesLabel(int dependMessageId, Date createdAt) {
        this.createdAt = createdAt;
        this.dependMessageId = dependMessageId;
    }

    @Override
    public final Date getDate() {
        return this.createdAt;
    }

    /**
     * Two labels with equal dates count as the same content even when their ids differ; any
     * non-label argument gives false, and null arguments throw.
     */
    @Override
    public final boolean areContentsTheSame(UiModel oldItem, UiModel newItem) {
        oldItem.getClass();
        newItem.getClass();
        if (!(oldItem instanceof NewMessagesLabel) || !(newItem instanceof NewMessagesLabel)) {
            return false;
        }
        return ((NewMessagesLabel) oldItem).createdAt.equals(((NewMessagesLabel) newItem).createdAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NewMessagesLabel)) {
                return false;
            }
            NewMessagesLabel newMessagesLabel = (NewMessagesLabel) obj;
            if (!this.createdAt.equals(newMessagesLabel.createdAt) || this.dependMessageId != newMessagesLabel.dependMessageId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the date hash plus the id; e.g. id 5 with a date hash of 2 gives 62 + 5 = 67.
        return Integer.hashCode(this.dependMessageId) + (this.createdAt.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NewMessagesLabelUIModel(createdAt=" + this.createdAt + ", dependMessageId=" + this.dependMessageId + ")";
    }
}
