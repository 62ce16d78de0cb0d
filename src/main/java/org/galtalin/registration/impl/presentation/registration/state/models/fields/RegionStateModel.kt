/*
 * Parcelable state holder pairing a region id with its name, serialized as an int followed by a
 * string.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable

data class RegionStateModel(
    val id: Int,
    val regionName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionStateModel> = object : Parcelable.Creator<RegionStateModel> {
            // Reads id and then regionName in the write order. A null string read throws at the !!
            // assertion.
            override fun createFromParcel(parcel: Parcel) = RegionStateModel(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<RegionStateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(regionName)
    }
}
