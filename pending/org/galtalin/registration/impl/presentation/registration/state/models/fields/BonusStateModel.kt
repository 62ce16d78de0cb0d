package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelableCreator2

data class BonusStateModel(
    val id: Int,
    val bonusName: String
) : Parcelable {
    /**
     * The index given to the shared creator picks which model it builds, so it must stay distinct.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusStateModel> = ParcelableCreator2(15)
    }

    override fun describeContents(): Int = 0

    /**
     * The id goes before the name, and the creator has to read them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bonusName)
    }
}
