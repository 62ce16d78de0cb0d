package app.core

import kotlinx.serialization.Serializable

/** The e-mail to bind, with the solved captcha's id and answer (the names `PowWrapper` gives); a code is sent to it. */
@Serializable
data class ActivateEmailRequest(val email: String, val captchaId: String, val foundedHash: String)
