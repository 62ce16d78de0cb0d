package app.core

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.Options
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

/** Decodes the SVG a content or file Uri points at, read through the context's content resolver. */
class UriModelLoaderFactory(private val context: Context) : SvgDecoder<Uri>() {
    override fun readOrientation(source: Uri): Int = context.contentResolver.openInputStream(source)?.use { it.available() } ?: 0

    override fun decodeSvg(source: Uri, width: Int, height: Int, options: Options): SVG = try {
        context.contentResolver.openInputStream(source)!!.use { SVG.getFromInputStream(it) }
    } catch (e: SVGParseException) {
        throw DecodeException(e)
    }
}
