/*
 * Reads a file through a FileContentReader on each call until close is called; close only sets a
 * flag, after which invoking throws IllegalStateException. If the first open finds no file, it
 * opens once more when the file now exists, otherwise it returns the reader's default content.
 */
package app.core

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.use

open class FileContentLoader(
    private val file: File,
    private val reader: FileContentReader
) : ClosableResource {
    /**
     * Atomic, so a close made on another thread is seen by the next invoke.
     */
    private val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    suspend operator fun invoke(): Any? {
        check(!closed.get()) { "This scope has already been closed." }

        return try {
            FileInputStream(file).use { stream ->
                reader.read(stream)
            }
        } catch (e: FileNotFoundException) {
            // The file may have appeared after the first open failed; retry once before falling back.
            if (file.exists()) {
                FileInputStream(file).use { input ->
                    reader.read(input)
                }
            } else {
                reader.defaultContent()
            }
        }
    }
}
