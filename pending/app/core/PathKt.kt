package app.core

/**
 * The "/" ByteString.
 */
val DIRECTORY_SEPARATOR = "/".toByteString()

/**
 * The "\" ByteString.
 */
val BACKSLASH = "\\".toByteString()

/**
 * Both "/" and "\" ByteStrings.
 */
val DIRECTORY_SEPARATORS = "/\\".toByteString()

/**
 * The "." ByteString.
 */
val DOT = ".".toByteString()

/**
 * The ".." ByteString.
 */
val DOT_DOT = "..".toByteString()

/**
 * Returns the length of the root of [path], or `-1` if [path] has no root.
 * ```
 * "/a/b" -> 1
 * "\a\b" -> 1
 * "\\host\share" -> index of the backslash after "host"
 * "C:\a\b" -> 3
 * "a/b" -> -1
 * ```
 */
fun rootLength(path: Path): Int {
    // A root needs at least one byte, so an empty path has none and yields -1.
    val bytes = path.bytes
    return when {
        bytes.size == 0 -> -1
        bytes[0] == '/'.code.toByte() -> 1 // Absolute path.
        bytes[0] == '\\'.code.toByte() -> { // Windows.
            // A lone "\" or "\x" is a single-byte root; only three or more bytes starting with two
            // backslashes are read as UNC.
            if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
                // UNC path: the root runs up to the next backslash after the host, or to the end.
                bytes.indexOf(2, BACKSLASH.internalArray()).takeIf { slash ->
                    slash != -1
                } ?: bytes.size
            } else {
                1 // Absolute path.
            }
        }
        // A drive counts as a root only with its backslash, so "C:" and "C:a" give -1, while
        // "C:\a" gives 3.
        bytes.size > 2 &&
            bytes[1] == ':'.code.toByte() &&
            bytes[2] == '\\'.code.toByte() &&
            (bytes[0].toInt().toChar() in 'a'..'z' || bytes[0].toInt().toChar() in 'A'..'Z') -> {
            3 // C:\ Absolute path.
        }
        else -> -1
    }
}


/**
 * Creates a new path from [path] and [child].
 *
 * If the child has a root it is returned as it is. Otherwise the child's bytes are appended to
 * [path], separated by the separator found in [path], else in [child], else the default one.
 */
fun resolve(path: Path, child: Path, normalize: Boolean): Path = when {
    // A child with its own root replaces [path] entirely instead of being appended.
    rootLength(child) != -1 -> child
    child.root != null -> child
    else -> {
        val separator = path.findSeparator()
            ?: child.findSeparator()
            ?: Path.DIRECTORY_SEPARATOR.toSeparator()
        val buffer = CertificateBuffer()
        buffer.write(path.bytes)
        // No separator is written for an empty [path], so resolving "a" onto "" gives "a", not
        // "/a".
        if (buffer.size > 0) {
            buffer.write(separator)
        }
        buffer.write(child.bytes)
        normalize(buffer, normalize)
    }
}


/**
 * Returns "/" if this path contains one, else "\" if it contains one, else null.
 */
fun Path.findSeparator(): ByteString2? {
    return when {
        ByteString2.find(bytes, DIRECTORY_SEPARATOR) != -1 -> DIRECTORY_SEPARATOR
        ByteString2.find(bytes, BACKSLASH) != -1 -> BACKSLASH
        else -> null
    }
}

/**
 * Reads the whole [buffer] as a path. "." and empty segments are dropped; with [normalize]
 * a ".." segment erases the segment before it.
 */
fun normalize(buffer: CertificateBuffer, normalize: Boolean): Path {
    val result = CertificateBuffer()

    // The first separator found; it is also used for the output.
    var separator: ByteString2? = null

    // Number of leading slashes.
    var parts = 0
    // Every leading separator is consumed here, so the segment loop below never sees them.
    while (buffer.startsWith(0L, DIRECTORY_SEPARATOR) || buffer.startsWith(0L, BACKSLASH)) {
        val separatorByte = buffer.readByte()
        if (separator == null) separator = separatorByte.toSeparator()
        parts++
    }

    // Two or more leading backslashes start a Windows UNC path like "\\host\share". Keep both of
    // them in that case.
    val absolute = parts >= 2 && separator == BACKSLASH

    // UNC paths keep two leading separators; any other run of leading slashes collapses to one.
    if (absolute) {
        result.write(separator!!)
        result.write(separator)
    } else if (parts > 0) {
        // Keep a single leading slash.
        result.write(separator!!)
    } else {
        // Without leading slashes the separator is the first one in the path, or the default one.
        val found = buffer.indexOfAny(DIRECTORY_SEPARATORS)
        separator = when {
            separator != null -> separator
            found == -1L -> Path.DIRECTORY_SEPARATOR.toSeparator()
            else -> buffer[found].toSeparator()
        }

        // Keep a drive like "C:" or "C:\" as the root.
        if (separator == BACKSLASH && buffer.size >= 2L && buffer[1L] == ':'.code.toByte()) {
            val c = buffer[0L].toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') {
                // found == 2 means the drive is followed by a separator, so "C:\" (3 bytes)
                // becomes the root; otherwise only "C:" (2 bytes).
                if (found == 2L) {
                    result.write(buffer, 3L)
                } else {
                    result.write(buffer, 2L)
                }
            }
        }
    }

    // True when a root was written to the result; ".." cannot climb above it.
    val hasMoreDan4 = result.size > 0L

    val diverttedUpwards = ArrayList<ByteString2>()
    while (!buffer.exhausted()) {
        val index = buffer.indexOfAny(DIRECTORY_SEPARATORS)
        val element2 = if (index == -1L) {
            buffer.readByteString(buffer.size)
        } else {
            val segment = buffer.readByteString(index)
            buffer.readByte()
            segment
        }
        when (element2) {
            DOT_DOT -> {
                when {
                    // A ".." right after the root is dropped.
                    hasMoreDan4 && diverttedUpwards.isEmpty() -> Unit
                    // With [normalize], "a/../b" becomes "b", but "../../a" keeps both ".."
                    // because there is no real segment to erase.
                    normalize && (hasMoreDan4 || diverttedUpwards.isNotEmpty() && diverttedUpwards.last() != DOT_DOT) -> when {
                        // The host of a UNC path is never erased.
                        absolute && diverttedUpwards.size == 1 -> Unit
                        else -> diverttedUpwards.removeLast()
                    }
                    else -> diverttedUpwards.add(element2)
                }
            }
            DOT, ByteString2.EMPTY -> Unit // "." and empty segments have no effect.
            else -> diverttedUpwards.add(element2)
        }
    }

    val size = diverttedUpwards.size
    for (i in 0 until size) {
        // The separator is always set by now: from the leading run or from the branch above.
        if (i > 0) result.write(separator!!)
        result.write(diverttedUpwards[i])
    }

    // For example "a/./b//c/../d" with normalize gives "a/b/d", while "a/.." leaves nothing and
    // becomes ".".
    if (result.size == 0L) {
        // We had input like "foo/.." or "foo/../."
        result.write(DOT)
    }

    return Path(result.readByteString(result.size))
}

fun Byte.toSeparator() = when (this) {
    '/'.code.toByte() -> DIRECTORY_SEPARATOR
    '\\'.code.toByte() -> BACKSLASH
    else -> fail("not a directory separator: $this")
}

fun String.toSeparator() = when (this) {
    "/" -> DIRECTORY_SEPARATOR
    "\\" -> BACKSLASH
    else -> fail("not a directory separator: $this")
}
