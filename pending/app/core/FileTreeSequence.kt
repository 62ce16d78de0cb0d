/*
 * Describes a lazy walk over the file tree under root. Each iteration builds a fresh
 * FileTreeWalkIterator from these settings, so the sequence can be iterated more than once.
 */
package app.core

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection

class FileTreeSequence(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val enterAction: (File) -> Boolean,
    val leaveAction: ((File) -> Unit)?,
    val failAction: ((File, IOException) -> Unit)?,
    val maxDepth: Int = Int.MAX_VALUE,
) : Sequence<File> {

    override fun iterator(): Iterator<File> = FileTreeWalkIterator(this)
}
