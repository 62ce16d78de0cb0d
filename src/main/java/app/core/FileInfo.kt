/*
 * Describes one downloadable file as a DownloadRequest, identified by name, size and media id,
 * with custom hashing and text form.
 */
package app.core

data class FileInfo(

    override val fileName: String,
    override val fileSize: Long,
    override val mediaId: String
): DownloadRequest() {

    // Hashes in the order fileName, mediaId, fileSize.
    override fun hashCode(): Int {
        // For example, with name hash 1, mediaId hash 2 and size hash 3, the result is
        // (1*31+2)*31+3 = 1026.
        val result = (fileName.hashCode() * 31 + mediaId.hashCode()) * 31
        return fileSize.hashCode() + result
    }

    override fun toString(): String {
        // Lists mediaId before fileSize, matching the hash order rather than the constructor
        // order.
        return "File(fileName=$fileName, mediaId=$mediaId, fileSize=$fileSize)"
    }
}
