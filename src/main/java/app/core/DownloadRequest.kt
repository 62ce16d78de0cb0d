package app.core

/**
 * A chat attachment that can be downloaded (FileInfo, Image): its file name, size and media id.
 */
abstract class DownloadRequest {
    abstract val fileName: String
    abstract val fileSize: Long
    abstract val mediaId: String
}
