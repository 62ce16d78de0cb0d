package org.galtalin.picker.impl.presentation

import app.core.PickerModel

/** The picker sheet as shown: its [height] (a layout height) and the [items] matching the search. */
data class PickerUiState(val height: Int, val items: List<PickerModel>)
