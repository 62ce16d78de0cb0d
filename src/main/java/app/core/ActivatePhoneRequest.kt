package app.core

import kotlinx.serialization.Serializable

/** The phone number to activate. */
@Serializable
data class ActivatePhoneRequest(val phone: String)
