package app.core

/**
 * An attached image to download in [imageSize]; its file name, media id and size are the DownloadRequest's.
 */
data class Image(
    override val fileName: String,
    override val mediaId: String,
    override val fileSize: Long,
    private val imageSize: ImageDimension
) : DownloadRequest() {

}
