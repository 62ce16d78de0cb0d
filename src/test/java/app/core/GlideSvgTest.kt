package app.core

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.caverock.androidsvg.SVG
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An SVG file loaded through the app's Glide setup (XBetGlideModule, from the manifest) decodes and draws. */
@RunWith(RobolectricTestRunner::class)
class GlideSvgTest {
    private fun <T> FutureTarget<T>.await(): T {
        while (!isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return get()
    }

    @Test
    fun svgFileDecodesAndDraws() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "icon.svg").apply {
            writeText("""<svg xmlns="http://www.w3.org/2000/svg" width="8" height="4"><rect width="8" height="4" fill="#f00"/></svg>""")
        }
        val svg = Glide.with(app).`as`(SVG::class.java).load(file).submit().await()
        assertEquals(8f, svg.documentWidth)
        val drawable = Glide.with(app).load(svg).submit(40, 20).await()
        assertEquals(40 to 20, (drawable as BitmapDrawable).bitmap.let { it.width to it.height })
    }
}
