/*
 * Fetches update info and saves it on the io dispatcher, rejecting updates that are too large. It
 * also renames a partial update file to its complete name.
 */
package app.core

import java.io.File
import kotlinx.coroutines.withContext

internal class UpdateFileManager(val sessionHolder: SessionHolder) {

    suspend fun downloadUpdate(maxSize: Long, url: String, name: String) {
        val dispatchers = this.sessionHolder.dispatchers as DispatcherProvider
        val info = withContext(dispatchers.io()) {
            sessionHolder.fetchUpdateInfo(url, name)
        }
        // Обновление больше допустимого размера
        if (info.size > maxSize) {
            throw UpdateException(6)
        }
        withContext(dispatchers.io()) {
            sessionHolder.saveUpdate(name, info)
        }
    }

    fun replaceUpdateFile(path: String) {
        val file = File(
            (this.sessionHolder.storage as UpdateStorage).context.getFilesDir(),
            ".CWAC-Update"
        )
        // Both file names come from UpdateStorage for the same path and sit inside the same
        // directory.
        file.mkdirs()
        File(file, UpdateStorage.partialName(path)).renameTo(File(file, UpdateStorage.completeName(path)))
    }
}
