/*
 * Parcelable state holder for a citizenship entry with an id, a name and a specific flag, stored
 * as int, string and int in that order.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable

data class CitizenshipStateModel(
    val id: Int,
    val citizenshipName: String,
    val specific: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CitizenshipStateModel> = object : Parcelable.Creator<CitizenshipStateModel> {
            override fun createFromParcel(parcel: Parcel) = CitizenshipStateModel(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<CitizenshipStateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(citizenshipName)
        // The boolean travels as an int, 1 for true and 0 for false. createFromParcel treats any
        // non-zero value as true.
        parcel.writeInt(if (specific) 1 else 0)
    }
}
