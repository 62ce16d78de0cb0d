/*
 * Parcelable model of a bonus holding an id, a name, a description and a default flag, written and
 * read back field by field in one fixed order.
 */
package org.galtalin.registration.api.domain.models

import android.os.Parcel
import android.os.Parcelable

data class BonusInfoModel(
    val id: Int,
    val name: String,
    val description: String,
    val isDefaultBonus: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusInfoModel> = object : Parcelable.Creator<BonusInfoModel> {
            // Reads must follow the order in writeToParcel, and the boolean comes back as true for
            // any non-zero int.
            override fun createFromParcel(parcel: Parcel) = BonusInfoModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<BonusInfoModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (isDefaultBonus) 1 else 0)
    }
}
