package org.galtalin.uikit.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/** Design-kit section header: a label with an optional counter and an action button at the end. */
class DsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView = AppCompatTextView(context)
    private val counterView = AppCompatTextView(context).apply { visibility = View.GONE }
    private val buttonView = AppCompatTextView(context).apply { visibility = View.GONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(labelView)
        addView(counterView)
        addView(View(context), LayoutParams(0, 0, 1f))
        addView(buttonView)
    }

    fun setLabel(label: CharSequence?) {
        labelView.text = label
    }

    fun setTitle(title: CharSequence?) = setLabel(title)

    /** A zero or negative counter is not shown. */
    fun setCounter(count: Int) {
        counterView.text = count.toString()
        counterView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** The button shows only while it has a label. */
    fun setButtonLabel(label: CharSequence?) {
        buttonView.text = label
        buttonView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setButtonClickListener(listener: OnClickListener?) = buttonView.setOnClickListener(listener)
}
