package app.core

import kotlinx.serialization.Serializable

/**
 * Request body serialized with the email field and the solved captcha's id and answer (their names a choice:
 * the first-commit request had the e-mail alone; the restore's coroutine sends the captcha with it).
 */
@Serializable
internal data class RestoreByEmailRequest(
    val email: String,
    val captchaId: String,
    val captchaValue: String,
)
