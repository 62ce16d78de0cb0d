package org.galtalin.uikit.components.snackbar

import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/** One drop shadow: its vertical offset, blur radius and colour. */
class ShadowLayer(val offsetY: Float, val radius: Float, val color: Int)

/** What a view needs to paint layered shadows behind itself: the layers, the shape's insets, a rect and a paint. */
class ShadowHelper(val view: View) {
    val rect = RectF()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val shadowLayers = ArrayList<ShadowLayer>()
    var insetLeft = 0f
    var insetTop = 0f
    var insetRight = 0f
    var insetBottom = 0f

    fun addLayer(layer: ShadowLayer) {
        shadowLayers.add(layer)
        // Shadow layers are drawn in software only.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
