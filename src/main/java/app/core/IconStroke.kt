package app.core

import android.graphics.Paint
import android.graphics.Path
import android.view.View

/** A ring of [color] drawn just inside [view]'s bounds; the view rebuilds [path] when measured. */
class IconStroke(val view: View, color: Int) {
    val path = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = view.resources.getDimension(com.xslots.client.R.dimen.size_2)
        this.color = color
    }
}
