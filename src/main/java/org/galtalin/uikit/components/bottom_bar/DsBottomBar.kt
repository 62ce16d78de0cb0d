package org.galtalin.uikit.components.bottom_bar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.xslots.client.R
import org.galtalin.uikit.components.buttons.DsButton

/** Design-kit bottom bar: up to three stacked buttons; a button shows once it has a label. */
class DsBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val buttons = List(3) { DsButton(context).apply { visibility = View.GONE } }

    init {
        orientation = VERTICAL
        buttons.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        // A layout may give the first and second buttons' labels.
        context.obtainStyledAttributes(attrs, R.styleable.DsBottomBar).apply { setText(0, getText(R.styleable.DsBottomBar_firstButtonText)); setText(1, getText(R.styleable.DsBottomBar_secondButtonText)) }.recycle()
    }

    private fun setText(index: Int, text: CharSequence?) {
        buttons[index].text = text ?: ""
        buttons[index].visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setClick(index: Int, listener: () -> Any?) = buttons[index].setOnClickListener { listener() }

    fun setFirstButtonText(text: CharSequence?) = setText(0, text)
    fun setFirstButtonText(@StringRes text: Int) = setText(0, context.getText(text))
    fun setSecondButtonText(text: CharSequence?) = setText(1, text)
    fun setSecondButtonText(@StringRes text: Int) = setText(1, context.getText(text))
    fun setThirdButtonText(text: CharSequence?) = setText(2, text)
    fun setThirdButtonText(@StringRes text: Int) = setText(2, context.getText(text))

    fun setFirstButtonClickListener(listener: () -> Any?) = setClick(0, listener)
    fun setSecondButtonClickListener(listener: () -> Any?) = setClick(1, listener)

    fun setFirstButtonEnabled(enabled: Boolean) { buttons[0].isEnabled = enabled }
    fun setSecondButtonEnabled(enabled: Boolean) { buttons[1].isEnabled = enabled }

    fun setFirstButtonStyle(@StyleRes style: Int) = buttons[0].applyStyle(style)
    fun setSecondButtonStyle(@StyleRes style: Int) = buttons[1].applyStyle(style)
    fun setThirdButtonStyle(@StyleRes style: Int) = buttons[2].applyStyle(style)

    fun setFirstButtonVisibility(visible: Boolean) { buttons[0].visibility = if (visible) View.VISIBLE else View.GONE }
    fun setSecondButtonVisibility(visible: Boolean) { buttons[1].visibility = if (visible) View.VISIBLE else View.GONE }
    fun setThirdButtonVisibility(visible: Boolean) { buttons[2].visibility = if (visible) View.VISIBLE else View.GONE }
}
