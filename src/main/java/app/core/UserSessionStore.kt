package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user's tokens, kept in the app's preferences. */
class UserSessionStore(val preferences: SharedPreferences) : TokenProvider {
    override fun provide(): String = preferences.getString(TOKEN, "").orEmpty()

    fun refreshToken(): String = preferences.getString(REFRESH_TOKEN, "").orEmpty()

    fun userId(): Long = preferences.getLong(USER_ID, 0L)

    fun hasValidSession(): Boolean = provide().isNotEmpty()

    /** The session's state ([StateHolder7] reads it): active while a token is held. */
    @JvmField val session = Session(MutableStateFlow(Settings2(hasValidSession())))

    class Session(@JvmField val state: MutableStateFlow<Settings2>) {
        fun isValid(): Boolean = state.value.active
    }

    fun save(tokens: TokenResponse) {
        val editor = preferences.edit().putString(TOKEN, tokens.token).putString(REFRESH_TOKEN, tokens.refreshToken)
        // A refresh answer without the user keeps the saved id.
        if (tokens.userId != 0L) editor.putLong(USER_ID, tokens.userId)
        editor.apply()
        session.state.value = Settings2(tokens.token.isNotEmpty())
    }

    companion object {
        const val TOKEN = "token"
        const val REFRESH_TOKEN = "refresh_token"
        const val USER_ID = "user_id"
    }
}
