package app.core

import android.content.SharedPreferences

/** Settings the user chose in the app, kept in the app's preferences. */
class AppSettings(val preferences: SharedPreferences) {
    val language: String get() = preferences.getString("APP_LANGUAGE", null) ?: java.util.Locale.getDefault().language
}
