package app.core

import java.io.File
import java.io.IOException

/**
 * An [IOException] thrown when a file operation fails.
 */
class FileOperationException(
    file: File,
    other: File? = null,
    reason: String? = null,
) : IOException(
    buildString {
        /**
         * With both files and a reason, the message reads "a -> b: reason".
         */
        append(file)
        if (other != null) append(" -> $other")
        if (reason != null) append(": $reason")
    }
)
