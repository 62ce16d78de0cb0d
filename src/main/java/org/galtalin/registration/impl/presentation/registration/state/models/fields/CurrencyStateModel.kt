/*
 * Parcelable state holder for a currency with an int id, a name and a code, stored in that order.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable

data class CurrencyStateModel(
    val id: Int,
    val name: String,
    val code: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyStateModel> = object : Parcelable.Creator<CurrencyStateModel> {
            // Both strings are read back in write order, name before code, and each is asserted
            // non-null with !!.
            override fun createFromParcel(parcel: Parcel) = CurrencyStateModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<CurrencyStateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
    }
}
