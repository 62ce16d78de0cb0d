/*
 * Text chat message whose UploadingFileState getters return its private constructor values; an
 * instance built without a key gets a new HashCombiner key, and the error flag defaults to false.
 */
package app.core

import java.util.Date

data class TextMessage(
    val text: String,
    val commandModel: MessageSender,
    private val createdDate: Date,
    private val keyForLocalStore: String = HashCombiner.newKey(),
    private val sendWithError: Boolean = false,
) : UploadingFileState() {

    override fun getCreatedDate(): Date {
        return createdDate
    }

    override fun getKeyForLocalStore(): String {
        return keyForLocalStore
    }

    override fun isSendWithError(): Boolean {
        return sendWithError
    }
}
