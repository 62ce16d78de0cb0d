/*
 * Holds the display data of a received file message and supplies its list checks. Items match by
 * id alone, contents match by full field equality, and no change payload is produced.
 */
package app.core

import android.text.SpannableString
import java.util.Date

class ReceiveFileMessageUiModel(
    override val id: Int,
    val text: SpannableString,
    val fileName: String,
    val fileDescription: String,
    val status: MessageStatus,
    override val createdAt: Date,
    val visibleBotLabel: Boolean,
    val userUIModel: UserUiModel,
    val fileInfo: FileInfo,
    val error: Boolean
) : UiModel, Timestamped, ItemUIState {
    /**
     * Uses only the two arguments, not this instance. It is true only when both are
     * ReceiveFileMessageUiModel with equal ids, so another model type with the same id never
     * matches.
     */
    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean =
        oldItem is ReceiveFileMessageUiModel && (newItem as? ReceiveFileMessageUiModel)
            ?.let { oldItem.id == it.id } ?: false

    /**
     * An empty payload means a changed item carries no partial-update data.
     */
    override fun getChangePayload(oldItem: UiModel, newItem: UiModel): Collection<Any> = emptySet()

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is ReceiveFileMessageUiModel &&
                this.id == other.id &&
                text == other.text &&
                fileName == other.fileName &&
                fileDescription == other.fileDescription &&
                status == other.status &&
                createdAt == other.createdAt &&
                visibleBotLabel == other.visibleBotLabel &&
                userUIModel == other.userUIModel &&
                fileInfo == other.fileInfo &&
                error == other.error

    /**
     * Hashes the same ten fields that equals compares, each step computing result = 31 * result +
     * field hash, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileDescription.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + visibleBotLabel.hashCode()
        result = 31 * result + userUIModel.hashCode()
        result = 31 * result + fileInfo.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReceiveFileMessageUIModel(id=$id, " +
                "text=$text, " +
                "fileName=$fileName, " +
                "fileDescription=$fileDescription, " +
                "status=$status, " +
                "createdAt=$createdAt, " +
                "visibleBotLabel=$visibleBotLabel, " +
                "userUIModel=$userUIModel, " +
                "fileInfo=$fileInfo, " +
                "error=$error)"
    }
}
