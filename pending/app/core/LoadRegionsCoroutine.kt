/*
 * Turns loading on and fetches regions for the current country, using id -1 when there is none. It
 * maps them to unselected RegionItems, emits them to the shared regions flow, then navigates to
 * the region picker with the current region id.
 */
package app.core

import org.galtalin.picker.api.presentation.PickerParams

private suspend fun TwoCodeInputPresenter.loadRegionsCoroutine() {
    store.send(SetLoadingAction(true))
    countryRepository.getRegions(store.currentCountry()?.id ?: -1)
        .map { country -> RegionItem(country.countryName, country.id, false) }
        .apply { emailRepository.regions.emit(this) }
        .run {
            navigationChannel.value = GoToRegions(
                PickerParams.Region(store.regionId())
            )
        }
}
