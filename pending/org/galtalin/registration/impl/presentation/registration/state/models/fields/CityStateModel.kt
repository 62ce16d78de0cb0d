package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelableCreator2

data class CityStateModel(
    val id: Int,
    val cityName: String
) : Parcelable {
    /**
     * The index passed to the shared creator selects this model, so changing it breaks reading.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityStateModel> = ParcelableCreator2(18)
    }

    override fun describeContents(): Int = 0

    /**
     * The id is written before the name, and the creator reads them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cityName)
    }
}
