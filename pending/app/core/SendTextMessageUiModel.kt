/*
 * Describes one sent text message in a list and tells a diffing step whether two entries are the
 * same message, with no change payload.
 */
package app.core

import android.text.SpannableString
import androidx.annotation.StringRes
import java.util.Date

data class SendTextMessageUIModel(

    override val id: Int,
    val localMessageKey: String?,
    val text: SpannableString,
    val status: MessageStatus,
    override val createdAt: Date,
    @StringRes
    val statusRes: Int,
    val error: Boolean
) : UiModel, Timestamped, DiffPayload {
    override fun isSameItem(old: UiModel, new: UiModel): Boolean {
        return if (old is SendTextMessageUIModel && new is SendTextMessageUIModel) {
            // A local key is compared only when both sides have one; if either key is null, the
            // ids decide instead.
            if (old.localMessageKey != null && new.localMessageKey != null) {
                old.localMessageKey == new.localMessageKey
            } else {
                old.id == new.id
            }
        } else {
            false
        }
    }

    override fun getChangePayload(old: UiModel, new: UiModel): Collection<Any> {
        return emptyList()
    }
}
