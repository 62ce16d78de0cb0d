package app.core

import kotlinx.serialization.Serializable

/** Asks for a confirmation code by SMS to [phone] or by e-mail to [email]. */
@Serializable
data class SendCodeRequest(val phone: String? = null, val email: String? = null)
