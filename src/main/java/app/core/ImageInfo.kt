/*
 * Plain holder for an image's preview, download status, size and name.
 */
package app.core

data class ImageInfo(
    val preview: String,
    val fileStatus: DownloadResult,
    val fileSize: Long,
    val fileName: String
)
