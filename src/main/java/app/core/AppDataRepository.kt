package app.core

import android.icu.util.ULocale
import androidx.core.os.LocaleListCompat
import java.util.Locale
import kotlinx.coroutines.withContext

/**
 * The app's UI strings: loads them from the server into [StringsStore] (the start's strings step);
 * and the locales the region step matches the server's countries against.
 */
class AppDataRepository(
    private val api: () -> AccountApi4,
    private val store: StringsStore,
    private val prefs: AppPreferences,
    private val language: LanguageHolder,
    private val appVersion: () -> String,
    private val slots: Boolean,
    private val dispatchers: DispatcherProvider,
) {
    suspend fun loadAppStrings() {
        // With no strings stored yet a failed fetch throws, and nothing is saved or recorded.
        val hasLocal = withContext(dispatchers.io()) { store.hasStrings() }
        val list = if (!hasLocal) {
            retryCatching("getAppStrings", 5L, 0L) { fetchAppStrings(appVersion()) }.getOrThrow()
        } else {
            // Stored strings stay when the update cannot be loaded.
            runCatching { fetchAppStrings(appVersion()) }.getOrElse { return }
        }
        store.saveAll(list)
        // The version is recorded only after saveAll returns, so an interrupted save leaves the
        // previous version in place.
        prefs.putString("PREV_SLOTS_APP_VERSION", appVersion())
    }

    /** The language the user chose, as a locale list. */
    fun loadLocale(): List<Locale> = listOf(Locale.forLanguageTag(language.currentLanguage().replace('_', '-')))

    /** The device's preferred locales with their likely scripts added (zh-TW gives zh-Hant-TW). */
    fun loadScriptLocales(): List<Locale> =
        loadPreferredLocales().map { ULocale.addLikelySubtags(ULocale.forLocale(it)).toLocale() }

    /** The device's preferred locales, first the most preferred. */
    fun loadPreferredLocales(): List<Locale> {
        val list = LocaleListCompat.getAdjustedDefault()
        return (0 until list.size()).mapNotNull { list[it] }
    }

    /** The region when none of the server's countries fits: the default locale's country. */
    fun resolveFallback(): String = Locale.getDefault().country

    private suspend fun fetchAppStrings(appVersion: String): List<AppStringModel> {
        val language = language.currentLanguage()
        val type = if (slots) StringsType.SLOTS_APP_STRINGS else StringsType.APP_STRINGS
        val projectId = if (slots) 207 else 54
        val setId = if (slots) 55587 else 25123
        // A new app version asks for every string again.
        val since = if (prefs.getString("PREV_SLOTS_APP_VERSION", "") != appVersion) 0L else store.getVersion(type, language)
        val payload = api().getTranslationsOfKeys(projectId, setId, language, since).unwrap()
        payload.version?.let { store.saveVersion(type, it, language) }
        return payload.items
            ?.map { AppStringModel(language, it.key ?: "", it.translations?.firstOrNull()?.text ?: "") }
            ?.filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
            ?: emptyList()
    }
}
