package app.core

import java.util.Locale

/**
 * The languages the app can be set to and the player's choice of one (no file held it; written from
 * what the language sheet and its confirmation use). The languages are those of the server's
 * countries' locales; a signed-in player's choice is sent to the server (`ChangeUserLang`), and
 * then it becomes the app's language ([AppStorage], read back as `AppSettings.language`).
 */
class LanguageRepository(
    private val countries: GeoCountryRepository,
    private val api: ChangeLanguageApi,
    private val session: UserSessionStore,
    private val storage: AppStorage,
) {
    /** Each language once, named in itself and in English; the app's own one is active. */
    suspend fun languages(): List<LanguageItem> {
        val current = storage.getLanguage()
        return countries.fetchCountries().flatMap { it.locales }
            .map { it.substringBefore('_').substringBefore('-').lowercase(Locale.ROOT) }
            .filter { it.isNotEmpty() }
            .distinct()
            .mapIndexed { index, code ->
                val locale = Locale.forLanguageTag(code)
                val name = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
                LanguageItem(index, code, name, locale.getDisplayLanguage(Locale.ENGLISH), code == current)
            }
    }

    /** Sends [language] to the server for a signed-in player, then makes it the app's language. */
    suspend fun changeLanguage(language: String) {
        if (session.hasValidSession()) api.changeLanguage(session.provide(), ChangeLanguageRequest(language))
        storage.putLanguage(language, true)
    }
}
