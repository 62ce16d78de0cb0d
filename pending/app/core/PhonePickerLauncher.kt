/*
 * Opens the phone picker for `LoginViewModel`. It sets the state store to enabled and passes the
 * filtered items through `analyticsUseCase.mapLinks`. It then emits an `OpenPickerEvent` for the
 * currently selected country.
 */
package app.core

import org.galtalin.picker.api.presentation.PickerParams

class PhonePickerLauncher(private val owner: LoginViewModel) {
    suspend fun launch() {
        val viewModel = owner
        val stateStore = viewModel.stateStore
        stateStore.setEnabledState(true)
        viewModel.analyticsUseCase.mapLinks(viewModel.eventTracker.loadFilteredItems())
        // The cast requires the store's state to be an `AuthLoginStateModel`; any other state
        // throws `ClassCastException`.
        viewModel.messageState.value = OpenPickerEvent(
            PickerParams.Phone(
                (stateStore.state.value as AuthLoginStateModel).selectedCountryId,
                false,
                true,
            ),
        )
    }
}
