package app.core

import android.content.SharedPreferences

/** Whether registration is offered, as the start copies it from the remote config into the app's preferences. */
class RegistrationSettings(private val preferences: SharedPreferences) {
    fun update(enabled: Boolean) = preferences.edit().putBoolean(KEY, enabled).apply()

    companion object {
        /** The preference it is kept under (a choice: no file names it). */
        const val KEY = "REGISTRATION_ENABLED"
    }
}
