package org.galtalin.uikit.components.bottom_sheet.presets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The design kit's bottom-sheet title preset (written from its callers, `SecretQuestionPresenter` and the
 * registration-success layout; no file holds it): one line of title text put in a sheet's header.
 */
class DsPresetTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTitle(title: CharSequence?) { text = title }
}
