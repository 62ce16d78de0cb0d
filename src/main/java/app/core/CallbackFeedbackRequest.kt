package app.core

import kotlinx.serialization.Serializable

/** Asks to be called back on [phone], with the solved captcha's id and answer (the first-commit `orderCall` sends them). */
@Serializable
data class CallbackFeedbackRequest(val phone: String, val comment: String? = null, val captchaId: String? = null, val captchaValue: String? = null)
