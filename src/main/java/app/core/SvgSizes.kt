package app.core

import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG

/** The size a decoded SVG is drawn at. */
object SvgSizes {
    /**
     * Sets the document to the requested [width] and [height] (a side given as Target.SIZE_ORIGINAL keeps the
     * document's own) and returns the size it then has. A document without a view box gets one of its own size
     * first, so that it scales to the new size instead of being cut.
     */
    @JvmStatic
    fun fit(document: SVG, width: Int, height: Int): IntArray {
        if (document.documentViewBox == null && document.documentWidth > 0 && document.documentHeight > 0) {
            document.setDocumentViewBox(0f, 0f, document.documentWidth, document.documentHeight)
        }
        if (width != Target.SIZE_ORIGINAL) document.setDocumentWidth(width.toFloat())
        if (height != Target.SIZE_ORIGINAL) document.setDocumentHeight(height.toFloat())
        return intArrayOf(document.documentWidth.toInt(), document.documentHeight.toInt())
    }
}
