package app.core

import kotlinx.coroutines.withContext

/** The app's UI strings: loads them from the server into [StringsStore] (the start's strings step). */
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
            runCatching { fetchAppStrings(appVersion()) }.getOrElse { emptyList() }
        }
        store.saveAll(list)
        // The version is recorded only after saveAll returns, so an interrupted save leaves the
        // previous version in place.
        prefs.putString("PREV_SLOTS_APP_VERSION", appVersion())
    }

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
