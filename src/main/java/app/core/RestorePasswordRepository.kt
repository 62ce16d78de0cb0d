package app.core

/**
 * Asks the casino server to restore the password of the account with an e-mail ([RestorePasswordApi]): the
 * restore's token has a code e-mailed ([send]), the code is checked for the token of the new password
 * ([confirmCode]), which sets it ([setNewPassword]).
 */
class RestorePasswordRepository internal constructor(private val api: RestorePasswordApi) {
    /** The temporary token of the restore behind the solved captcha [captchaId]/[captchaValue]; a refusal throws [ServerException]. */
    suspend fun restorePassword(email: String, captchaValue: String, captchaId: String): TemporaryToken {
        val answer = api.restoreByEmail(RestoreByEmailRequest(email, captchaId, captchaValue)).unwrap()
        return TemporaryToken(answer.guid.orEmpty(), answer.token.orEmpty())
    }

    /** E-mails the restore's code; [SendCodeResult.codeLength] is the wait in seconds before another. */
    suspend fun send(token: TemporaryToken, returnUrl: Boolean): SendCodeResult {
        val answer = api.sendCode(token.guid, token.token, returnUrl).unwrap()
        return SendCodeResult(TemporaryToken(answer.guid ?: token.guid, token.token), answer.waitSeconds ?: 0)
    }

    /** Checks the e-mailed [code]; a wrong one throws [ServerException]. */
    suspend fun confirmCode(token: TemporaryToken, code: String): RestoreConfirmed {
        val answer = api.checkCode(token.token, CheckCodeRequest(code, token.guid)).unwrap()
        return RestoreConfirmed(TemporaryToken(answer.guid.orEmpty(), answer.token.orEmpty()))
    }

    /** Sets the [password] of the account the confirmed restore [data] is for (no user id before sign-in). */
    suspend fun setNewPassword(data: org.galtalin.security.api.presentation.models.TokenRestoreData, password: String) {
        api.setPassword(data.guid, data.token, ChangePasswordStep2DataRequest(System.currentTimeMillis() / 1000, password, "")).unwrap()
    }
}

/** A sent e-mail code: the [token] it was sent under and the seconds ([codeLength]) before another may be sent. */
class SendCodeResult(val token: TemporaryToken, val codeLength: Int)

/** A checked restore code: [token] sets the new password. */
class RestoreConfirmed(val token: TemporaryToken)

/** The restore code check `CheckEmailViewModel` runs through ([repository]). */
class ConfirmRestoreCodeUseCase(val repository: RestorePasswordRepository)
