package app.core

/** Where [TokenRefreshInterceptor] reads the last token and the saved refresh token. */
class AuthTokenSource(val tokens: TokenProvider, val store: PreferencesHolder)

/** Reads a saved string; a missing one is empty. */
object PreferenceReader {
    @JvmStatic
    fun readString(preferences: android.content.SharedPreferences, key: String): String =
        preferences.getString(key, "").orEmpty()
}

class EmptyTokenException(message: String) : java.io.IOException(message)

class MissingTokenException(message: String) : java.io.IOException(message)

/** Tag of requests that carry their own sign-in header and are left alone by [TokenRefreshInterceptor]. */
open class ItsMeCompanion
