/*
 * Holds an event payload decoded with kotlinx.serialization. Each field may be left out of the
 * JSON and then defaults to null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateFeedbackRequiredWSEvent(
    @SerialName("chatId")
    val chatId: String? = null,
    @SerialName("dialogId")
    val dialogId: String? = null,
    @SerialName("previousFeedback")
    val previousFeedback: PreviousFeedback? = null,
) {
    override fun toString(): String {
        return "UpdateFeedbackRequiredWSEvent(chatId=$chatId, dialogId=$dialogId, previousFeedback=$previousFeedback)"
    }

    /**
     * Empty companion that gives the serializer a companion to attach to.
     */
    companion object
}
