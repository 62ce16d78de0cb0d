package app.core

import kotlinx.serialization.Serializable

/**
 * Every period is optional and defaults to null when absent from the payload.
 */
@Serializable
data class JackpotSum(
    val hour: String? = null,
    val day: String? = null,
    val week: String? = null,
    val month: String? = null
)
