/*
 * Wraps a single optional integer as a Parcelable whose parcel form begins with a presence flag.
 */
package org.galtalin.registration.api.presentation

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelCreator
import app.core.StringBuilders

data class RegistrationTypeChoiceParams(
    val analyticsTypeNotify: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationTypeChoiceParams> = ParcelCreator(3)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a lone 0 flag; a value goes to StringBuilders.writeFlaggedInt
        // together with flag 1.
        if (analyticsTypeNotify == null) {
            parcel.writeInt(0)
        } else {
            StringBuilders.writeFlaggedInt(parcel, 1, analyticsTypeNotify)
        }
    }
}
