package org.galtalin.uikit.components.tag

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/** Single-line label chip of the design kit; its look comes from a Widget.DSTag.* style. */
open class DsTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
    }

    /** Applies the text appearance, background, padding and minimum height of [style]. */
    fun setStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(this, style)
        val a = context.obtainStyledAttributes(style, STYLE_ATTRS)
        a.getDrawable(0)?.let { background = it }
        val min = a.getDimensionPixelSize(1, -1)
        if (min >= 0) minHeight = min
        val padding = a.getDimensionPixelSize(2, -1)
        if (padding >= 0) setPaddingRelative(padding, paddingTop, padding, paddingBottom)
        a.recycle()
    }

    private companion object {
        // Sorted by attribute id, as obtainStyledAttributes requires.
        val STYLE_ATTRS = intArrayOf(
            android.R.attr.background,
            android.R.attr.minHeight,
            android.R.attr.paddingHorizontal,
        )
    }
}
