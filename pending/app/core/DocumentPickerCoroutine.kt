/*
 * Fills the picker with document types for the selected citizenship and asks navigation to show
 * it. Cached types are reused when present; otherwise they are loaded on the io dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import org.galtalin.picker.api.presentation.PickerParams

suspend fun CityPickerViewModel.loadDocumentPicker() {
    // Returns before showing the loading event or picker when no citizenship is selected.
    val countryId = store.state.value.fields.citizenship?.id ?: return
    store.dispatch(LoadingEvent(isVisible = true))

    val repository = documentTypesUseCase.repository
    // cached documents of the country, loaded on the io dispatcher when none are cached
    val cached = repository.cache.documentsByCountry[countryId] ?: emptyList()
    // An empty cached list counts as a miss, so it triggers a fresh load.
    val documents = if (cached.isEmpty()) {
        withContext(repository.dispatchers.io()) { repository.loadDocuments(countryId) }
    } else {
        cached
    }

    val items = documents.map { doc ->
        PickerItem(doc.id, doc.title)
    }

    pickerInteractor.dataSource.setItems(items)

    // Passes the current document id so the picker can mark the existing choice.
    val params = PickerParams.Document(store.state.value.fields.document?.id)
    navigationChannel.value = ShowPicker(params)
}
