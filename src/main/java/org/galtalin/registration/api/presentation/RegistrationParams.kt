/*
 * Parcelable registration parameters holding an optional analytics integer and a RegistrationType.
 * They are written as a flag, then the value if present, then the enum name.
 */
package org.galtalin.registration.api.presentation

import android.os.Parcel
import android.os.Parcelable
import app.core.RegistrationType

data class RegistrationParams(
    val analyticsTypeNotify: Int?,
    val registrationType: RegistrationType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationParams> = object : Parcelable.Creator<RegistrationParams> {
            // Kotlin evaluates the arguments left to right, so the flag read decides whether the
            // second readInt happens. The enum comes back through valueOf on its stored name.
            override fun createFromParcel(parcel: Parcel) =
                RegistrationParams(if (parcel.readInt() != 0) parcel.readInt() else null, RegistrationType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<RegistrationParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (analyticsTypeNotify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(analyticsTypeNotify)
        }
        parcel.writeString(registrationType.name)
    }
}
