package app.core

/**
 * Binds the signed-in player's phone on the casino server: the server sends a code by SMS
 * ([PhoneApi.activatePhone]) and the code confirms the phone ([AccountApi3.checkCodeWithAuth]); a bound phone is
 * changed the same way ([AccountApi3.changePhone] sends the code).
 */
class PhoneBindingRepository(
    private val phoneApi: PhoneApi,
    private val accountApi: AccountApi3,
    private val tokenProvider: TokenProvider,
) {
    /** Asks for a code to [phone], behind the solved [captcha]; gives the guid that names this sending. */
    suspend fun activatePhone(phone: String, captcha: PowWrapper): String =
        phoneApi.activatePhone(tokenProvider.getToken(), ActivatePhoneRequest(phone, captcha.captchaId, captcha.foundedHash)).unwrap().guid.orEmpty()

    /** Asks for a code to the new [phone] that replaces the bound one, behind the solved [captcha]; gives the guid that names this sending. */
    suspend fun changePhone(phone: String, captcha: PowWrapper): String =
        accountApi.changePhone(tokenProvider.getToken(), ChangePhoneRequest(phone, captcha.captchaId, captcha.foundedHash)).unwrap().guid.orEmpty()

    /** Confirms the sending [guid] with the [code] the player got; a wrong code fails with the server's error. */
    suspend fun checkCode(code: String, guid: String) {
        accountApi.checkCodeWithAuth(tokenProvider.getToken(), CheckCodeRequest(code, guid)).unwrap()
    }
}
