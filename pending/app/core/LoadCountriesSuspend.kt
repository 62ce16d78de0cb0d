/*
 * Loads the country list for the city picker. It first flags loading in the store, then maps each
 * loaded country to a CountryItem whose image URL joins the base URL with the country's image
 * name. It submits the list to the picker and finally emits an OpenPickerEvent carrying the id of
 * the country already held in the store.
 */
package app.core

import kotlin.Unit
import org.galtalin.picker.api.presentation.PickerParams
import org.galtalin.registration.impl.presentation.registration.state.models.fields.CountryStateModel

public suspend fun CityPickerViewModel.loadCountriesSuspend() {
    store.setState(LoadingState(true))
    val picker = countryPicker
    val baseUrl = urlProvider.baseUrl()
    val countries = countriesLoader.load()

    val newList = ArrayList<CountryItem>(CollectionSizes.sizeOrDefault(countries, 10))
    for (country in countries) {
        val id = country.id
        val top = country.isTop
        val name = country.name
        val imageUrl = StringUtils.join(baseUrl, country.imageName)
        val currencyId = country.currencyId
        val code = country.code
        val type = country.type
        val phoneCode = country.phoneCode
        newList.add(CountryItem(id, currencyId, type, name, imageUrl, code, phoneCode, top))
    }
    picker.items.submit(newList)
    val params = navigationChannel
    val stateModel: CountryStateModel? = store.country()
    // This is null when the store holds no country, and in that case PickerParams.Country receives
    // null.
    val countryId = stateModel?.id
    val pickerParams = PickerParams.Country(countryId)
    val paramsAlt = OpenPickerEvent(pickerParams)
    params.value = paramsAlt
    return Unit
}
