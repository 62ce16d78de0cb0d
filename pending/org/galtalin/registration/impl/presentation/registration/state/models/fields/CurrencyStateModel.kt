package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelCreator2

data class CurrencyStateModel(
    val id: Int,
    val name: String,
    val code: String
) : Parcelable {
    companion object {
        /**
         * This model uses a different creator class than its neighbours, and index 0 selects it
         * within that class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyStateModel> = ParcelCreator2(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and the creator has to read them back in that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
    }
}
