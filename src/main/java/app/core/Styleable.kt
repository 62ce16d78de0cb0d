package app.core

import com.xslots.client.R

/** Styleable arrays of the ui_core views, read by raw index. */
object Styleable {
    /** image (0), loader only (1). */
    @JvmField
    val LoaderView: IntArray = R.styleable.LoaderView
}
