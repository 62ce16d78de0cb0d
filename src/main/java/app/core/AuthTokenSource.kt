package app.core

/** Where [TokenRefreshInterceptor] reads the last token and the saved refresh token. */
class AuthTokenSource(val tokens: TokenProvider, val store: PreferencesHolder)
