/*
 * Chooses and stores a region ISO code. It first looks for a fetched country whose code equals the
 * saved region, or the resolver's region when none is saved. Failing that, it matches device
 * locales against each country's locale list, with a separate Chinese path that picks a simplified
 * or traditional variant, and finally uses resolveFallback. After storing the code, it compares
 * the stored language with the default locale and writes the language back when they differ.
 */
package app.core

import java.util.Locale

class RegionLocaleUpdater(
    val localeProvider: AppDataRepository,
    val settingsHolder: GeoCountryRepository,
    val prefsHolder: RegionStore,
    val appStorage: AppStorage,
    val countryResolver: CountryResolver,
    val isoCodeStore: RegionStore,
    val regionRepository: RegionStore,
) {
    suspend fun updateIsoCode() {
        var countries = settingsHolder.fetchCountries()
        var found: RegionItem? = null
        for (item in countries) {
            // The saved region is reloaded on each iteration and an empty value is replaced by the
            // resolver's result. An empty result never matches.
            var isoCodePrefs = regionRepository.loadRegion()
            if (isoCodePrefs.isEmpty()) {
                isoCodePrefs = countryResolver.resolve()
            }
            if (isoCodePrefs == item.code && isoCodePrefs.isNotEmpty()) {
                found = item
                break
            }
        }
        var isoCode: String
        if (found != null) {
            isoCode = found.code
        } else {
            val selectedLocale = localeProvider.loadLocale().firstOrNull()
            val matched: RegionItem?
            if (selectedLocale?.language == Locale.CHINESE.language) {
                // Chinese users get the region whose locales include the matching script variant
                val candidates = localeProvider.loadScriptLocales()
                val traditionalTag = Locale.TRADITIONAL_CHINESE.toString()
                val simplifiedTag = Locale.SIMPLIFIED_CHINESE.toString()
                var chineseTag: String? = null
                // Takes the first candidate whose script, or else country, names a variant; for
                // example, script Hant gives the traditional tag and country SG gives simplified.
                for (locale in candidates) {
                    chineseTag =
                        when (locale.script) {
                            "Hans" -> simplifiedTag
                            "Hant" -> traditionalTag
                            else ->
                                when (locale.country) {
                                    "CN", "SG" -> simplifiedTag
                                    "HK", "MO", "TW" -> traditionalTag
                                    else -> null
                                }
                        }
                    if (chineseTag != null) break
                }
                // With no hint from the candidates, the default locale's country decides: TW, HK
                // or MO mean traditional, anything else simplified.
                val tag =
                    chineseTag
                        ?: if (setOf("TW", "HK", "MO").contains(Locale.getDefault().country)) {
                            traditionalTag
                        } else {
                            simplifiedTag
                        }
                matched = countries.firstOrNull { it.locales.contains(tag) }
            } else {
                val preferredLocales = localeProvider.loadPreferredLocales()
                val firstLocale = preferredLocales.firstOrNull()
                var regionLocale = preferredLocales.firstOrNull()
                // A first locale with no country is skipped for the region tags and the second one
                // is used instead, while firstLocale still supplies the bare language.
                if (regionLocale != null && regionLocale.country.isEmpty()) {
                    regionLocale = preferredLocales.getOrNull(1)
                }
                val defaultLanguage = Locale.getDefault().language
                // Earlier tags rank higher; the lowest rank among a region's locales wins
                val rankByTag =
                    listOfNotNull(
                        regionLocale?.let { "${it.language}_${it.country}" },
                        regionLocale?.toLanguageTag(),
                        firstLocale?.language,
                        (if (defaultLanguage.isEmpty()) "en" else defaultLanguage).trim(),
                    ).withIndex().associate { it.value to it.index }
                // For example, tags fr_CA, fr-CA, fr and en rank 0 to 3, so a country listing fr
                // and en scores 2 and beats one listing only en. Duplicate tags keep the later
                // index from associate.
                matched =
                    countries
                        .mapNotNull { item ->
                            item.locales.mapNotNull { rankByTag[it] }.minOrNull()?.let { it to item }
                        }.minByOrNull { it.first }
                        ?.second
            }
            // Countries with no ranked locale are dropped; if none remain, resolveFallback
            // supplies the code.
            isoCode = matched?.code ?: localeProvider.resolveFallback()
        }
        // prefsHolder's code is cleared before the chosen code goes to isoCodeStore.
        prefsHolder.setIsoCode("")
        isoCodeStore.updateIsoCode(isoCode)
        val selectedLanguage = appStorage.getLanguage()
        val currentLocale = Locale.getDefault()
        // Underscores become hyphens, for example pt_BR to pt-BR, so forLanguageTag can parse the
        // value.
        val languageTag = selectedLanguage.replace('_', '-')
        val languageLocale = Locale.forLanguageTag(languageTag)
        // On a mismatch the same language is written again with true as the second argument.
        if (currentLocale != languageLocale) {
            appStorage.putLanguage(appStorage.getLanguage(), true)
        }
    }
}
