/*
 * Parcelable state holder for a country with an id, a name, a flag image URL, a currency id and a
 * country code, serialized field by field.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable

data class CountryStateModel(
    val id: Int,
    val countryName: String,
    val fullFlagUrl: String,
    val currencyId: Long,
    val countryCode: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryStateModel> = object : Parcelable.Creator<CountryStateModel> {
            // The read order must match writeToParcel exactly. currencyId is a Long and uses
            // readLong; reading it with readInt would shift every later field.
            override fun createFromParcel(parcel: Parcel) = CountryStateModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int): Array<CountryStateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(countryName)
        parcel.writeString(fullFlagUrl)
        parcel.writeLong(currencyId)
        parcel.writeString(countryCode)
    }
}
