/*
 * Writes a newly entered value into one field of the loaded UI state after a 300 ms pause, and
 * clears that field's error. It checks the state before the pause and again after it.
 */
package org.galtalin.personal.impl.presentation.edit

import app.core.DocumentFieldType
import kotlinx.coroutines.delay
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModel
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItem

class ProfileEditFieldUpdater(
    private val viewModel: ProfileEditViewModel,
    private val fieldType: DocumentFieldType,
    private val newValue: String
) {

    suspend fun update() {
        val currentState = viewModel.getUiState() as? ProfileEditViewModel.UiState.Loaded ?: return
        val items = currentState.items
        val item = items[fieldType] as? ProfileEditUiModelItem ?: return
        // An unchanged value returns at once, with no delay and no state write.
        if (item.value == newValue) return
        delay(300)
        // The state is read again after the delay because it may have changed during the pause.
        // The replacement is built on this latest map, not on the one read earlier.
        val latestState = viewModel.getUiState() as? ProfileEditViewModel.UiState.Loaded ?: return
        var newState = latestState
        // If the latest entry is not a ProfileEditUiModel, the latest state is set back unchanged.
        val model = latestState.items[fieldType] as? ProfileEditUiModel
        if (model != null) {
            val updated = (model as ProfileEditUiModelItem).copy(value = newValue, error = "")
            val newMap = latestState.items.toMutableMap().apply { replace(fieldType, updated) }
            newState = ProfileEditViewModel.UiState.Loaded(newMap)
        }
        viewModel.setUiState(newState)
    }
}
