package app.core

/**
 * Changes the signed-in user's password ([ChangePasswordApi]): [checkPassword] has the server check
 * the current password and gives the temporary token it answers; [changePassword] sets the new one
 * with that token. A refusal throws [ServerException].
 */
class ChangePasswordRepository(
    private val api: ChangePasswordApi,
    private val tokenProvider: TokenProvider,
    private val userId: () -> Long,
) {
    suspend fun checkPassword(password: String): TemporaryToken {
        val answer = api.checkPassword(tokenProvider.getToken(), PasswordData(password, System.currentTimeMillis() / 1000, userId())).unwrap()
        return TemporaryToken(answer.guid.orEmpty(), answer.token.orEmpty())
    }

    suspend fun changePassword(token: TemporaryToken, newPassword: String) {
        val request = ChangePasswordStep2DataRequest(System.currentTimeMillis() / 1000, newPassword, userId().toString())
        api.changePassword(tokenProvider.getToken(), token.guid, token.token, request).unwrap()
    }
}
