/*
 * An image download request that hands its file name, media id and size to DownloadRequest's
 * getters.
 */
package app.core

data class Image(
    private val fileName: String,
    private val mediaId: String,
    private val fileSize: Long,
    private val imageSize: ImageDimension
) : DownloadRequest() {

    override fun getFileName(): String = fileName

    override fun getMediaId(): String = mediaId

    override fun getFileSize(): Long = fileSize

}
