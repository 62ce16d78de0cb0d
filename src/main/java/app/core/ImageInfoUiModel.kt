/*
 * Image file shown in the UI with its key, name, size, preview and download state.
 */
package app.core

internal data class ImageInfoUiModel(
    val transportFileKey: FileKeyValue,
    val fileName: String,
    val size: Long,
    val preview: String,
    val fileState: DownloadResult,
)
