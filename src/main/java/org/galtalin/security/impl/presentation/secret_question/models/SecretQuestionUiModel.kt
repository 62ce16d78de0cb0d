/*
 * Holds one secret question row for display (id, text, color, selection flag) and moves it through
 * a Parcel by hand; the constructor reads the fields in exactly the order writeToParcel writes
 * them.
 */
package org.galtalin.security.impl.presentation.secret_question.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import app.core.UiModel

data class SecretQuestionUiModel(
    val id: Int,
    val text: String,
    @ColorInt val textColor: Int,
    val selected: Boolean
) : UiModel, Parcelable {
    /**
     * A null string read back becomes empty text, and any int other than 1 reads as not selected.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        text = parcel.readString().orEmpty(),
        textColor = parcel.readInt(),
        selected = parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeInt(textColor)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecretQuestionUiModel> {
        override fun createFromParcel(parcel: Parcel): SecretQuestionUiModel {
            return SecretQuestionUiModel(parcel)
        }

        override fun newArray(size: Int): Array<SecretQuestionUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
