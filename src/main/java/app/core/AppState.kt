package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

sealed interface ApplicationViewAction {
    class ShowAppStatus(val status: AppStatus) : ApplicationViewAction

    object ShowSecurityWarning : ApplicationViewAction
}

enum class AppStatus { ACTIVE, MAINTENANCE, BLOCKED }

enum class SecurityStatus { UNKNOWN, SAFE, COMPROMISED }

/** The app's shared preferences with the writes the launcher makes. */
class AppPreferences(private val preferences: SharedPreferences) : ComponentLifecycle, KeyValueStore {
    fun sharedPreferences(): SharedPreferences = preferences

    fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()

    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    override fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun remove(key: String) = preferences.edit().remove(key).apply()

    override fun getKeys(): Set<String> = preferences.all.keys

    fun saveLong(key: String, value: Long) = putLong(key, value)
}

/** The user's session as the launcher sees it; signed in while the login flow's tokens are saved. */
class SessionState(private val tokens: UserSessionStore) {
    var lastPausedAt: Long = 0
    var lastResumedAt: Long = 0
    val isAuthorized: Boolean get() = tokens.hasValidSession()
    val authorized = MutableStateFlow(false)
}

class AppStatusDataSource {
    val appStatus = MutableStateFlow(AppStatus.ACTIVE)
}
