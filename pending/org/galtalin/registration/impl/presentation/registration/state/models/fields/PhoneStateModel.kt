package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelCreator2

data class PhoneStateModel(
    val phone: String,
    val phoneCode: String,
    val rawPhoneMask: String
) : Parcelable {
    /**
     * The index 22 picks this model in the shared creator, so keep it unique.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneStateModel> = ParcelCreator2(22)
    }

    override fun describeContents(): Int = 0

    /**
     * All three fields are strings written in declaration order, and the creator has to read them
     * in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(phoneCode)
        parcel.writeString(rawPhoneMask)
    }
}
