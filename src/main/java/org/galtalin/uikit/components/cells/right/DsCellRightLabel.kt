package org.galtalin.uikit.components.cells.right

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** Right part of a design-kit cell: a text label, such as an amount. */
class DsCellRightLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    fun setLabelMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }
}
