package app.core

import android.content.SharedPreferences

/** Which set of the server's strings the app reads. */
enum class StringsType { APP_STRINGS, SLOTS_APP_STRINGS }

/** The server's UI strings kept on the device by locale and key, with the version of each set. */
class StringsStore(private val preferences: SharedPreferences) {
    fun hasStrings(): Boolean = preferences.contains(UPDATE_TIME_KEY)

    fun saveAll(strings: List<AppStringModel>) {
        val editor = preferences.edit()
        strings.forEach { editor.putString("${it.locale}/${it.key}", it.value) }
        editor.putLong(UPDATE_TIME_KEY, System.currentTimeMillis()).apply()
    }

    fun get(locale: String, key: String): String? = preferences.getString("$locale/$key", null)

    fun getVersion(type: StringsType, language: String): Long = preferences.getLong("version/$type/$language", 0L)

    fun saveVersion(type: StringsType, version: Long, language: String) =
        preferences.edit().putLong("version/$type/$language", version).apply()

    private companion object {
        const val UPDATE_TIME_KEY = "dictionary_update_time_app_strings"
    }
}
