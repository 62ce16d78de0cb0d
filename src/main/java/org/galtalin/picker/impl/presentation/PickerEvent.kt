package org.galtalin.picker.impl.presentation

/** What the picker's view model asks its sheet to do. */
sealed interface PickerEvent {
    /** Put [query] into the search field. */
    data class ChangeSearchString(val query: String) : PickerEvent
}
