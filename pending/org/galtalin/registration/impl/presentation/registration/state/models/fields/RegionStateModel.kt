package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelCreator2

data class RegionStateModel(
    val id: Int,
    val regionName: String
) : Parcelable {
    /**
     * The index 27 picks this model in the shared creator, so keep it unique.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionStateModel> = ParcelCreator2(27)
    }

    override fun describeContents(): Int = 0

    /**
     * The id goes before the name, and the creator has to read them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(regionName)
    }
}
