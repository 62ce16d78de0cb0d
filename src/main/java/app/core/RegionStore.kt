package app.core

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import java.util.Locale

/** A country the server knows, with the locales of its people: what the region step matches against. */
class RegionItem(val code: String, val locales: List<String>)

/** The server's countries (GetGeoCountryFullInfo) as regions. */
class GeoCountryRepository(private val api: () -> AccountApi4, private val language: LanguageHolder) {
    suspend fun fetchCountries(): List<RegionItem> =
        loadCountries()
            .map { RegionItem(it.countryCode.orEmpty(), it.locales.orEmpty()) }

    /** The server's countries in the app's language. */
    suspend fun loadCountries(): List<GeoCountry> = api().getGeoCountryInfo(0L, language.currentLanguage()).unwrap().countries.orEmpty()
}

/** The app's region (a country ISO code) and a region change the user asked for. */
class RegionStore(private val preferences: SharedPreferences) {
    fun loadRegion(): String = preferences.getString(ISO_CODE, null).orEmpty()

    fun updateIsoCode(isoCode: String) = preferences.edit().putString(ISO_CODE, isoCode).apply()

    fun setIsoCode(isoCode: String) = preferences.edit().putString(ISO_CODE_TO_CHANGE, isoCode).apply()

    private companion object {
        const val ISO_CODE = "ISO_CODE"
        const val ISO_CODE_TO_CHANGE = "ISO_CODE_TO_CHANGE"
    }
}

/** The device's country: the SIM's, else the network's, upper case; empty when neither is known. */
class CountryResolver(private val context: Context) {
    fun resolve(): String {
        val telephony = context.getSystemService(TelephonyManager::class.java) ?: return ""
        return telephony.simCountryIso.orEmpty().ifEmpty { telephony.networkCountryIso.orEmpty() }.uppercase(Locale.ROOT)
    }
}

/** The app's language as the region step reads and re-applies it. */
class AppStorage(private val settings: AppSettings) {
    fun getLanguage(): String = settings.language

    /** Saves [language]; with [apply] it also becomes the process's default locale. */
    fun putLanguage(language: String, apply: Boolean) {
        settings.preferences.edit().putString("APP_LANGUAGE", language).apply()
        if (apply) Locale.setDefault(Locale.forLanguageTag(language.replace('_', '-')))
    }
}
