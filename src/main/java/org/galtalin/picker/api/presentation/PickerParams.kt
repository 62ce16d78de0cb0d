package org.galtalin.picker.api.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a picker sheet is opened for, with the value already chosen (null when none). */
sealed class PickerParams : Parcelable {
    /** The registration's country; [selectedId] the chosen country's id. */
    @Parcelize
    data class Country(val selectedId: Int?) : PickerParams()
}
