package org.galtalin.support.api.navigation

import android.os.Parcelable
import app.core.SupportChannel
import kotlinx.parcelize.Parcelize

/** The support menu's arguments: whether the nav bar shows under it, the channel it is opened for, and extra params. */
@Parcelize
data class SupportMenuScreenParams(
    val showNavBar: Boolean,
    val channel: SupportChannel,
    val additionalParams: AdditionalParams,
) : Parcelable {
    sealed interface AdditionalParams : Parcelable {
        @Parcelize
        data object None : AdditionalParams
    }
}
