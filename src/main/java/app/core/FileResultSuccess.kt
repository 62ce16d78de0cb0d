/*
 * Successful download outcome that pairs the requested file key with the file on disk.
 */
package app.core

import java.io.File

internal data class FileResultSuccess(
    override val fileKey: FileKeyValue,
    val file: File
) : DownloadResult() {

    /**
     * Prints as "Success", not the class name.
     */
    override fun toString(): String = "Success(fileKey=$fileKey, file=$file)"
}
