package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelCreator2

data class DocumentStateModel(
    val id: Int,
    val documentName: String
) : Parcelable {
    /**
     * The index passed to the shared creator picks this model, so it must not collide with others.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentStateModel> = ParcelCreator2(4)
    }

    override fun describeContents(): Int = 0

    /**
     * The id is written before the name, and the creator has to read them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(documentName)
    }
}
