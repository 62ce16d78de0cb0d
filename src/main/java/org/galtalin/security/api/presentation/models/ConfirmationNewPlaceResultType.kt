package org.galtalin.security.api.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the new-place confirmation screen hands back to the sign-in screen (written from the login
 * fragment's listener, `LoginClickHandler`; no file holds it): [Success] with the confirmed [value], or [Canceled].
 */
sealed interface ConfirmationNewPlaceResultType : Parcelable {
    @Parcelize
    data class Success(val value: String) : ConfirmationNewPlaceResultType

    @Parcelize
    data object Canceled : ConfirmationNewPlaceResultType
}
