/*
 * Holds the UI state of an outgoing image message and gives the list diffing code its id, its
 * timestamp and how two list items are matched.
 */
package app.core

import android.text.SpannableString
import java.util.Date

data class SendImageMessageUIModel(
    val id: Int,
    val localMessageKey: String?,
    val text: SpannableString,
    val status: MessageStatus,
    val statusRes: Int,
    val createdAt: Date,
    val imageInfoUiModel: ImageInfoUiModel,
    val error: Boolean,
) : UiModel, Timestamped, ChatMessageUiModel {

    override fun getMessageId(): Int = id

    override fun getDate(): Date = createdAt

    // Items match by local key when both have one, otherwise by id.
    override fun isSameItem(first: UiModel, second: UiModel): Boolean =
        when {
            // A pair that is not two image messages never counts as the same item, and when only
            // the first has a key the ids decide.
            first is SendImageMessageUIModel && second is SendImageMessageUIModel ->

                first.localMessageKey?.let { second.localMessageKey?.equals(it) } ?: (first.id == second.id)

            else -> false
        }

    override fun getChangePayloads(first: UiModel, second: UiModel): Collection<Any> = i57.a_3
}
