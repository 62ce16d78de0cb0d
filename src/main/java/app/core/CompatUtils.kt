package app.core

import android.webkit.MimeTypeMap
import java.io.File

/** Holder of merged static helpers (no file held it); of them the chat's file dialog result uses [getMimeType]. */
object CompatUtils {
    /** The MIME type of [file] by its extension; an unknown one is `application/octet-stream`. */
    @JvmStatic
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
}
