package app.core

import org.galtalin.picker.api.presentation.PickerParams

/** Asks the registration form to open the picker sheet for [params] (its choices already set in the picker's data source). */
data class OpenPickerEvent(val params: PickerParams) : CityChoiceItem
