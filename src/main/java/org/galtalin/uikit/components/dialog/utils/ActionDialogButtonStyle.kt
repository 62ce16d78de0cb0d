package org.galtalin.uikit.components.dialog.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Button style resources of an action dialog; a null entry keeps that button's default style. */
@Parcelize
class ActionDialogButtonStyle(
    @JvmField val positive: Int? = null,
    @JvmField val negative: Int? = null,
    @JvmField val neutral: Int? = null
) : Parcelable
