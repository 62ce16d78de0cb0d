package org.galtalin.uikit.components.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import app.core.ButtonSize
import app.core.ButtonStyle
import com.xslots.client.R

/** Design-kit button: a centred label, swapped for a progress indicator while loading. */
class DsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label: AppCompatTextView = AppCompatTextView(context).apply {
        tag = "DsButtonTextView"
        gravity = Gravity.CENTER
        maxLines = 1
    }

    private val progress: ProgressBar = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    var buttonStyle: ButtonStyle = ButtonStyle.PRIMARY
        private set

    var isLoading: Boolean = false
        private set

    init {
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        // A layout may give the label.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply { getText(0)?.let { label.text = it } }.recycle()
    }

    var text: CharSequence
        get() = label.text
        set(value) {
            label.text = value
        }

    fun setButtonStyle(style: ButtonStyle) {
        buttonStyle = style
    }

    fun setButtonSize(size: ButtonSize) {
        label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size.titleSize))
        val padding = resources.getDimensionPixelSize(size.padding)
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    fun setButtonLabel(label: CharSequence?) {
        text = label ?: ""
    }

    /** Takes the background and text colour that the style resource [style] sets. */
    fun applyStyle(@StyleRes style: Int) {
        val a = context.obtainStyledAttributes(style, intArrayOf(android.R.attr.textColor, android.R.attr.background))
        a.getDrawable(1)?.let { background = it }
        a.getColorStateList(0)?.let { label.setTextColor(it) }
        a.recycle()
    }

    fun applyDefaultStyle() = applyStyle(DEFAULT_STYLE)

    fun setButtonText(text: CharSequence) = setButtonLabel(text)

    /** The style resource form of [applyStyle]. */
    fun setButtonStyle(@StyleRes style: Int) = applyStyle(style)

    /** The label is cut at [maxWidth] pixels. */
    fun setMaxWidth(maxWidth: Int) {
        label.maxWidth = maxWidth
    }

    /** While loading the label is hidden (keeping its size) and clicks are ignored. */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        label.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        isClickable = !loading
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        label.isEnabled = enabled
    }

    /** True when the label with this button's side paddings needs more than [width] pixels. */
    fun isLabelWiderThan(width: Int): Boolean =
        label.paint.measureText(label.text.toString()) + paddingLeft + paddingRight > width

    companion object {
        @JvmField
        val DEFAULT_STYLE: Int = R.style.DSButton_Medium_Primary
    }
}
