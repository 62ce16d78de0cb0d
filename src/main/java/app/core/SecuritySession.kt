package app.core

import kotlinx.serialization.Serializable

/** One open session of the user. */
@Serializable
data class SecuritySession(val sessionId: String? = null, val device: String? = null, val lastVisit: Long? = null, val current: Boolean? = null)
