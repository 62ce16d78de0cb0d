package org.galtalin.uikit.components.cells.right

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** Right part of a design-kit cell: a text button. */
class DsCellRightButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
    }

    fun setButtonText(text: CharSequence?) {
        this.text = text
    }

    fun setButtonTextColor(color: Int) {
        setTextColor(color)
    }
}
