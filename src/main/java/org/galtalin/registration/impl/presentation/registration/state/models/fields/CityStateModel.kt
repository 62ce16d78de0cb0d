/*
 * Parcelable state holder pairing a city id with its name, serialized as an int followed by a
 * string.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable

data class CityStateModel(
    val id: Int,
    val cityName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityStateModel> = object : Parcelable.Creator<CityStateModel> {
            // Reads id and then cityName, mirroring writeToParcel. A null string read throws at
            // the !! assertion.
            override fun createFromParcel(parcel: Parcel) = CityStateModel(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<CityStateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cityName)
    }
}
