package app.core

import kotlinx.serialization.Serializable

/** Asks for an SMS to confirm the login [guid]. */
@Serializable
data class SmsConfirmationRequest(val guid: String, val phone: String? = null)
