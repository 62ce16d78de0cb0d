/*
 * Parcelable state holder pairing a document id with its name, serialized as an int and then a
 * string.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcel
import android.os.Parcelable

data class DocumentStateModel(
    val id: Int,
    val documentName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentStateModel> = object : Parcelable.Creator<DocumentStateModel> {
            // Reads mirror writeToParcel, id first and then documentName. documentName must be
            // non-null or the !! assertion throws.
            override fun createFromParcel(parcel: Parcel) = DocumentStateModel(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<DocumentStateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(documentName)
    }
}
