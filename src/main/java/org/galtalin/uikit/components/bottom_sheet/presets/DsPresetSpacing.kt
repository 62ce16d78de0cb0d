package org.galtalin.uikit.components.bottom_sheet.presets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The design kit's bottom-sheet spacing preset (written from its caller, `RegistrationSuccessBinder`; no file
 * holds it): an empty gap between a sheet's parts, as tall as its layout says.
 */
class DsPresetSpacing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
