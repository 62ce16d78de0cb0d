/*
 * Serializable message request with optional text and the ids of attached media.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class TextMessageWithAttachmentRequest

    (val text: String?, val mediaId: List<String>) : MessageRequest
