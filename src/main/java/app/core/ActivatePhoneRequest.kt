package app.core

import kotlinx.serialization.Serializable

/** The phone number to activate, with the solved captcha's id and answer (the names `PowWrapper` gives). */
@Serializable
data class ActivatePhoneRequest(val phone: String, val captchaId: String, val foundedHash: String)
