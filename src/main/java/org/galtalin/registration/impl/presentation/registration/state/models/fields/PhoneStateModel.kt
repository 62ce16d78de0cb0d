/*
 * Parcelable state holder for a phone entry made of three strings: the phone, its code and a raw
 * mask, written and read in that order.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable

data class PhoneStateModel(
    val phone: String,
    val phoneCode: String,
    val rawPhoneMask: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneStateModel> = object : Parcelable.Creator<PhoneStateModel> {
            // All three values are strings, so only their order tells them apart. Reordering
            // either side would silently swap phone, code and mask.
            override fun createFromParcel(parcel: Parcel) = PhoneStateModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<PhoneStateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(phoneCode)
        parcel.writeString(rawPhoneMask)
    }
}
