/*
 * Menu entry holding an id, an optional reply, a status and a creation date. It reports the date
 * as getDate, the id as getCount and the status as getType, and compares by value.
 */
package app.core

import java.util.Date

public class UnsupportedMessage(
    public val id: Int,
    public val replyMessageModel: ReplyMessageModel?,
    public val status: MessageStatus,
    public val createdAt: Date
) : MenuEntry(null, MessageKind("default")) {
    override fun getDate(): Date {
        return createdAt
    }

    override fun getCount(): Int {
        return id
    }

    override fun getType(): MessageStatus {
        return status
    }

    /**
     * Equality covers only these four properties and ignores any state held by MenuEntry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnsupportedMessage) {
            return false
        }
        val message = other
        if (id != message.id) {
            return false
        }
        if (replyMessageModel != message.replyMessageModel) {
            return false
        }
        if (status != message.status) {
            return false
        }
        if (createdAt != message.createdAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hash for id 2, a null reply, status hash s and date hash d is ((2*31 + 0)*31 + s)*31 +
        // d.
        val i = id.hashCode() * 31
        val i1 = (i + (replyMessageModel?.hashCode() ?: 0)) * 31
        val i2 = (status.hashCode() + i1) * 31
        return createdAt.hashCode() + i2
    }

    override fun toString(): String {
        // The text starts with "Unsupported(", not the class name.
        return "Unsupported(id=" + id + ", replyMessageModel=" + replyMessageModel + ", status=" + status + ", createdAt=" + createdAt + ")"
    }
}
