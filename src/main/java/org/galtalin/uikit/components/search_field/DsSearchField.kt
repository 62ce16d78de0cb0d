package org.galtalin.uikit.components.search_field

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/** Design-kit search field: one input that reports each query change. */
class DsSearchField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val editText: AppCompatEditText = AppCompatEditText(context).apply { setSingleLine(true) }

    private var queryListener: ((String) -> Unit)? = null

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.doAfterTextChanged { queryListener?.invoke(it?.toString().orEmpty()) }
    }

    fun getText(): CharSequence? = editText.text

    fun setText(text: CharSequence?) = editText.setText(text)

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    fun setOnQueryTextListener(listener: (String) -> Unit) {
        queryListener = listener
    }

    fun setCursorVisible(visible: Boolean) {
        editText.isCursorVisible = visible
    }

    /** Empties the query and drops the focus. */
    fun clearState() {
        editText.setText("")
        editText.clearFocus()
    }
}
