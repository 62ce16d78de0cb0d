package app.core

/** Reads a saved string; a missing one is empty. */
class PreferenceReader {
    companion object {
        @JvmStatic
        fun readString(preferences: android.content.SharedPreferences, key: String): String =
            preferences.getString(key, "").orEmpty()
    }
}
