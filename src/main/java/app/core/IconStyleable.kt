package app.core

import com.xslots.client.R

/** Attributes of the kit's cell icons: badge type (0), initial count (1), icon tint (2). */
object IconStyleable {
    @JvmField
    val ATTRS: IntArray = R.styleable.CellIcon
}
