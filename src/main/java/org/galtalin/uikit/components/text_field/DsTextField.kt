package org.galtalin.uikit.components.text_field

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.addTextChangedListener as addWatcher

/** Design-kit text field: an input with a hint above it and a helper line that shows the error. */
class DsTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hintView = AppCompatTextView(context)
    val textView: AppCompatEditText = AppCompatEditText(context)
    private val errorView = AppCompatTextView(context).apply { visibility = View.GONE }

    private var ignoreTextSpaces = false
    private var errorText: CharSequence? = null

    /** True while the field is in its error state. */
    var isError: Boolean = false
        private set

    init {
        orientation = VERTICAL
        addView(hintView)
        addView(textView)
        addView(errorView)
        attrs?.let {
            val a = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.hint))
            hintView.text = a.getText(0)
            a.recycle()
        }
    }

    /** The entered text; with [setIgnoreTextSpaces] on, without its spaces. */
    var text: String
        get() = textView.text.toString().let { if (ignoreTextSpaces) it.replace(" ", "") else it }
        set(value) = textView.setText(value)

    fun setText(value: CharSequence?) = textView.setText(value)

    fun setHint(hint: CharSequence?) {
        hintView.text = hint
    }

    fun setLabelText(label: CharSequence?) = setHint(label)

    fun setFilters(filters: Array<InputFilter>) {
        textView.filters = filters
    }

    fun setIgnoreTextSpaces(ignore: Boolean) {
        ignoreTextSpaces = ignore
    }

    fun setSingleLine(singleLine: Boolean) = textView.setSingleLine(singleLine)

    /** A disabled field takes no input. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textView.isEnabled = enabled
    }

    fun setErrorText(error: CharSequence?) {
        errorText = error
        updateError()
    }

    fun setErrorState(error: Boolean) {
        isError = error
        updateError()
    }

    fun showError(show: Boolean) = setErrorState(show)

    /** The helper line shows the error text only while the field is in its error state. */
    private fun updateError() {
        errorView.text = errorText
        errorView.visibility = if (isError && !errorText.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun addTextChangedListener(
        beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
        onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
        afterTextChanged: (Editable?) -> Unit = {},
    ) {
        textView.addWatcher(beforeTextChanged, onTextChanged, afterTextChanged)
    }
}
