package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG

/** Draws a decoded SVG into a bitmap from Glide's pool, at the requested size (Target.SIZE_ORIGINAL: the document's). */
class BitmapDrawableDecoder(private val context: Context, private val glide: Glide) : ResourceDecoder<SVG, BitmapDrawable> {
    override fun handles(source: SVG, options: Options) = true

    override fun decode(source: SVG, width: Int, height: Int, options: Options): Resource<BitmapDrawable>? {
        val w = if (width == Target.SIZE_ORIGINAL) source.documentWidth.let { if (it > 0) it else source.documentViewBox?.width() ?: -1f }.toInt() else width
        val h = if (height == Target.SIZE_ORIGINAL) source.documentHeight.let { if (it > 0) it else source.documentViewBox?.height() ?: -1f }.toInt() else height
        if (w <= 0 || h <= 0) return null
        val bitmap = glide.bitmapPool.get(w, h, Bitmap.Config.ARGB_8888)
        source.renderToCanvas(Canvas(bitmap), RectF(0f, 0f, w.toFloat(), h.toFloat()))
        return LazyBitmapDrawableResource.obtain(context.resources, BitmapResource.obtain(bitmap, glide.bitmapPool))
    }
}
