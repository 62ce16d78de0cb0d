package app.core

import kotlinx.serialization.Serializable

/** The signed-in user's open sessions. */
@Serializable
data class SecurityUserResponse(val userId: Long? = null, val sessions: List<SecuritySession>? = null)
