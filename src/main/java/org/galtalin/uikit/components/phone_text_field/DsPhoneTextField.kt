package org.galtalin.uikit.components.phone_text_field

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.request.target.Target

/** Design-kit phone field: the country's dialling code beside the number's input. */
class DsPhoneTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val codeView = AppCompatTextView(context)
    private val numberView = AppCompatEditText(context)
    private var formatter: TextWatcher? = null
    private var afterTextFormatting: ((String) -> Unit)? = null

    /** The request that loads the country's flag, released with the view. */
    var flagTarget: Target<*>? = null

    init {
        orientation = HORIZONTAL
        addView(codeView)
        addView(numberView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setPhoneCode(code: String) {
        codeView.text = code
    }

    /** The number's digits, without the mask's separators. */
    fun getPhone(): String = numberView.text.toString().filter(Char::isDigit)

    /** The number takes phone input only. */
    fun initMask() {
        numberView.inputType = InputType.TYPE_CLASS_PHONE
    }

    /** After each edit the callback gets the number's digits. */
    fun initFormatter() {
        formatter = numberView.doAfterTextChanged { afterTextFormatting?.invoke(getPhone()) }
    }

    fun setAfterTextFormattingCallback(callback: (String) -> Unit) {
        afterTextFormatting = callback
    }

    fun clear() {
        numberView.text = null
    }

    fun clearListeners() {
        formatter?.let(numberView::removeTextChangedListener)
        formatter = null
        afterTextFormatting = null
    }
}
