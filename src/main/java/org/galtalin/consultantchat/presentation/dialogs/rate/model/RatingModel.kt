package org.galtalin.consultantchat.presentation.dialogs.rate.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The consultant's rating the rate dialog opens with and returns (no file held it; `RateConsultantDialog`, the chat's
 * rating result and `RatingModelCreator`): none yet, or the stars given and whether the question was resolved.
 */
sealed class RatingModel : Parcelable {
    @Parcelize
    data object NoValue : RatingModel()

    data class Value(val rating: Int, val isResolved: Boolean) : RatingModel() {
        // RatingModelCreator reads the flag first, then the rating.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isResolved) 1 else 0)
            dest.writeInt(rating)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = RatingModelCreator()
        }
    }
}
