package app.core

import kotlinx.serialization.Serializable

/** Tokens of a signed-in or registered user; [guid] names the confirmation a sign-in from a new place waits for. */
@Serializable
data class RegistrationResponse(val userId: Long? = null, val token: String? = null, val refreshToken: String? = null, val guid: String? = null)
