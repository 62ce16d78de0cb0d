package app.core

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A message the user sends to the consultant chat (no file held it; named by the first commit's serializers): `$type`
 * 1 (a choice, as [ResponseType.SEND_MESSAGE]); the server's reply carries the same [requestId]. Its [data] is the text ([TextMessageDataModel]) or the text with
 * the attached files' media ids (`TextMessageWithAttachmentRequest`).
 */
@Serializable
@SerialName("org.galtalin.consultantchat.data.models.SendMessageRequest")
data class SendMessageRequest<T>(
    @SerialName("requestId") val requestId: Int,
    @SerialName("data") val data: T,
    @OptIn(ExperimentalSerializationApi::class) @EncodeDefault @SerialName("\$type") val type: Int = 1,
) : WebSocketRequest

/** A text message's content (the first commit's `SendMessageDataModel` of text). */
@Serializable
@SerialName("org.galtalin.consultantchat.data.models.TextMessageDataModel")
data class TextMessageDataModel(@SerialName("text") val text: String)
