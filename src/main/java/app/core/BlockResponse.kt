package app.core

import kotlinx.serialization.Serializable

/** Whether the app is blocked for this user and why. */
@Serializable
data class BlockResponse(val blocked: Boolean? = null, val reason: String? = null)
