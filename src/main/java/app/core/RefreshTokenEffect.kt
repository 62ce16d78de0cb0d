/*
 * Updates the given session in the repository's session store and returns the store's string
 * result.
 */
package app.core

class RefreshTokenEffect(private val repository: TokenRefreshInterceptor, private val sessionId: String) {
    suspend fun run(): String {
        return repository.sessionStore.updateSession(sessionId, true)
    }
}
