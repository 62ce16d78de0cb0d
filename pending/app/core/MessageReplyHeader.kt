/*
 * Serializable reply metadata in which every field defaults to null, so absent keys still decode.
 */
package app.core

@kotlinx.serialization.Serializable
data class MessageReplyHeader(
    val replyToMessageId: Int? = null,
    val replyToUserId: String? = null,
    val message: String? = null,
    val mediaList: List<MediaModel>? = null,
    val quote: Boolean? = null,
)
