package app.core

import kotlinx.serialization.Serializable

/** Closes every session but the current one. */
@Serializable
data class ResetAllSessionsRequest(val keepCurrent: Boolean = true)
