package app.core

/**
 * Signs the user in on the casino server by login and password ([AuthApi2.login]) and keeps the
 * tokens it answers with in the session store. A refused login throws [ServerException] and leaves
 * the stored session as it was. Signed out, the call goes without X-Auth (an empty one is refused
 * before sending).
 */
class LoginRepository(
    private val api: AuthApi2,
    private val session: UserSessionStore,
    private val appGuid: () -> String,
    private val language: () -> String,
) {
    suspend fun login(request: RegistrationRequest): RegistrationResponse {
        val answer = api.login(request, language(), session.provide().ifEmpty { null }, appGuid(), ACCEPT).unwrap()
        session.save(TokenResponse(answer.token.orEmpty(), answer.refreshToken.orEmpty(), answer.userId ?: 0))
        return answer
    }

    companion object {
        const val ACCEPT = "application/vnd.xenvelop+json"
    }
}
