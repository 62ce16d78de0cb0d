package app.core

import kotlinx.serialization.Serializable

/** The new phone number to bind. */
@Serializable
data class ChangePhoneRequest(val phone: String)
