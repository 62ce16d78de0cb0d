/*
 * Parcelable state holder pairing a bonus id with a name, written as an int and then a string.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable

data class BonusStateModel(
    val id: Int,
    val bonusName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusStateModel> = object : Parcelable.Creator<BonusStateModel> {
            // Reads id and then bonusName in the write order. A null string read throws at the !!
            // assertion.
            override fun createFromParcel(parcel: Parcel) = BonusStateModel(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<BonusStateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bonusName)
    }
}
