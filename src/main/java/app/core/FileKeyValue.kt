package app.core

/**
 * How a chat file is looked up (no file held these; written from the first-commit `DownloadResult` family, which keys
 * its results by them, and from `UploadWorker`'s calls): by the local message and path it was picked with
 * ([SendingFile], `ErrorUpload`'s key), or by the media id the server gave it ([FileKey], `ErrorDownload`'s key).
 */
interface FileKeyValue

data class SendingFile(val localMessageId: String, val filePath: String) : FileKeyValue

data class FileKey(@JvmField val key: String) : FileKeyValue
