package app.core

/**
 * Asks the casino server to restore the password of the account with an e-mail ([RestorePasswordApi]): the
 * restore's token has a code e-mailed ([send]), the code is checked for the token of the new password
 * ([confirmCode]), which sets it ([setNewPassword]).
 */
class RestorePasswordRepository internal constructor(private val api: RestorePasswordApi) {
    /** The temporary token of the restore behind the solved captcha [captchaId]/[captchaValue]; a refusal throws [ServerException]. */
    suspend fun restorePassword(email: String, captchaValue: String, captchaId: String): TemporaryToken {
        val answer = api.restoreByEmail(SignedRequest(RestoreByEmailRequest(email), captchaId, captchaValue)).unwrap()
        return TemporaryToken(answer.guid.orEmpty(), answer.token.orEmpty())
    }

    /** E-mails the restore's code; [SendCodeResult.codeLength] is the wait in seconds before another. */
    suspend fun send(token: TemporaryToken, returnUrl: Boolean): SendCodeResult {
        val answer = api.sendCode(token.guid, token.token, returnUrl).unwrap()
        return SendCodeResult(TemporaryToken(answer.guid ?: token.guid, token.token), answer.waitSeconds ?: 0)
    }

    /** Checks the e-mailed [code]; a wrong one throws [ServerException]. An e-mail several accounts hold answers their list. */
    suspend fun confirmCode(token: TemporaryToken, code: String): RestoreCodeResult {
        val answer = api.checkCode(token.token, CheckCodeRequest(code, token.guid)).unwrap()
        val checked = TemporaryToken(answer.guid.orEmpty(), answer.token.orEmpty())
        val accounts = answer.accounts.orEmpty()
        return if (accounts.size > 1) RestoreAccountList(checked, accounts) else RestoreConfirmed(checked)
    }

    /**
     * Sets the [password] of the account the confirmed restore [data] is for: the [accountId] chosen among several
     * (-1: the e-mail's one account; no user id before sign-in).
     */
    suspend fun setNewPassword(data: org.galtalin.security.api.presentation.models.TokenRestoreData, password: String, accountId: Long = -1L) {
        val userId = if (accountId == -1L) "" else accountId.toString()
        api.setPassword(data.guid, data.token, ChangePasswordStep2DataRequest(System.currentTimeMillis() / 1000, password, userId)).unwrap()
    }
}

/** A sent e-mail code: the [token] it was sent under and the seconds ([codeLength]) before another may be sent. */
class SendCodeResult(val token: TemporaryToken, val codeLength: Int)

/** What a checked restore code answers (written from `CheckEmailViewModel.restorePassword`'s branches). */
sealed interface RestoreCodeResult

/** A checked restore code: [token] sets the new password. */
class RestoreConfirmed(val token: TemporaryToken) : RestoreCodeResult

/** A checked restore code for an e-mail several accounts hold: their ids ([accounts]), one to be chosen; [token] sets its password. */
class RestoreAccountList(val token: TemporaryToken, val accounts: List<Long>) : RestoreCodeResult

/** The restore code check `CheckEmailViewModel` runs through ([repository]). */
class ConfirmRestoreCodeUseCase(val repository: RestorePasswordRepository)
