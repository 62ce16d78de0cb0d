package app.core

/**
 * The registration form's server lists, as picker choices in the app's language: a country's regions
 * and their cities ([GeoRegionApi]), its allowed currencies ([AllowedCurrenciesApi]) and document types
 * ([DocTypesApi]), and its registration bonuses for a currency ([RegisterBonusApi]). The partner 99 and
 * whence 42 are those the app's other calls send; the currency group 0 is a choice.
 */
class RegistrationChoicesLoader(private val services: ServiceGenerator, private val language: LanguageHolder) {
    private suspend fun regionsOf(countryId: Int) = services.getService(GeoRegionApi::class)
        .getGeoRegionFullInfo(language.currentLanguage(), 0L, countryId, LoginRepository.ACCEPT).unwrap().regions.orEmpty()

    suspend fun regions(countryId: Int) = regionsOf(countryId).map { PickerModel(it.id ?: 0, it.name.orEmpty()) }

    /** The cities of the region [regionId] of the country [countryId]. */
    suspend fun cities(countryId: Int, regionId: Int) =
        regionsOf(countryId).firstOrNull { it.id == regionId }?.cities.orEmpty().map { PickerModel(it.id ?: 0, it.name.orEmpty()) }

    suspend fun currencies(countryId: Int) = services.getService(AllowedCurrenciesApi::class)
        .getAllowedCurrencies(PARTNER, 0, WHENCE, countryId, language.currentLanguage()).unwrap().map { PickerModel(it.id ?: 0, it.name.orEmpty()) }

    suspend fun documentTypes(countryId: Int) = services.getService(DocTypesApi::class)
        .getDocTypes(countryId, language.currentLanguage(), PARTNER, LoginRepository.ACCEPT).unwrap().map { PickerModel(it.id ?: 0, it.title.orEmpty()) }

    private suspend fun bonusesOf(countryId: Int, currencyId: Long) = services.getService(RegisterBonusApi::class)
        .getRegisterBonuses(PARTNER, countryId, currencyId, language.currentLanguage()).unwrap()

    /** The registration bonus for the country and currency: the default one, else the first; null when none is offered. */
    suspend fun defaultBonus(countryId: Int, currencyId: Long): PickerModel? = bonusesOf(countryId, currencyId)
        .let { bonuses -> bonuses.firstOrNull { it.isDefaultBonus == true } ?: bonuses.firstOrNull() }
        ?.let { PickerModel(it.id ?: 0, it.title.orEmpty()) }

    /** The registration bonuses offered for the country and currency, as the bonus chooser's rows. */
    suspend fun bonuses(countryId: Int, currencyId: Long) = bonusesOf(countryId, currencyId).map { CombibonusItem(it.id ?: 0, it.title.orEmpty()) }

    private companion object {
        const val PARTNER = 99
        const val WHENCE = 42
    }
}
