/*
 * UI model for a received image message. The list diff treats two items as the same only when both
 * are this type with equal ids, and it never produces a change payload.
 */
package app.core

import android.text.SpannableString
import java.util.Date

data class ReceiveImageMessageUIModel(
    override val id: Int,
    val text: SpannableString,
    val status: MessageStatus,
    val createdAt: Date,
    val imageInfoUiModel: ImageInfoUiModel,
    val visibleBotLabel: Boolean,
    val userUIModel: UserUiModel,
    val error: Boolean,
) : UiModel, Timestamped, ItemUiState {
    override val date: Date
        get() = createdAt

    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return oldItem is ReceiveImageMessageUIModel && newItem is ReceiveImageMessageUIModel && oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: UiModel, newItem: UiModel): Collection<Any> {
        return emptySet()
    }
}
