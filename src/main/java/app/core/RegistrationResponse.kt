package app.core

import kotlinx.serialization.Serializable

/** Tokens of a signed-in or registered user. */
@Serializable
data class RegistrationResponse(val userId: Long? = null, val token: String? = null, val refreshToken: String? = null)
