package app.core

/**
 * Binds an e-mail to the signed-in player on the casino server (`AccountApi3.activateEmail`, the call
 * the first-commit `ConfirmSendEmailPresenter.confirmBindEmail` makes through its interactor, and the e-mailed code's
 * check `CheckEmailViewModel.sendCode` makes through `BindEmailUseCase`; no file holds those repositories).
 */
class EmailBindingRepository(
    private val accountApi: AccountApi3,
    private val tokenProvider: TokenProvider,
) {
    /** Sends [email] to be bound behind the solved [captcha]; gives the temporary token its code is e-mailed under. */
    suspend fun activateEmail(email: String, captcha: PowWrapper): TemporaryToken {
        val answer = accountApi.activateEmail(tokenProvider.getToken(), ActivateEmailRequest(email, captcha.captchaId, captcha.foundedHash)).unwrap()
        return TemporaryToken(answer.guid.orEmpty(), answer.token.orEmpty())
    }

    /** Confirms the e-mail of [token] with the [code] e-mailed (the sending's guid, as the phone's code); a wrong code fails with the server's error. */
    suspend fun confirmEmail(token: TemporaryToken, code: String) {
        accountApi.checkCodeWithAuth(tokenProvider.getToken(), CheckCodeRequest(code, token.guid)).unwrap()
    }
}
