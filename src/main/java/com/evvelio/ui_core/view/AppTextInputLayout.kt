package com.evvelio.ui_core.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.doOnTextChanged
import app.core.ViewAttrs
import com.google.android.material.textfield.TextInputLayout
import com.xslots.client.R

open class AppTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Setting true shows the icon at once; setting false falls back to the password-toggle rule.
     * The field is written only after the icon is updated.
     */
    var endIconAlwaysVisible = false
        set(value) {
            if (value) {
                setEndIconVisible(value)
            } else {
                updateEndIconVisibility()
            }
            field = value
        }

    init {
        // The always-visible flag defaults to false when the attribute is absent.
        context.theme.obtainStyledAttributes(attrs, ViewAttrs.AppTextInputLayout, defStyleAttr, 0).run {
            endIconAlwaysVisible =
                    getBoolean(R.styleable.AppTextInputLayout_endIconAlwaysVisible, false)

            recycle()
        }
    }

    // The end icon is shown only in password-toggle mode and only while the trimmed text is not empty.
    private fun updateEndIconVisibility() {
        if (endIconMode == END_ICON_PASSWORD_TOGGLE) {
            // Whitespace-only text counts as empty, so "   " keeps the toggle hidden.
            setEndIconVisible(getText().trim { it <= ' ' }.isNotEmpty())
        } else {
            setEndIconVisible(false)
        }
    }

    fun setText(text: String) {
        editText?.setText(text)
    }

    fun getText(): String {
        return editText?.text.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An always-visible icon is left alone; otherwise visibility is synced with the text once
        // the view is attached.
        if (!endIconAlwaysVisible) {
            updateEndIconVisibility()
        }
    }

    private var textWatcher: TextWatcher? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // On every ACTION_DOWN the previous watcher is removed before a new one is added, so the
        // field keeps a single watcher.
        if (event.action == MotionEvent.ACTION_DOWN) {
            textWatcher?.let { editText?.removeTextChangedListener(it) }
            textWatcher = editText?.doOnTextChanged { text, _, _, _ ->
                // Any non-blank input clears a previous error; blank input keeps it.
                if (text.toString().trim().isNotEmpty()) error = null
                if (!endIconAlwaysVisible) updateEndIconVisibility()
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun drawableStateChanged() {
        editText?.let {
            // The background color filter is saved and put back, so state changes and errors leave
            // the field tint as it was.
            val colorFilter = it.background.colorFilter
            super.drawableStateChanged()
            it.background.colorFilter = colorFilter
        }
    }

    /**
     * With no edit text, the error is not passed to the superclass at all.
     */
    override fun setError(errorText: CharSequence?) {
        editText?.let {
            val colorFilter = it.background.colorFilter
            super.setError(errorText)
            it.background.colorFilter = colorFilter
        }
    }
}
