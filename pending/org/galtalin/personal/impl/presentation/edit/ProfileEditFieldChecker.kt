/*
 * Opens the picker dialog that fits a tapped profile field by posting an event to the view model's
 * dialogs delegate. It reads the current country, region, city or document id from the loaded
 * state it was built with. The location and document pickers are posted only once their parent
 * selection exists: region and document need a country, and city needs a region.
 */
package org.galtalin.personal.impl.presentation.edit

import app.core.CityPickerParams
import app.core.DocumentFieldType
import app.core.RegionPickerParams
import app.core.ShowCountryPickerEvent
import app.core.ShowDatePickerEvent
import app.core.ShowDocumentPickerEvent
import app.core.ShowLocationPickerEvent
import java.util.Calendar

class ProfileEditFieldChecker(
    private val fieldType: DocumentFieldType,
    private val viewModel: ProfileEditViewModel,
    private val loadedState: ProfileEditViewModel.UiState.Loaded
) {
    /**
     * Posts at most one picker event per call. Field types not listed below fall through to the
     * empty branch and post nothing.
     */
    suspend fun check() {
        when (fieldType) {

            DocumentFieldType.BIRTHDATE,
            DocumentFieldType.PASSPORT_DATE -> {
                val dialogsDelegate = viewModel.dialogsDelegate
                val minAge = dialogsDelegate.configRepository.getConfig().profileSettings.minAge
                val calendar = Calendar.getInstance()
                // The birth date picker opens on the latest date that still satisfies the minimum age
                if (fieldType == DocumentFieldType.BIRTHDATE) {
                    // With a minAge of 18, the calendar moves back 18 years here and then one more
                    // day on the next line.
                    calendar.add(Calendar.YEAR, -minAge)
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                }
                // For PASSPORT_DATE the calendar is left at the current moment, so that picker
                // opens on today.
                dialogsDelegate.events.post(ShowDatePickerEvent(fieldType, calendar))
            }

            DocumentFieldType.COUNTRY -> {
                val countryId = viewModel.getCountryId(loadedState)
                viewModel.dialogsDelegate.events.post(ShowCountryPickerEvent(countryId))
            }

            DocumentFieldType.REGION -> {
                val countryId = viewModel.getCountryId(loadedState)
                val regionId = viewModel.getRegionId(loadedState)
                // A country id of 0 or below counts as unset, so the tap on REGION is ignored
                // until a country has been picked.
                if (countryId > 0) {
                    viewModel.dialogsDelegate.events.post(
                        ShowLocationPickerEvent(RegionPickerParams(countryId, regionId))
                    )
                }
            }

            DocumentFieldType.CITY -> {
                val regionId = viewModel.getRegionId(loadedState)
                val cityId = viewModel.getCityId(loadedState)
                // Cities are chosen within a region, so nothing is posted while the region id is 0
                // or below.
                if (regionId > 0) {
                    viewModel.dialogsDelegate.events.post(
                        ShowLocationPickerEvent(CityPickerParams(regionId, cityId))
                    )
                }
            }

            DocumentFieldType.DOCUMENT -> {
                val countryId = viewModel.getCountryId(loadedState)
                val documentId = viewModel.getDocumentId(loadedState)
                // The document picker is keyed by country, so it stays closed until a country id
                // above 0 exists.
                if (countryId > 0) {
                    viewModel.dialogsDelegate.events.post(
                        ShowDocumentPickerEvent(countryId, documentId)
                    )
                }
            }

            else -> {}
        }
    }
}
