package app.core

import android.content.SharedPreferences

/** The signed-in user's tokens, kept in the app's preferences. */
class UserSessionStore(val preferences: SharedPreferences) : TokenProvider {
    override fun provide(): String = preferences.getString(TOKEN, "").orEmpty()

    fun refreshToken(): String = preferences.getString(REFRESH_TOKEN, "").orEmpty()

    fun hasValidSession(): Boolean = provide().isNotEmpty()

    fun save(tokens: TokenResponse) {
        preferences.edit().putString(TOKEN, tokens.token).putString(REFRESH_TOKEN, tokens.refreshToken).apply()
    }

    companion object {
        const val TOKEN = "token"
        const val REFRESH_TOKEN = "refresh_token"
    }
}
