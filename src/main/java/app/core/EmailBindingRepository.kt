package app.core

/**
 * Binds an e-mail to the signed-in player on the casino server (`AccountApi3.activateEmail`, the call
 * the first-commit `ConfirmSendEmailPresenter.confirmBindEmail` makes through its interactor; no file
 * holds that repository).
 */
class EmailBindingRepository(
    private val accountApi: AccountApi3,
    private val tokenProvider: TokenProvider,
) {
    /** Sends [email] to be bound; gives the guid that names its confirmation. */
    suspend fun activateEmail(email: String): String =
        accountApi.activateEmail(tokenProvider.getToken(), ActivateEmailRequest(email)).unwrap().guid.orEmpty()
}
