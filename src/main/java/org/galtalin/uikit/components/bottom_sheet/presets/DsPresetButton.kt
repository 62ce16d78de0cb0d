package org.galtalin.uikit.components.bottom_sheet.presets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The design kit's bottom-sheet button preset (written from its caller, `RegistrationSuccessBinder`; no file
 * holds it): a sheet's main button, its label from the layout.
 */
class DsPresetButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr)
