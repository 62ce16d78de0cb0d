package app.core

import java.io.File

/**
 * How a chat file is looked up (no file held these; written from `UploadWorker`): by the local message and path it was
 * picked with, or by the media id the server gave it.
 */
sealed interface FileKey

data class LocalFileKey(val localMessageId: String, val filePath: String) : FileKey

data class RemoteFileKey(val mediaId: String) : FileKey

/** Where a chat file's upload or download stands: done with the local [file], or failed with [error]. */
sealed interface FileState {
    val key: FileKey
    val file: File
}

data class FileStateCompleted(override val key: FileKey, override val file: File) : FileState

data class FileStateFailed(override val key: FileKey, override val file: File, val error: Throwable) : FileState
