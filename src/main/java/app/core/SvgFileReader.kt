package app.core

import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException

/** Parses the SVG an open file descriptor holds. */
object SvgFileReader {
    @JvmStatic
    @Throws(IOException::class, SVGParseException::class)
    fun read(descriptor: FileDescriptor): SVG = FileInputStream(descriptor).buffered().use { SVG.getFromInputStream(it) }
}
