package app.core

import kotlinx.serialization.Serializable

/** Closes the session [sessionId]. */
@Serializable
data class ResetSessionRequest(val sessionId: String)
