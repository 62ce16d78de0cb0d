package app.core

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The consultant's rating the user sends on the chat's socket (no file held it; the rating result of
 * `ConsultantChatFragment`): `$type` 5 (a choice, as [ResponseType.SEND_FEEDBACK]); the server's reply carries the same
 * [requestId].
 */
@Serializable
data class SendFeedbackRequest(
    @SerialName("requestId") val requestId: Int,
    @SerialName("data") val data: FeedbackDataModel,
    @OptIn(ExperimentalSerializationApi::class) @EncodeDefault @SerialName("\$type") val type: Int = 5,
) : WebSocketRequest

/** The rated dialog and its rating, named as the server's `previousFeedback` names them. */
@Serializable
data class FeedbackDataModel(
    @SerialName("chatId") val chatId: String?,
    @SerialName("dialogId") val dialogId: String?,
    @SerialName("rate") val rate: Int,
    @SerialName("resolved") val resolved: Boolean,
)
