package app.core

import com.xslots.client.R

/** Styleable arrays of the evvelio ui_core views, read by raw index. */
object ViewAttrs {
    /** end icon always visible (0). */
    @JvmField
    val AppTextInputLayout: IntArray = R.styleable.AppTextInputLayout
}
