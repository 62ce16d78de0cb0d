package app.core

import java.io.File
import java.util.Date

/**
 * A message with attached [files] and the typed [text] (no file held it; written from its callers: the send button's
 * handler makes it from the picked files, `SessionUpdater` copies it, `UploadWorker` uploads its files). Like
 * `TextMessage`, it gets its own local-store key unless one is given.
 */
data class FileAttachment(
    val text: String,
    val files: List<File>,
    private val createdDate: Date,
    private val keyForLocalStore: String = HashCombiner.newKey(),
    private val sendWithError: Boolean = false,
) : UploadingFileState() {

    override fun getCreatedDate(): Date = createdDate

    override fun getKeyForLocalStore(): String = keyForLocalStore

    override fun isSendWithError(): Boolean = sendWithError
}
