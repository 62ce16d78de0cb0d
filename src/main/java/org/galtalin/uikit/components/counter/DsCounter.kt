package org.galtalin.uikit.components.counter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/** Sizes of the counter badge. */
enum class CounterStyle(val textSizeSp: Float) { TAB_BADGE(10f) }

/** A round badge with a count; hidden while the count is null or not positive. */
class DsCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var count: Int? = null
        set(value) {
            field = value
            text = value?.toString()
            isVisible = (value ?: 0) > 0
        }

    init {
        gravity = Gravity.CENTER
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        isVisible = false
    }

    fun setComponentStyle(style: CounterStyle) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSizeSp)
    }

    fun applyBackgroundColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }
}
