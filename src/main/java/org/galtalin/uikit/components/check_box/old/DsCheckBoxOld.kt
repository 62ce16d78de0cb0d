package org.galtalin.uikit.components.check_box.old

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** Design-kit check box of the older dialogs: a box with its label. */
class DsCheckBoxOld @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle,
) : AppCompatCheckBox(context, attrs, defStyleAttr)
