package org.galtalin.uikit.components.dialog

import android.os.Parcelable
import app.core.DialogType
import kotlinx.parcelize.Parcelize
import org.galtalin.uikit.components.dialog.utils.ActionDialogButtonStyle

/**
 * What an action dialog shows: texts, up to three buttons, an optional "don't show again"
 * checker, and the key its answer comes back under.
 */
@Parcelize
data class DialogFields @JvmOverloads constructor(
    @JvmField val title: CharSequence? = null,
    @JvmField val message: CharSequence? = null,
    @JvmField val positiveText: CharSequence = "",
    @JvmField val negativeText: CharSequence? = null,
    @JvmField val neutralText: CharSequence? = null,
    @JvmField val requestKey: String? = null,
    @JvmField val checkerText: CharSequence? = null,
    @JvmField val topText: CharSequence? = null,
    @JvmField val alertType: DialogType = DialogType.INFO,
    @JvmField val cancelable: Boolean = true,
    @JvmField val lottieAnimation: Int = 0,
    @JvmField val buttonStyle: ActionDialogButtonStyle? = null
) : Parcelable
