package app.core

import kotlinx.serialization.Serializable

/** Whether the country or region is blocked. */
@Serializable
data class CheckBlockResponse(val isBlocked: Boolean? = null)
