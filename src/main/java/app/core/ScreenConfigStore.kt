package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The session's tokens for [TokenRefreshInterceptor]: [load] gives the token to send, and
 * [updateSession] trades the refresh token for new tokens once per stale token, so parallel
 * refusals refresh only once.
 */
class ScreenConfigStore(
    val session: UserSessionStore,
    private val refreshService: Lazy<RefreshTokenService>,
) {
    private val mutex = Mutex()

    suspend fun load(lastToken: String, force: Boolean): String =
        if (force) updateSession(lastToken, true) else mutex.withLock { session.provide() }

    suspend fun updateSession(lastToken: String, force: Boolean): String = mutex.withLock {
        val current = session.provide()
        // Another call already refreshed the token this one was sent with.
        if (!force || current != lastToken) return current
        val tokens = refreshService.value.refreshToken(RefreshTokenRequest(session.refreshToken())).unwrap()
        session.save(tokens)
        tokens.token
    }
}
