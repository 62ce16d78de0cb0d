/*
 * Sets a loading state and fetches countries for the current country id, or 0 if there is none. It
 * then publishes a currency picker request with the current currency id.
 */
package app.core

import org.galtalin.picker.api.presentation.PickerParams

suspend fun CityPickerViewModel.currencyPickerCoroutine() {
        stateStore.setLoadingState(LoadingState(true))
        fieldsRepository.getCountries(loadCountryByCodeUseCase.repository.fetchAll(), stateStore.countryState()?.id ?: 0)

        _pendingErrors.value = EventEntry(
            PickerParams.Currency(
                stateStore.currencyState()?.id
            )
        )
    }
