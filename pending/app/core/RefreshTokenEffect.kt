package app.core

class RefreshTokenEffect(private val repository: TokenRefreshInterceptor, private val sessionId: String) {
    suspend fun run(): Any? {
        return ScreenConfigStore.updateSession(repository.sessionStore, sessionId, true, 4)
    }
}
