package app.core

import kotlinx.serialization.Serializable

/** The new phone number to bind, with the solved captcha's id and answer (the names `PowWrapper` gives). */
@Serializable
data class ChangePhoneRequest(val phone: String, val captchaId: String, val foundedHash: String)
