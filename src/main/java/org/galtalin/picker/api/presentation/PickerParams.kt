package org.galtalin.picker.api.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a picker sheet is opened for, with the value already chosen (null when none). */
sealed class PickerParams : Parcelable {
    /** The chosen choice's id (null when none). */
    abstract val selectedId: Int?

    /** The registration's country; [selectedId] the chosen country's id. */
    @Parcelize
    data class Country(override val selectedId: Int?) : PickerParams()

    /** A region of the chosen country. */
    @Parcelize
    data class Region(override val selectedId: Int?) : PickerParams()

    /** A city of the region [regionId]. */
    @Parcelize
    data class City(val regionId: Int, override val selectedId: Int?) : PickerParams()

    /** A currency allowed in the chosen country. */
    @Parcelize
    data class Currency(override val selectedId: Int?) : PickerParams()

    /** A document type of the chosen country. */
    @Parcelize
    data class Document(override val selectedId: Int?) : PickerParams()
}
