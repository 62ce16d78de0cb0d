package app.core

/**
 * Signs the user in on the casino server by login and password ([AuthApi2.login]) and keeps the
 * tokens it answers with in the session store. A refused login throws [ServerException] and leaves
 * the stored session as it was. Signed out, the call goes without X-Auth (an empty one is refused
 * before sending). A sign-in from a new place throws [NewPlaceRequest]; its confirmation guid is kept
 * through [keepTemporaryToken] (the app saves it as USER_TEMPORARY_PASS_TOKEN for [ConfirmationRepository]).
 */
class LoginRepository(
    private val api: AuthApi2,
    private val session: UserSessionStore,
    private val appGuid: () -> String,
    private val language: () -> String,
    private val keepTemporaryToken: (String) -> Unit,
) {
    suspend fun login(request: RegistrationRequest): RegistrationResponse {
        val response = api.login(request, language(), session.provide().ifEmpty { null }, appGuid(), ACCEPT)
        if (response.errorCode == ApiError.NewPlace) {
            keepTemporaryToken(response.value?.guid.orEmpty())
            throw NewPlaceRequest(response.value?.guid.orEmpty(), response.error.orEmpty())
        }
        val answer = response.unwrap()
        session.save(TokenResponse(answer.token.orEmpty(), answer.refreshToken.orEmpty(), answer.userId ?: 0))
        return answer
    }

    companion object {
        const val ACCEPT = "application/vnd.xenvelop+json"
    }
}
