package app.core

/** Asks the casino server to restore the password of the account with an e-mail ([RestorePasswordApi]). */
class RestorePasswordRepository internal constructor(private val api: RestorePasswordApi) {
    /** The temporary token of the restore; a refusal throws [ServerException]. */
    suspend fun restorePassword(email: String): TemporaryToken {
        val answer = api.restoreByEmail(RestoreByEmailRequest(email)).unwrap()
        return TemporaryToken(answer.guid.orEmpty(), answer.token.orEmpty())
    }
}
