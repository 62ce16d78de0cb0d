package app.core

/**
 * The signed-in player's sessions on the casino server ([AuthApi4]): the security history lists
 * them, and it ends one or all of them but the current.
 */
class HistoryRepository(
    private val api: AuthApi4,
    private val tokenProvider: TokenProvider,
    private val appGuid: () -> String,
    private val language: () -> String,
) {
    suspend fun getSessions(): List<SecuritySession> =
        api.getSecurityUser(tokenProvider.getToken(), appGuid(), language()).unwrap().sessions.orEmpty()

    /** Ends the session [sessionId]. */
    suspend fun finishSession(sessionId: String) {
        api.resetSession(tokenProvider.getToken(), appGuid(), VERSION, ResetSessionRequest(sessionId)).unwrap()
    }

    /** Ends every session but the current one; true when the server did. */
    suspend fun finishAll(): Boolean =
        api.resetAllSessions(tokenProvider.getToken(), appGuid(), VERSION, ResetAllSessionsRequest()).unwrap() == true

    private companion object {
        /** The API version the reset paths are called with (a choice; no file gives it). */
        const val VERSION = 1
    }
}
