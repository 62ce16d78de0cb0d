package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener

/** Loads the casino server's images into views. Written from its callers: no file holds it. */
object ImageLoaders {
    /**
     * Loads [path] (relative to the current server, [ServerConfig.baseUrl]) into [view] with
     * [transformations]; [placeholder] shows until it loads and when it fails. [mask] is the decompiled
     * call's default-argument mask.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        path: String,
        @DrawableRes placeholder: Int,
        transformations: Array<Transformation<Bitmap>>,
        listener: RequestListener<Drawable>?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) {
        var request = Glide.with(view).load(ServerConfig.baseUrl + "/" + path).placeholder(placeholder).error(placeholder).listener(listener)
        if (transformations.isNotEmpty()) request = request.transform(*transformations)
        request.into(view)
    }
}
