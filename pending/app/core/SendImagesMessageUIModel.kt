/*
 * Models a sent message with images for a diffing list. Items match by local message key when both
 * have one, otherwise by id.
 */
package app.core

import android.text.SpannableString
import java.util.Date

data class SendImagesMessageUIModel(
    override val id: Int,
    val localMessageKey: String?,
    val text: SpannableString,
    val status: MessageStatus,
    val statusRes: Int,
    override val createdAt: Date,
    val images: ArrayList<*>,
    val error: Boolean
) : DiffItem, MessageIdHolder, Timestamped {

    /**
     * Returns no payload, so no partial update is offered.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any> {
        return emptyList()
    }

    /**
     * Keys "a" and "a" match even if the ids differ. If either key is null, ids 5 and 5 match.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is SendImagesMessageUIModel && newItem is SendImagesMessageUIModel &&
                if (oldItem.localMessageKey != null && newItem.localMessageKey != null) {
                    oldItem.localMessageKey == newItem.localMessageKey
                } else oldItem.id == newItem.id

}
