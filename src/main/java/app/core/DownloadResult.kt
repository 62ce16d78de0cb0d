package app.core

/**
 * Where a chat file's upload or download ended (no file held it; written from its first-commit subclasses
 * [FileResultSuccess], [ErrorDownload] and [ErrorUpload], which override [fileKey]): the key the file is looked up by.
 */
abstract class DownloadResult {
    abstract val fileKey: FileKeyValue
}
